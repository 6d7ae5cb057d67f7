package app.ui.callbacks;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Type token for a list of {@link SearchSuggestionItem}.
 */
public final class SongListTypeToken extends TypeToken<List<? extends SearchSuggestionItem>> {
}
