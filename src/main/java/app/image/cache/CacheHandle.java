/*
 * Immutable pairing of a MemoryCacheStore with an m passed in together.
 */
package app.image.cache;

import ad.m;

public final class CacheHandle {
    public final MemoryCacheStore cache;
    public final m callback;

    public CacheHandle(MemoryCacheStore memoryCache, m exports) {
        this.cache = memoryCache;
        this.callback = exports;
    }
}
