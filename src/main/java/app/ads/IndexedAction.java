package app.ads;

import okhttp3.Handshake;

import xj.z_2;

public final class IndexedAction implements lk.a {
    public final int index;
    public final lk.a action;

    public IndexedAction(int index, lk.a action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every index except 2 runs the action and returns unit; index 2 passes the action on
        // instead of calling it here.
        switch (this.index) {
            case 0:
                this.action.invoke();
                return z_2.a;
            case 1:
                this.action.invoke();
                return z_2.a;
            case 2:
                return Handshake.a(this.action);
            default:
                this.action.invoke();
                return z_2.a;
        }
    }
}
