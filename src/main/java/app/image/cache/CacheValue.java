/*
 * Immutable bitmap and extras pair with value semantics: equals compares both fields through k_2.a
 * instead of by identity, and hashCode combines the same two fields.
 */
package app.image.cache;

import android.graphics.Bitmap;

import java.util.Map;

import mk.k_2;

public final class CacheValue {
    public final Bitmap bitmap;
    public final Map extras;

    public CacheValue(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CacheValue) {
            CacheValue cacheValue = (CacheValue) other;
            return k_2.a(this.bitmap, cacheValue.bitmap) && k_2.a(this.extras, cacheValue.extras);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the bitmap hash plus the extras hash; both fields must be non-null
        // here.
        return this.extras.hashCode() + (this.bitmap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Value(bitmap=" + this.bitmap + ", extras=" + this.extras + ')';
    }
}
