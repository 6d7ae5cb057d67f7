// Stand-in for MMKV-KTX's MMKVOwner (com.github.DylanCaiCoding:MMKV-KTX): owns one MMKV store and builds the property delegates whose key is the property name.
package ej;

import com.tencent.mmkv.MMKV;

import java.util.HashSet;

import k9.CacheBinding;
import kotlin.Pair;
import w5.EmojiCompatHolder;

public class BaseRepository {
    public final String mmapID;
    private MMKV kv;

    public BaseRepository(String mmapID) {
        this.mmapID = mmapID;
    }

    /** The store, opened on first use (after MMKV.initialize). */
    public final synchronized MMKV storage() {
        if (kv == null) {
            kv = MMKV.mmkvWithID(mmapID);
        }
        return kv;
    }

    public final MMKV store() {
        return storage();
    }

    /** mmkvString(default = ""). */
    public final EmojiCompatHolder holder() {
        return new EmojiCompatHolder(14, key -> storage().decodeString((String) key, ""),
                pair -> storage().encode((String) ((Pair) pair).getFirst(), (String) ((Pair) pair).getSecond()));
    }

    /** mmkvBool(default). */
    public final EmojiCompatHolder booleanHolder(boolean defaultValue) {
        return new EmojiCompatHolder(14, key -> storage().decodeBool((String) key, defaultValue),
                pair -> storage().encode((String) ((Pair) pair).getFirst(), (Boolean) ((Pair) pair).getSecond()));
    }

    public final EmojiCompatHolder booleanPref(boolean defaultValue) {
        return booleanHolder(defaultValue);
    }

    /** mmkvInt(default). */
    public final EmojiCompatHolder intHolder(int defaultValue) {
        return new EmojiCompatHolder(14, key -> storage().decodeInt((String) key, defaultValue),
                pair -> storage().encode((String) ((Pair) pair).getFirst(), ((Number) ((Pair) pair).getSecond()).intValue()));
    }

    /** mmkvLong(). */
    public final EmojiCompatHolder longHolder() {
        return new EmojiCompatHolder(14, key -> storage().decodeLong((String) key, 0L),
                pair -> storage().encode((String) ((Pair) pair).getFirst(), ((Number) ((Pair) pair).getSecond()).longValue()));
    }

    /** mmkvStringSet(default = an empty set). */
    public final EmojiCompatHolder setHolder() {
        return new EmojiCompatHolder(14, key -> storage().decodeStringSet((String) key, new HashSet<>()),
                new CacheBinding(this, 13));
    }
}
