// Stand-in for MMKV-KTX's MutableLiveData of asLiveData() (com.github.DylanCaiCoding:MMKV-KTX): reads through to the store and writes every new value back.
package k9;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class c_2 extends MutableLiveData<Object> {
    /** Reads the stored value. */
    public final Function0<Object> l;
    private final Function1<Object, Object> write;

    public c_2(Function0<Object> read, Function1<Object, Object> write) {
        this.l = read;
        this.write = write;
    }

    @Override
    public Object getValue() {
        return l.invoke();
    }

    @Override
    public void setValue(Object value) {
        if (Objects.equals(super.getValue(), value) && Objects.equals(l.invoke(), value)) return;
        write.invoke(value);
        super.setValue(value);
    }

    @Override
    protected void onActive() {
        super.setValue(l.invoke());
    }
}
