// Stand-in for MMKV-KTX's asLiveData() delegate (com.github.DylanCaiCoding:MMKV-KTX): one MutableLiveData per property, backed by an MMKV property.
package h4;

import k9.c_2;
import kotlin.reflect.KProperty;
import w5.EmojiCompatHolder;

public final class LiveDataDelegate {
    public final EmojiCompatHolder property;
    private c_2 cache;

    /** kind is the merged-class id the callers pass (12). */
    public LiveDataDelegate(EmojiCompatHolder property, int kind) {
        this.property = property;
    }

    public synchronized c_2 getLiveData(Object thisRef, KProperty<?> kProperty) {
        if (cache == null) {
            cache = new c_2(() -> property.getValue(thisRef, kProperty), value -> {
                property.setValue(thisRef, kProperty, value);
                return null;
            });
        }
        return cache;
    }
}
