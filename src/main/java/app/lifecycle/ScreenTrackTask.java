/*
 * Runnable that fetches the shared SessionTracker and records the default screen through its
 * trackScreen method.
 */
package app.lifecycle;

import hooks.CallHooks;

public final class ScreenTrackTask implements Runnable {
    @Override
    public final void run() {
        SessionTracker tracker = SessionTracker.store.getSessionTracker();
        CallHooks.visit(SongClickAction.instance);
        tracker.trackScreen(SongClickAction.DEFAULT_SCREEN);
    }
}
