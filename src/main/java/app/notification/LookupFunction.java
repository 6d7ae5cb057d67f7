/*
 * Serves two lookups as a Kotlin Function1, picked by kind. Kind 0 treats source as a Map from
 * String keys to NotificationRule, while any other kind treats source as a SerialDescriptor.
 */
package app.notification;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LookupFunction implements Function1 {
    public final int kind;
    public final Object source;

    public LookupFunction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String key = (String) obj;
                Intrinsics.checkNotNullParameter(key, "");
                NotificationRule rule = (NotificationRule) ((Map) this.source).get(key);
                // Returns a pair of the key and the rule's target only when the key is mapped and
                // its condition currently returns true; otherwise it returns null.
                if (rule != null) {
                    // Entries whose condition is not met are skipped
                    if (!((Boolean) rule.condition.invoke()).booleanValue()) {
                        rule = null;
                    }
                    if (rule != null) {
                        return new Pair(key, rule.target);
                    }
                }
                return null;
            default:
                int intValue = (Integer) obj;
                Object descriptor = this.source;
                // Describes element i as its name followed by its descriptor's serial name; for
                // example, an element named id of type Int gives "id: kotlin.Int".
                return ((SerialDescriptor) descriptor).getElementName(intValue) + ": " + ((SerialDescriptor) descriptor).getElementDescriptor(intValue).getSerialName();
        }
    }
}
