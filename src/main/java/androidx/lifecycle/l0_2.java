/*
 * Registers a lifecycle callback on one given activity once both arguments have passed mk.k_2.f.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

public abstract class l0_2 {

    public static final void a(Activity activity, Application.ActivityLifecycleCallbacks callback) {
        mk.k_2.f(activity, "activity");
        mk.k_2.f(callback, "callback");
        activity.registerActivityLifecycleCallbacks(callback);
    }
}
