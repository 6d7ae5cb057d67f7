/*
 * Tests a Pair by whether its first element, cast to String, belongs to two sets; the second
 * element of the pair is ignored.
 */
package app.notification;

import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterPredicate implements Function1<Pair, Boolean> {
    public final int kind;
    public final Set firstSet;
    public final Set secondSet;

    @Override
    public final Boolean invoke(Pair obj) {
        Pair pair = (Pair) obj;
        // Kind 0 keeps keys found only in firstSet, kind 1 keys in both sets, and any other kind
        // keys in neither. For example, with firstSet {a,b} and secondSet {b}, key a passes kind
        // 0, b passes kind 1, and c passes the default.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                String str = (String) pair.getFirst();
                return Boolean.valueOf(this.firstSet.contains(str) && !this.secondSet.contains(str));
            case 1:
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                String str2 = (String) pair.getFirst();
                return Boolean.valueOf(this.firstSet.contains(str2) && this.secondSet.contains(str2));
            default:
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                String str3 = (String) pair.getFirst();
                return Boolean.valueOf(!this.firstSet.contains(str3) && !this.secondSet.contains(str3));
        }
    }

    /**
     * The sets are held by reference, so later changes to them change what invoke returns.
     */
    public FilterPredicate(Set firstSet, Set secondSet, int kind) {
        this.kind = kind;
        this.firstSet = firstSet;
        this.secondSet = secondSet;
    }
}
