package app.notification;

import java.util.Comparator;

// Orders numeric string keys from largest to smallest.
public final class MapKeySelector implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(Long.parseLong((String) obj2), Long.parseLong((String) obj));
    }
}
