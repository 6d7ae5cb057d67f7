/*
 * Reacts to the whole app moving between foreground and background. onStop marks AppState as
 * backgrounded, cancels the PlayerController's coroutine job and stores the current time in the
 * shared LongRef. onStart clears the flag and relaunches the PlayerLoop job if none is running. If
 * the app stayed away at least AppState.backgroundLimitSeconds, onStart also opens LaunchActivity
 * with the "toPrevious" extra. The caller supplies the LongRef, so it owns the timestamp's
 * starting value.
 */
package app.polling;

import android.content.Intent;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.raldeza.player.App;
import com.raldeza.player.ui.act.LaunchActivity;

import app.playback.notify.PlayerController;
import app.playback.notify.PlayerLoop;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class AppForegroundObserver implements DefaultLifecycleObserver {
    public final LongRef backgroundTime;
    public final App app;

    public AppForegroundObserver(LongRef backgroundTime, App app) {
        this.backgroundTime = backgroundTime;
        this.app = app;
    }

    /**
     * Marks the app as backgrounded, cancels the player loop job and stamps the time that onStart
     * compares against.
     */
    @Override
    public final void onStop(LifecycleOwner owner) {
        AppState.isInBackground = true;
        PlayerController playerModel = AppState.getMainViewModel();
        Job dispatch = playerModel.job;
        if (dispatch != null) {
            dispatch.cancel(null);
        }
        backgroundTime.element = System.currentTimeMillis();
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");

        AppState.isInBackground = false;

        PlayerController playerModel = AppState.getMainViewModel();
        Job dispatch = playerModel.job;
        // A new loop is launched only when there is no job or the previous one is no longer
        // active, so repeated onStart calls never run two loops.
        if (dispatch == null || !dispatch.isActive()) {
            playerModel.job = BuildersKt.launch(playerModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerLoop(playerModel, null, 2));
        }

        // With the default 15-second limit, a return after 20000 ms gives 20000 >= 15000 and opens
        // LaunchActivity, while a return after 10000 ms does not. If onStop never ran, elapsed is
        // measured from the LongRef's initial value.
        long elapsed = System.currentTimeMillis() - backgroundTime.element;
        if (elapsed >= AppState.backgroundLimitSeconds * 1000L) {
            Intent launchIntent = new Intent(app, LaunchActivity.class);
            // NEW_TASK is required because the start comes from the application context, not from
            // an activity.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchIntent.putExtra("toPrevious", true);
            app.startActivity(launchIntent);
        }
    }
}
