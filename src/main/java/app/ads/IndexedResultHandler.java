package app.ads;

import app.playback.notify.PlayerController;
import app.polling.AppState;

import xj.z_2;

public final class IndexedResultHandler implements lk.l_2 {
    public final int index;
    public final lk.a action;

    public IndexedResultHandler(int index, lk.a action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument p0 is ignored in every case.
        switch (this.index) {
            case 0:
                // skipCallback suppresses only the action; the controller refresh still happens.
                if (!AppState.skipCallback) {
                    this.action.invoke();
                }
                ((PlayerController) AppState.getController()).refresh();
                return z_2.a;
            default:
                // Returns the action's own result rather than unit.
                return this.action.invoke();
        }
    }
}
