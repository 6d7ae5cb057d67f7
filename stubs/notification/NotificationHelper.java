// Stands in for the push SDK's core (notification.NotificationHelper): posts the app's custom-view pushes and its resident notification.
package notification;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public final class NotificationHelper {
    public static final NotificationHelper instance = new NotificationHelper();
    public static final String PUSH_CHANNEL = "push";
    public static final String RESIDENT_CHANNEL = "resident";
    public static final int RESIDENT_ID = 1000;
    /** Same id as NotificationInfo's notificationId: a new push replaces the previous one. */
    public static final int PUSH_ID = 1001;

    /** What the SDK asks of the app: handling of its triggers and the resident notification's content. */
    public interface Host {
        void onEvent(NotificationEvent event);

        NotificationConfig residentNotification();
    }

    public static boolean enabled;
    /** Registered by the app when it starts the module. */
    public static Host host;
    public static Application appContext;
    public static DeviceStatusTracker wrapper;

    private NotificationHelper() {
    }

    /** Keeps the first install time the SDK counts its limits from. */
    public static void initInstallTime(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("push_sdk", Context.MODE_PRIVATE);
        if (!prefs.contains("install_time")) {
            prefs.edit().putLong("install_time", System.currentTimeMillis()).apply();
        }
        if (wrapper != null) {
            wrapper.register(context.getApplicationContext());
        }
    }

    public static void dispatch(NotificationEvent event) {
        if (enabled && host != null) {
            host.onEvent(event);
        }
    }

    public static void sendNotification(NotificationPayload payload) {
        instance.enqueueNotification(payload);
    }

    public void enqueueNotification(NotificationPayload payload) {
        Context context = appContext;
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        ensureChannel(manager, PUSH_CHANNEL, NotificationManager.IMPORTANCE_HIGH);
        Notification notification = new NotificationCompat.Builder(context, PUSH_CHANNEL)
                .setSmallIcon(smallIcon(context, payload.iconIndex))
                .setColor(payload.color)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(payload.small)
                .setCustomBigContentView(payload.large)
                .setCustomHeadsUpContentView(payload.headsUp)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .build();
        manager.notify(PUSH_ID, notification);
        scheduler.TaskScheduler.getInstance().repostLater(notification);
    }

    /** Posts, or re-posts after a configuration change, the resident notification. */
    public void refresh() {
        if (appContext == null || host == null) {
            return;
        }
        NotificationConfig config = host.residentNotification();
        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (!config.show) {
            manager.cancel(RESIDENT_ID);
            return;
        }
        ensureChannel(manager, RESIDENT_CHANNEL, NotificationManager.IMPORTANCE_LOW);
        Notification notification = new NotificationCompat.Builder(appContext, RESIDENT_CHANNEL)
                .setSmallIcon(smallIcon(appContext, 3))
                .setColor(config.color)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(config.small)
                .setCustomBigContentView(config.large)
                .setOngoing(true)
                .build();
        manager.notify(RESIDENT_ID, notification);
    }

    /** 1 = the launcher icon; otherwise the app's notification icon "notice4" when it has one. */
    private static int smallIcon(Context context, int iconIndex) {
        int launcher = context.getApplicationInfo().icon;
        int notice = context.getResources().getIdentifier("notice4", "drawable", context.getPackageName());
        if (iconIndex == 1 && launcher != 0 || notice == 0) {
            return launcher != 0 ? launcher : android.R.drawable.stat_notify_chat;
        }
        return notice;
    }

    private static void ensureChannel(NotificationManager manager, String id, int importance) {
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(id) == null) {
            manager.createNotificationChannel(new NotificationChannel(id, id, importance));
        }
    }
}
