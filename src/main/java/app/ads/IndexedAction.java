/*
 * Wraps a no-argument action and picks its behavior by index.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class IndexedAction implements Function0 {
    public final int index;
    public final Function0 action;

    public IndexedAction(int index, Function0 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 and 1, and any value other than 2, run the action, drop its result and return
        // Unit.
        switch (this.index) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                // Index 2 returns the action's own result. It replaces an
                // SSLPeerUnverifiedException with an empty list and rethrows every other
                // exception.
                try { return this.action.invoke(); } catch (Exception e) { if (e instanceof javax.net.ssl.SSLPeerUnverifiedException) return java.util.Collections.emptyList(); throw e; }
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
