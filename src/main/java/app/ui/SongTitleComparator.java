/*
 * Orders SongEntity values by title, with i choosing the rule. With 0 it compares titles as given,
 * and any other value compares their Locale.ROOT lower-case forms, so case is ignored.
 */
package app.ui;

import com.raldeza.player.data.model.SongEntity;

import java.util.Comparator;
import java.util.Locale;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SongTitleComparator implements Comparator {
    public final int i;

    public SongTitleComparator(int i) {
        this.i = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.i) {
            case 0:
                // compareValues places a null title before any non-null title. Raw char order puts
                // "Zebra" before "apple", because 'Z' is 90 and 'a' is 97.
                return ComparisonsKt.compareValues(((SongEntity) obj).getTitle(), ((SongEntity) obj2).getTitle());
            default:
                // Locale.ROOT keeps lower-casing the same under every device locale. Here "apple"
                // sorts before "Zebra", and a null title throws.
                String lowerCase = ((SongEntity) obj).getTitle().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCase2 = ((SongEntity) obj2).getTitle().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                return ComparisonsKt.compareValues(lowerCase, lowerCase2);
        }
    }
}
