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

import com.wavemusicplayer.app.R;

public final class NotificationHelper {
    public static final NotificationHelper instance = new NotificationHelper();
    public static final String PUSH_CHANNEL = "push";
    public static final String RESIDENT_CHANNEL = "resident";
    public static final int RESIDENT_ID = 1000;
    /** Same id as NotificationInfo's notificationId: a new push replaces the previous one. */
    public static final int PUSH_ID = 1001;

    public static boolean enabled;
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

    static void dispatch(NotificationEvent event) {
        if (enabled) {
            app.notification.NotificationHelper.dispatchNotificationEvent(event);
        }
    }

    public static void sendNotification(NotificationPayload payload) {
        instance.enqueueNotification(payload);
    }

    public void enqueueNotification(NotificationPayload payload) {
        Context context = appContext != null ? appContext : app.polling.AppState.requireApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        ensureChannel(manager, PUSH_CHANNEL, NotificationManager.IMPORTANCE_HIGH);
        Notification notification = new NotificationCompat.Builder(context, PUSH_CHANNEL)
                .setSmallIcon(payload.iconIndex == 1 && context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : R.drawable.notice4)
                .setColor(payload.color)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(payload.small)
                .setCustomBigContentView(payload.large)
                .setCustomHeadsUpContentView(payload.headsUp)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .build();
        manager.notify(PUSH_ID, notification);
    }

    /** Posts, or re-posts after a configuration change, the resident notification. */
    public void refresh() {
        if (appContext == null) {
            return;
        }
        NotificationConfig config = app.notification.NotificationHelper.createResidentNotification();
        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (!config.show) {
            manager.cancel(RESIDENT_ID);
            return;
        }
        ensureChannel(manager, RESIDENT_CHANNEL, NotificationManager.IMPORTANCE_LOW);
        Notification notification = new NotificationCompat.Builder(appContext, RESIDENT_CHANNEL)
                .setSmallIcon(R.drawable.notice4)
                .setColor(config.color)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(config.small)
                .setCustomBigContentView(config.large)
                .setOngoing(true)
                .build();
        manager.notify(RESIDENT_ID, notification);
    }

    private static void ensureChannel(NotificationManager manager, String id, int importance) {
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(id) == null) {
            manager.createNotificationChannel(new NotificationChannel(id, id, importance));
        }
    }
}
