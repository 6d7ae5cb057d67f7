package app.notification;

import java.util.Comparator;

// Orders numeric string keys from largest to smallest.
public final class MapKeySelector implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return e9.a.f(Long.parseLong((String) obj2), Long.parseLong((String) obj));
    }
}
