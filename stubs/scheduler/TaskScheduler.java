// Stands in for the push SDK's scheduler (scheduler.TaskScheduler): the base checks before a push and the periodic daily trigger.
package scheduler;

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

    private static final TaskScheduler INSTANCE = new TaskScheduler();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean prepared;

    /** A trigger waiting to run; cancelled when the app comes to the foreground. */
    public Object pending;
    public int count;
    public final Runnable task = this::fire;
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

    /** Starts the periodic daily trigger once. */
    public synchronized void prepare() {
        if (!prepared) {
            prepared = true;
            pending = task;
            handler.postDelayed(task, PERIOD_MS);
        }
    }

    private void fire() {
        count++;
        if (NotificationHelper.enabled) {
            app.notification.NotificationHelper.dispatchNotificationEvent(NotificationEvent.DAILY);
        }
        pending = task;
        handler.postDelayed(task, PERIOD_MS);
    }
}
