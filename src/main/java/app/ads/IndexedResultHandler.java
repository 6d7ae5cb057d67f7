/*
 * One-argument callback that ignores its argument; the index picks what runs.
 */
package app.ads;

import app.playback.notify.PlayerController;
import app.polling.AppState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedResultHandler implements Function1 {
    public final int index;
    public final Function0 action;

    public IndexedResultHandler(int index, Function0 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.index) {
            case 0:
                // Index 0 skips the action while AppState.skipCallback is set, but always calls
                // resumeIfPaused. That call needs the main view model to be a PlayerController, or
                // the cast throws ClassCastException.
                if (!AppState.skipCallback) {
                    this.action.invoke();
                }
                ((PlayerController) AppState.getMainViewModel()).resumeIfPaused();
                return Unit.INSTANCE;
            default:
                // Every other index returns whatever the action returns.
                return this.action.invoke();
        }
    }
}
