package app.ui.callbacks;

import java.util.List;

/* Type token for a list of search records. */
public final class ResultListTypeToken extends ke.a<List<? extends SearchRecord>> {
}
