// Stand-in for Tencent MMKV (com.tencent.mmkv:mmkv): its native store can't load on the JVM; this keeps typed values per store id in memory and in files/mmkv/<id>.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public final class MMKV {
    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private static final Map<String, MMKV> instances = new HashMap<>();
    private static File rootDir;

    private final String mmapID;
    private final Map<String, Object> values = new LinkedHashMap<>();

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    /** The loader is kept for the native library, which this stand-in does not need. */
    public static String initialize(Context context, LibLoader loader) {
        return initialize(context);
    }

    public static synchronized String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        return rootDir.getAbsolutePath();
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = instances.get(mmapID);
        if (kv == null) {
            kv = new MMKV(mmapID);
            kv.load();
            instances.put(mmapID, kv);
        }
        return kv;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public String mmapID() {
        return mmapID;
    }

    public synchronized boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public synchronized String[] allKeys() {
        return values.keySet().toArray(new String[0]);
    }

    public synchronized void removeValueForKey(String key) {
        if (values.remove(key) != null) save();
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    public boolean encode(String key, boolean value) { return put(key, value); }
    public boolean encode(String key, int value) { return put(key, value); }
    public boolean encode(String key, long value) { return put(key, value); }
    public boolean encode(String key, float value) { return put(key, value); }
    public boolean encode(String key, double value) { return put(key, value); }
    public boolean encode(String key, String value) { return put(key, value); }
    public boolean encode(String key, Set<String> value) { return put(key, value == null ? null : new HashSet<>(value)); }
    public boolean encode(String key, Parcelable value) { return put(key, value); }

    /** Same as {@link #encode(String, String)}. */
    public boolean encodeString(String key, String value) { return encode(key, value); }

    /** Same as {@link #encode(String, Parcelable)}. */
    public boolean encodeParcelable(String key, Parcelable value) { return encode(key, value); }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public float decodeFloat(String key, float defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).floatValue() : defaultValue;
    }

    public double decodeDouble(String key, double defaultValue) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object v = get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object v = get(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : defaultValue;
    }

    /**
     * The object handed back is the same one that was encoded, still held in memory, so changes
     * made to it after encode show in later reads. MMKV itself builds a new object from the stored
     * parcel bytes on each read.
     */
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        Object v = get(key);
        return tClass.isInstance(v) ? tClass.cast(v) : null;
    }

    /** The Parcelable stored under key, or null. */
    public Parcelable decodeValue(String key) {
        Object v = get(key);
        return v instanceof Parcelable ? (Parcelable) v : null;
    }

    /** SharedPreferences-style read of a string value. */
    public String getString(String key) {
        return decodeString(key, null);
    }

    /** SharedPreferences-style write of a string value. */
    public boolean putString(String key, String value) {
        return encode(key, value);
    }

    private synchronized Object get(String key) {
        return values.get(key);
    }

    private synchronized boolean put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return save();
    }

    private File file() {
        return new File(rootDir, mmapID);
    }

    private void load() {
        File file = file();
        if (!file.exists()) return;
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            props.load(in);
        } catch (IOException e) {
            return;
        }
        for (String key : props.stringPropertyNames()) {
            String raw = props.getProperty(key);
            try {
                Object v = fromText(raw.charAt(0), raw.substring(2));
                if (v != null) values.put(key, v);
            } catch (RuntimeException | JSONException e) {
                // an unreadable entry is dropped, as MMKV drops a corrupt key
            }
        }
    }

    /**
     * Each write rewrites the whole file as Properties text holding every value of this store.
     * MMKV instead appends to a memory-mapped file.
     */
    private boolean save() {
        Properties props = new Properties();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            String text = toText(e.getValue());
            if (text != null) props.setProperty(e.getKey(), text);
        }
        try (OutputStream out = new FileOutputStream(file())) {
            props.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static String toText(Object v) {
        if (v instanceof Boolean) return "b:" + v;
        if (v instanceof Integer) return "i:" + v;
        if (v instanceof Long) return "l:" + v;
        if (v instanceof Float) return "f:" + v;
        if (v instanceof Double) return "d:" + v;
        if (v instanceof String) return "s:" + v;
        if (v instanceof Set) return "S:" + new JSONArray((Set<?>) v);
        if (v instanceof Parcelable) {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeParcelable((Parcelable) v, 0);
                return "p:" + Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
            } finally {
                parcel.recycle();
            }
        }
        return null;
    }

    private static Object fromText(char type, String text) throws JSONException {
        switch (type) {
            case 'b': return Boolean.parseBoolean(text);
            case 'i': return Integer.parseInt(text);
            case 'l': return Long.parseLong(text);
            case 'f': return Float.parseFloat(text);
            case 'd': return Double.parseDouble(text);
            case 's': return text;
            case 'S': {
                JSONArray array = new JSONArray(text);
                Set<String> set = new HashSet<>();
                for (int i = 0; i < array.length(); i++) set.add(array.getString(i));
                return set;
            }
            case 'p': {
                byte[] bytes = Base64.decode(text, Base64.NO_WRAP);
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.unmarshall(bytes, 0, bytes.length);
                    parcel.setDataPosition(0);
                    return parcel.readParcelable(MMKV.class.getClassLoader());
                } finally {
                    parcel.recycle();
                }
            }
            default: return null;
        }
    }
}
