// Stand-in for MMKV-KTX's MMKVProperty (com.github.DylanCaiCoding:MMKV-KTX): a read-write delegate that decodes and encodes under the property's name.
package w5;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class EmojiCompatHolder implements ReadWriteProperty<Object, Object> {
    public final Function1 decode;
    public final Function1 encode;

    /** kind is the merged-class id the callers pass (14). */
    public EmojiCompatHolder(int kind, Function1 decode, Function1 encode) {
        this.decode = decode;
        this.encode = encode;
    }

    @Override
    public Object getValue(Object thisRef, KProperty<?> property) {
        return decode.invoke(property.getName());
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Object value) {
        encode.invoke(new Pair<>(property.getName(), value));
    }

    /** getValue under the name the minified callers use. */
    public Object m(Object thisRef, KProperty<?> property) {
        return getValue(thisRef, property);
    }

    /** setValue under the name the minified callers use. */
    public void s(Object thisRef, KProperty<?> property, Object value) {
        setValue(thisRef, property, value);
    }
}
