/*
 * Immutable value for one search history entry. Two records are equal exactly when their text
 * strings are equal, and hashCode and toString are built from the text alone.
 */
package app.ui.callbacks;

import kotlin.jvm.internal.Intrinsics;

public final class SearchRecord {

    public final String text;

    public SearchRecord(String text) {
        // A null text throws here, which lets hashCode call text.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object p1) {
        SearchRecord record;
        // The same instance is equal at once. Otherwise the other object must be a SearchRecord
        // with equal text.
        if (this != p1) {
            if (!(p1 instanceof SearchRecord)) {
                return false;
            }
            record = (SearchRecord) p1;
            String text = this.text;
            String otherText = record.text;
            if (!(Intrinsics.areEqual(text, otherText))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        String text = this.text;
        StringBuilder sb = new StringBuilder("SearchRecord(text=");
        String terminator = ")";
        sb.append(text);
        sb.append(terminator);
        return sb.toString();
    }

}
