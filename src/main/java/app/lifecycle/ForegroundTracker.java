/*
 * Tracks whether any activity of the app is started, counting start and stop callbacks and turning
 * the count into foreground and background transitions. dispatchState compares the count with the
 * last recorded state, so each transition is handled once. Entering the foreground records a
 * screen on the session tracker for each non-null listener; going to the background detaches the
 * bootstrapper. Resuming an activity either schedules periodic work while AppBootstrap has not
 * started, or binds the service controller, drops a pending scheduler task and cancels saved
 * notification IDs. A one-time event is then sent when a stored flag is still unset.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Handler;

import b.Bootstrapper;

import app.tasks.TaskListener;
import c.ServiceController;
import scheduler.TaskScheduler;

import java.util.Iterator;
import java.util.LinkedList;

import q4.ResultKt;

import app.util3.AppBootstrap;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * All state is static, so every instance of the tracker shares these flags, the count and the
     * listener list.
     */
    public static boolean inBackground;
    public static boolean inForeground;
    public static ForegroundTracker instance;
    /**
     * Goes up on each start and down on each stop; a value above zero means the foreground. It is
     * updated without a lock, relying on lifecycle callbacks arriving on the main thread.
     */
    public static int startedCount;
    public static final LinkedList callbacks = new LinkedList();

    /** Notifies on the transitions between foreground and background. */
    public static void dispatchState() {
        // Example: the first start moves the count from 0 to 1 while inForeground is false, so the
        // foreground branch runs. A second start finds inForeground already true, and nothing
        // fires.
        boolean foreground = startedCount > 0;
        boolean background = !foreground;
        if (!inForeground && foreground) {
            // Listener iteration holds the class lock, so changes to the list must also
            // synchronize on ForegroundTracker.class.
            synchronized (ForegroundTracker.class) {
                Iterator it = callbacks.iterator();
                while (it.hasNext()) {
                    if (((TaskListener) it.next()) != null) {
                        SessionTracker tracker = SessionTracker.store.getSessionTracker();
                        Bootstrapper.attach(null);
                        tracker.trackScreen("");
                    }
                }
            }
        }
        // Both flags start false, so a first call with a count of zero also runs this background
        // branch.
        if (!inBackground && !foreground) {
            synchronized (ForegroundTracker.class) {
                Bootstrapper.detach(null);
                for (TaskListener listener : (LinkedList<TaskListener>) callbacks) {
                }
            }
        }
        // Both flags are written after the branches, so the next call compares against this call's
        // state.
        inForeground = foreground;
        inBackground = background;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        ResultKt.touch(this);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Bootstrapper.onDestroyed(this);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Bootstrapper.onPaused(this);
    }

    @Override
    public final void onActivityResumed(Activity resumedActivity) {
        if (!AppBootstrap.started) {
            AppBootstrap.schedulePeriodicWork();
        } else {
            ServiceController.prepare();
            ServiceController.bind(AppBootstrap.application);
            TaskScheduler scheduler = TaskScheduler.getInstance();
            scheduler.getClass();
            ResultKt.observe(scheduler);
            // A pending scheduler task is dropped: its count and reference are cleared and its
            // runnable is removed from the main handler, so it does not run later.
            if (scheduler.pending != null) {
                scheduler.count = 0;
                scheduler.pending = null;
                Handler handler = MainHandlerHolder.mainHandler;
                Bootstrapper.clear();
                MainHandlerHolder.mainHandler.removeCallbacks(scheduler.task);
            }
            TaskScheduler.getInstance().getClass();
            ResultKt.mark(null);
            try {
                // Cancel the notifications that are still pending.
                LinkedList pendingIds = ServiceController.getPendingIds();
                // Each saved ID is cancelled once, and the list is then cleared and saved back.
                // Any exception here is swallowed and the resume continues.
                if (!pendingIds.isEmpty()) {
                    Iterator it = pendingIds.iterator();
                    while (it.hasNext()) {
                        int notificationId = (Integer) it.next();
                        AppContext appContext = AppContext.INSTANCE;
                        NotificationManager notificationManager = (NotificationManager) AppContext.firstLazy.getValue();
                        Bootstrapper.track(appContext);
                        notificationManager.cancel(notificationId);
                    }
                    pendingIds.clear();
                }
                ServiceController.savePendingIds(pendingIds);
            } catch (Exception unused) {
            }
            Bootstrapper.resume();
        }
        // The event is sent only while the stored flag is false and the scheduler is ready.
        // Setting the flag afterwards limits it to one send per stored preferences.
        boolean flagSet = PrefsHelper.defaultInstance.getBoolean(AppBootstrap.application, AppBootstrap.decodeBase64Xor(""));
        boolean ready = TaskScheduler.getInstance().isReady();
        if (!flagSet && ready) {
            SessionTracker.store.getSessionTracker();
            String eventName = AppBootstrap.decodeBase64Xor("");
            SessionTracker.sendBundle(new Bundle(), eventName);
            PrefsHelper.putBoolean(AppBootstrap.application, AppBootstrap.decodeBase64Xor(""), true);
        }
        System.currentTimeMillis();
        Bootstrapper.finish(null);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Bootstrapper.saveState(this);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        startedCount++;
        dispatchState();
        Bootstrapper.track(this);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        startedCount--;
        dispatchState();
    }
}
