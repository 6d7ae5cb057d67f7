/*
 * Keeps AppState informed about which activity is showing, so code without an activity reference
 * can reach one. On creation, the activity's fully qualified class name is written to
 * AppState.currentActivityName. On resume, any FragmentActivity other than the launch, guide and
 * nav-ad screens becomes AppState.fragmentActivity. The remaining callbacks only check that their
 * arguments are non-null.
 */
package app.polling;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.raldeza.player.App;
import com.raldeza.player.ad.NavAdActivity;
import com.raldeza.player.ui.act.GuideActivity;
import com.raldeza.player.ui.act.LaunchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        String className = activity.getClass().getName();
        App app = AppState.application;
        // This is overwritten on every creation, so it names the most recently created activity.
        // After back navigation, that can differ from the activity in front.
        AppState.currentActivityName = className;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // These three screens return early, so AppState.fragmentActivity keeps the last ordinary
        // screen while one of them is on top.
        if (activity instanceof LaunchActivity) return;
        if (activity instanceof GuideActivity) return;
        if (activity instanceof NavAdActivity) return;

        // A non-FragmentActivity yields null and leaves the stored reference as it was, so this
        // callback only replaces the field and never clears it.
        FragmentActivity fragmentActivity = (activity instanceof FragmentActivity) ? (FragmentActivity) activity : null;
        if (fragmentActivity != null) {
            AppState.fragmentActivity = fragmentActivity;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Intrinsics.checkNotNullParameter(outState, "p1");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }
}
