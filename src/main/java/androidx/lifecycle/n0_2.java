/*
 * Counts resumes in b and acts only on the first one: it dispatches ON_RESUME through its z_2
 * while c is true, or else removes the runnable g from handler e. The single shared instance i
 * exposes that z_2 through getLifecycle.
 */
package androidx.lifecycle;

import android.os.Handler;

import app.bridge2.ActivityBinding;
import runnables.DelayedPauseRunnable;

public final class n0_2 implements x_2 {
    public static final n0_2 i = new n0_2();
    public int a;
    public int b;
    public Handler e;
    /**
     * Stays true until ON_RESUME is first dispatched, and a() clears it.
     */
    public boolean c = true;
    public boolean d = true;
    public final z_2 f = new z_2(this);
    public final DelayedPauseRunnable g = new DelayedPauseRunnable(this, 4);
    public final ActivityBinding h = new ActivityBinding(this, 2);

    /**
     * On the first resume, dispatches ON_RESUME once, or else cancels the pending delayed pause.
     */
    public final void a() {
        // Only the 0-to-1 transition acts, so b going from 1 to 2 does nothing. e is read only
        // once c is false, so it must be assigned before then.
        if (++b == 1) {
            if (c) {
                f.f(p_2.ON_RESUME);
                c = false;
                return;
            }
            Handler handler = this.e;
            mk.k_2.c(handler);
            handler.removeCallbacks(g);
        }
    }

    @Override
    public final r_2 getLifecycle() {
        return f;
    }
}
