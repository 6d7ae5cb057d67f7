// Stand-in for MMKV-KTX's asMap() delegate (com.github.DylanCaiCoding:MMKV-KTX): a map per property, keyed below the property's name.
package w5;

import ej.BaseRepository;
import k9.SettingsProperty;
import kotlin.reflect.KProperty;

public final class Settings2 {
    public final EmojiCompatHolder property;

    public Settings2(EmojiCompatHolder property) {
        this.property = property;
    }

    public SettingsProperty getProperty(Object thisRef, KProperty<?> kProperty) {
        return new SettingsProperty((BaseRepository) thisRef, kProperty.getName(), property);
    }
}
