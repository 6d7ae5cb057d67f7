package check;

import kotlin.jvm.functions.Function1;

/** Kind 3: the key the push order tells its ids apart by (the id itself), so a repeated id is tried once. */
public final class KeyCheck implements Function1 {
    public final int kind;

    public KeyCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
