/*
 * Contract for a keyed bitmap cache: get returns a CacheValue, put stores a bitmap with extras.
 */
package app.image.cache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

import java.util.Map;

public interface MemoryCacheStore {
    CacheValue get(MemoryCache$Key key);

    void put(MemoryCache$Key key, Bitmap bitmap, Map map);

    void clear();

    int size();

    void trimMemory(int level);
}
