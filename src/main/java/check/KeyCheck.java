package check;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/** Kind 3: a filter of the push order that lets each id through once (a repeated id is dropped). */
public final class KeyCheck implements Function1 {
    public final int kind;
    private final Set<Object> seen = new HashSet<>();

    public KeyCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return seen.add(value);
    }
}
