/*
 * Captures the generic type List<? extends SearchRecord> as a subclass type token.
 */
package app.ui.callbacks;

import app.types.TypeReference;

import java.util.List;

public final class SearchRecordListToken extends TypeReference<List<? extends SearchRecord>> {
}
