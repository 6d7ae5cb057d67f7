/*
 * Immutable entry of bitmap, extras and size; BitmapLruCache mode 0 returns that size from sizeOf.
 */
package app.image.cache;

import android.graphics.Bitmap;

import java.util.Map;

public final class SizedCacheValue {
    public final Bitmap bitmap;
    public final Map extras;
    public final int size;

    public SizedCacheValue(Bitmap bitmap,Map extras,int size) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.size = size;
    }
}
