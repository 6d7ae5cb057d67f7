// Stand-in for the decode/encode lambdas of MMKV-KTX's mmkvDouble/mmkvFloat/mmkvStringSet (com.github.DylanCaiCoding:MMKV-KTX).
package k9;

import java.util.Set;

import ej.BaseRepository;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/** mode 0/6: decode/encode a double, 1/2: a float, 12/13: a string set; the default is 0 (a float 1,000,000), or null for a set. */
public final class CacheBinding implements Function1<Object, Object> {
    public final BaseRepository owner;
    public final int mode;

    public CacheBinding(BaseRepository owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object arg) {
        switch (mode) {
            case 0:
                return owner.storage().decodeDouble((String) arg, 0.0);
            case 1:
                // Only the ad eCPM predictions use it; 1,000,000 is the app's mark of "not predicted yet".
                return owner.storage().decodeFloat((String) arg, 1_000_000f);
            case 12:
                return owner.storage().decodeStringSet((String) arg, null);
            default: {
                Pair pair = (Pair) arg;
                String key = (String) pair.getFirst();
                Object value = pair.getSecond();
                switch (mode) {
                    case 6:
                        return owner.storage().encode(key, ((Number) value).doubleValue());
                    case 2:
                        return owner.storage().encode(key, ((Number) value).floatValue());
                    default:
                        return owner.storage().encode(key, (Set<String>) value);
                }
            }
        }
    }
}
