/*
 * Reads or writes a CacheRepository storage entry, depending on kind. Kinds 0 and 2 take a String
 * key and return its decoded value; kind 1 and every other kind take a Pair of a String key and a
 * Parcelable and return what encodeParcelable returns.
 */
package app.bridge;

import android.os.Parcelable;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

public final class PreferenceAccessor implements Function1 {
    public final CacheRepository source;
    public final int kind;

    public PreferenceAccessor(final CacheRepository source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object arg) {
        Object result;
        switch (this.kind) {
            case 0 -> result = source.storage().decodeValue(((String) arg));
            case 1 -> result = source.storage().encodeParcelable((String) (((Pair) arg).getFirst()),
                    (Parcelable) (((Pair) arg).getSecond()));
            case 2 -> result = source.storage().decodeValue(((String) arg));
            default -> {
                result = source.storage().encodeParcelable(((String) (((Pair) arg).getFirst())), ((Parcelable) (((Pair) arg).getSecond())));
            }
        }
        return result;
    }
}
