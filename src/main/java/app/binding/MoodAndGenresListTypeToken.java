/*
 * Captures the generic type List of MoodAndGenres subtypes so Gson keeps the element type.
 */
package app.binding;

import com.google.gson.reflect.TypeToken;
import com.torsanix.innertube.models.MoodAndGenres;

import java.util.List;

public final class MoodAndGenresListTypeToken extends TypeToken<List<? extends MoodAndGenres>> {}
