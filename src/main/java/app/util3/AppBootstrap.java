package app.util3;

import android.app.Application;

import kotlin.Pair;

import scheduler.TaskScheduler;

/**
 * Start-up state of the embedded push module and the helpers its hidden strings go through.
 * Hidden strings are handed back as they are given: nothing is decoded.
 */
public final class AppBootstrap {
    public static Application application;
    /** Set once the periodic push work is scheduled. */
    public static boolean started;
    /** While set, the module's own reports are not dispatched. */
    public static boolean isReady;

    private AppBootstrap() {
    }

    public static String resolve(String value) {
        return value;
    }

    public static String decodeBase64Xor(String value) {
        return value;
    }

    /** A hidden colour string; while it reads "" the notification keeps the system colour. */
    public static int parseColor(String value) {
        return value.isEmpty() ? android.app.Notification.COLOR_DEFAULT : android.graphics.Color.parseColor(value);
    }

    public static Pair<String, String> newStringPair(String code, String value) {
        return new Pair<>(code, value);
    }

    /** Starts the module's periodic trigger once per process. */
    public static synchronized void schedulePeriodicWork() {
        if (started) {
            return;
        }
        started = true;
        notification.NotificationHelper.host = new notification.NotificationHelper.Host() {
            @Override
            public void onEvent(notification.NotificationEvent event) {
                app.notification.NotificationHelper.dispatchNotificationEvent(event);
            }

            @Override
            public notification.NotificationConfig residentNotification() {
                return app.notification.NotificationHelper.createResidentNotification();
            }
        };
        TaskScheduler.getInstance().prepare();
    }
}
