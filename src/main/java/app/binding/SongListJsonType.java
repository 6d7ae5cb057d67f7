package app.binding;

import com.google.gson.reflect.TypeToken;
import com.raldeza.player.data.model.SongEntity;

import java.util.List;

/**
 * Produces the same Type as SongListTypeToken, so either can be used.
 */
public final class SongListJsonType extends TypeToken<List<? extends SongEntity>> {}
