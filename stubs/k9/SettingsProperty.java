// Stand-in for MMKV-KTX's MMKVMap of asMap() (com.github.DylanCaiCoding:MMKV-KTX): entries stored as "<property>_<key>" through one MMKV property's decode and encode.
package k9;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ej.BaseRepository;
import kotlin.Pair;
import w5.EmojiCompatHolder;

public final class SettingsProperty extends AbstractMap<String, Object> {
    public final BaseRepository owner;
    public final String name;
    public final EmojiCompatHolder property;

    public SettingsProperty(BaseRepository owner, String name, EmojiCompatHolder property) {
        this.owner = owner;
        this.name = name;
        this.property = property;
    }

    @Override
    public Object get(Object key) {
        return property.decode.invoke(name + "_" + key);
    }

    @Override
    public Object put(String key, Object value) {
        Object old = containsKey(key) ? get(key) : null;
        property.encode.invoke(new Pair<>(name + "_" + key, value));
        return old;
    }

    @Override
    public boolean containsKey(Object key) {
        return owner.storage().containsKey(name + "_" + key);
    }

    @Override
    public Object remove(Object key) {
        Object old = containsKey(key) ? get(key) : null;
        owner.storage().removeValueForKey(name + "_" + key);
        return old;
    }

    @Override
    public Set<Entry<String, Object>> entrySet() {
        List<Entry<String, Object>> entries = new ArrayList<>();
        String prefix = name + "_";
        for (String k : owner.storage().allKeys()) {
            if (k.startsWith(prefix)) {
                String key = k.substring(prefix.length());
                entries.add(new SimpleEntry<>(key, get(key)));
            }
        }
        return new AbstractSet<Entry<String, Object>>() {
            @Override
            public Iterator<Entry<String, Object>> iterator() {
                Iterator<Entry<String, Object>> it = entries.iterator();
                return new Iterator<Entry<String, Object>>() {
                    private Entry<String, Object> last;

                    public boolean hasNext() { return it.hasNext(); }

                    public Entry<String, Object> next() { return last = it.next(); }

                    public void remove() { SettingsProperty.this.remove(last.getKey()); }
                };
            }

            @Override
            public int size() {
                return entries.size();
            }
        };
    }
}
