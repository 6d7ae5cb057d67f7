package mapper;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The steps of the push order in unnamed.CoroutineTask: kind 7 trims an id of the configured
 * order, kind 8 keeps the non-empty ids, kind 6 prints an (id, action) pair as its id.
 */
public final class KeyLambda implements Function1 {
    public final int kind;

    public KeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 7:
                return StringsKt.trim((CharSequence) value).toString();
            case 8:
                return ((CharSequence) value).length() > 0;
            default:
                return String.valueOf(((Pair) value).getFirst());
        }
    }
}
