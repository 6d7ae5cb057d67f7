package app.ui.callbacks;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/* Type token for a list of search records. */
public final class ResultListTypeToken extends TypeToken<List<? extends SearchRecord>> {
}
