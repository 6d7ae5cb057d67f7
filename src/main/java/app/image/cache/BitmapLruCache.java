/*
 * An LRU cache over j_2 whose constructor fixes a mode that every override switches on. Mode 0
 * weighs SizedCacheValue entries by their own size and, when one leaves, hands its key, bitmap,
 * extras and size to the owning store's b. Mode 1, built with max size 25, creates missing values
 * from the holder and closes each x4.c_2 value as it is removed.
 */
package app.image.cache;

import ad.m;

import coil.memory.MemoryCache$Key;

import mk.k_2;

import s4.h_2;

import collections.j_2;

public final class BitmapLruCache extends j_2 {
    public final int mode;
    public final Object owner;

    public BitmapLruCache(int maxSize, w5.c_2 internalCacheStore) {
        super(maxSize);
        this.mode = 0;
        this.owner = internalCacheStore;
    }

    @Override
    public Object create(Object key) {
        switch (this.mode) {
            case 1:
                String text = (String) key;
                k_2.f(text, "key");
                // Mode 1 builds a missing value by passing the key string to v0 on the holder's a;
                // mode 0 leaves creation to super.
                return ((h_2) this.owner).a.v0(text);
            default:
                return super.create(key);
        }
    }

    @Override
    public final void entryRemoved(boolean evicted, Object rawKey, Object rawOldValue, Object rawNewValue) {
        switch (this.mode) {
            case 0:
                MemoryCache$Key cacheKey = (MemoryCache$Key) rawKey;
                SizedCacheValue oldEntry = (SizedCacheValue) rawOldValue;
                SizedCacheValue newEntry = (SizedCacheValue) rawNewValue;
                ((m) ((w5.c_2) this.owner).b).j(cacheKey, oldEntry.bitmap, oldEntry.extras, oldEntry.size);
                return;
            default:
                String key = (String) rawKey;
                AutoCloseable oldValue = (x4.c_2) rawOldValue;
                x4.c_2 newValue = (x4.c_2) rawNewValue;
                k_2.f(key, "key");
                k_2.f(oldValue, "oldValue");
                // The old value is closed before super is notified; a checked exception from close
                // is rethrown unchecked, so super.entryRemoved is then skipped.
                try {
                    oldValue.close();
                } catch (Exception e) {
                    throw sneakyThrow(e);
                }
                super.entryRemoved(evicted, key, oldValue, newValue);
                return;
        }
    }

    @Override
    public int sizeOf(Object key, Object value) {
        switch (this.mode) {
            case 0:
                SizedCacheValue sizedCacheValue = (SizedCacheValue) value;
                return sizedCacheValue.size;
            default:
                return super.sizeOf(key, value);
        }
    }

    public BitmapLruCache(h_2 resultHolder) {
        super(25);
        this.mode = 1;
        this.owner = resultHolder;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
