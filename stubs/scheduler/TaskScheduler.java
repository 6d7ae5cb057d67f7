// Stands in for the push SDK's scheduler (scheduler.TaskScheduler): the base checks before a push, the periodic daily trigger and the reposts of a push.
package scheduler;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationManagerCompat;

import notification.NotificationEvent;
import notification.NotificationHelper;

public final class TaskScheduler {
    /** How often the daily trigger is offered to the app; the app keeps each slot to once a day. */
    public static final long PERIOD_MS = 15 * 60 * 1000L;
    /** A push is posted again up to this many times, this far apart, until the app comes to the foreground. */
    public static final int MAX_REPOSTS = 3;
    public static final long REPOST_INTERVAL_MS = 5 * 60 * 1000L;

    private static final TaskScheduler INSTANCE = new TaskScheduler();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean residentPosted;
    private boolean dailyStarted;
    private final Runnable daily = this::fire;

    /** The push being posted again and how often it was; the app clears both when it comes to the foreground. */
    public Object pending;
    public int count;
    public final Runnable task = this::repost;
    /** Registered with the app's ForegroundTracker, which tracks a screen on each return to the foreground. */
    public final app.tasks.TaskListener listener = new app.tasks.TaskListener() {
    };

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    /** Notifications may be shown: the user has not turned them off for the app. */
    public boolean isAllowed(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public boolean isEnabled() {
        return NotificationHelper.appContext != null && isNetworkAvailable(NotificationHelper.appContext);
    }

    public boolean isReady() {
        return NotificationHelper.enabled;
    }

    /** Starts the periodic daily trigger once; the first start also posts the resident notification. */
    public synchronized void prepare() {
        // The app hands the SDK its unlock watcher only after initInstallTime, so it is registered here.
        if (NotificationHelper.wrapper != null && NotificationHelper.appContext != null) {
            NotificationHelper.wrapper.register(NotificationHelper.appContext);
        }
        if (!residentPosted && NotificationHelper.host != null) {
            residentPosted = true;
            NotificationHelper.instance.refresh();
        }
        if (!dailyStarted) {
            dailyStarted = true;
            handler.postDelayed(daily, PERIOD_MS);
        }
    }

    private void fire() {
        NotificationHelper.dispatch(NotificationEvent.DAILY);
        handler.postDelayed(daily, PERIOD_MS);
    }

    /** Keeps a just posted push to post it again later. */
    public synchronized void repostLater(Notification notification) {
        pending = notification;
        count = 0;
        handler.removeCallbacks(task);
        handler.postDelayed(task, REPOST_INTERVAL_MS);
    }

    /** Posts the kept push again, unless the app cleared it (it came to the foreground) or it was posted often enough. */
    private synchronized void repost() {
        Context context = NotificationHelper.appContext;
        if (!(pending instanceof Notification) || count >= MAX_REPOSTS || context == null) {
            pending = null;
            count = 0;
            return;
        }
        count++;
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NotificationHelper.PUSH_ID, (Notification) pending);
        handler.postDelayed(task, REPOST_INTERVAL_MS);
    }
}
