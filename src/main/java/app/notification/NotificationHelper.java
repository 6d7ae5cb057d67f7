/*
 * Builds the persistent notification's views and decides whether an incoming notification event
 * may start a new notification. handleNotificationEvent applies its gates in a fixed order: daily
 * events go straight to NotificationHelper2. For other events it checks, in turn, for a running
 * job, forced-ads mode, the enabled flag and scheduler, the minimum interval and the daily cap.
 * Only if every gate passes is a background coroutine launched and stored in
 * NotificationHelper2.notifyHelper, and that stored job is what later calls see as still
 * preparing.
 */
package app.notification;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.widget.RemoteViews;

import com.raldeza.player.ui.act.HomeActivity;
import com.raldeza.player.ui.act.LocalActivity;
import com.wavemusicplayer.app.R;

import app.bridge.CacheRepository;
import app.flow.FlowUtilsKt;
import app.polling.AppState;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.Job;
import notification.NotificationConfig;
import notification.NotificationEvent;
import scheduler.TaskScheduler;
import strings.StringDecoder;
import time.DurationFormatter;
import unnamed.CoroutineTask;

public final class NotificationHelper {
    /**
     * Builds the small and large RemoteViews from their layouts and bundles them, with a parsed
     * color and CacheRepository.getAttributeBuy(), into a NotificationConfig.
     */
    public static NotificationConfig createResidentNotification() {
        RemoteViews buildResidentViews = buildResidentViews(R.layout.layout_resident);
        RemoteViews buildResidentViews2 = buildResidentViews(R.layout.layout_resident_large);
        return new NotificationConfig(app.util3.AppBootstrap.parseColor(""), CacheRepository.INSTANCE.getAttributeBuy(), buildResidentViews, buildResidentViews2);
    }

    public static void handleNotificationEvent(NotificationEvent notificationEvent) {
        Intrinsics.checkNotNullParameter(notificationEvent, "");
        // Daily events skip every check below, including the running-job guard.
        if (notificationEvent == NotificationEvent.DAILY) {
            NotificationHelper2.INSTANCE.showDailyNotification();
            return;
        }
        Job notifyJob = NotificationHelper2.notifyHelper;
        // A job that is still active means an earlier event is being prepared, so this event is
        // dropped rather than queued.
        if (notifyJob != null && notifyJob.isActive()) {
            Log.e("logEvent notification", "preparing...");
            return;
        }
        if (AppState.shouldForceAds()) {
            Log.e("logEvent notification", "organic");
            return;
        }
        if (notification.NotificationHelper.enabled) {
            TaskScheduler taskScheduler = TaskScheduler.getInstance();
            Application application = notification.NotificationHelper.appContext;
            // appContext must be set before events arrive; if it is null, an
            // UninitializedPropertyAccessException is thrown.
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            if (taskScheduler.isAllowed(application)) {
                long currentTimeMillis = System.currentTimeMillis();
                CacheRepository cacheRepository = CacheRepository.INSTANCE;
                w5.EmojiCompatHolder notifyTime = CacheRepository.notificationShowTime;
                KProperty[] properties = CacheRepository.PROPERTIES;
                long elapsed = currentTimeMillis - ((Number) notifyTime.m(cacheRepository, properties[44])).longValue();
                // Minimum interval between notifications in minutes, 60 when not configured
                Integer pt_itv = cacheRepository.getConfig().getPt_itv();
                // For example, with pt_itv unset the limit is 60 * 60000 = 3,600,000 ms, so a
                // notification shown 30 minutes ago (elapsed 1,800,000) is refused.
                if (elapsed <= (pt_itv != null ? pt_itv.intValue() : 60) * 60000) {
                    Log.e("logEvent notification", "interval limit");
                    return;
                }
                // Daily cap on shown notifications, 7 when not configured; the counter restarts on a new day
                if (DurationFormatter.isToday(((Number) notifyTime.m(cacheRepository, properties[44])).longValue())) {
                    // With ps_cnt unset, seven notifications already shown today make this return
                    // without logging.
                    int intValue = ((Number) CacheRepository.notificationShowCount.m(cacheRepository, properties[45])).intValue();
                    Integer ps_cnt = cacheRepository.getConfig().getPs_cnt();
                    if (intValue >= (ps_cnt != null ? ps_cnt.intValue() : 7)) {
                        return;
                    }
                } else {
                    // The stored time is from an earlier day, so today's count is reset to 0
                    // before the launch.
                    CacheRepository.notificationShowCount.s(cacheRepository, properties[45], 0);
                }
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // Storing the launched job lets the notifyHelper check reject events that arrive
                // while this work runs on the IO dispatcher.
                NotificationHelper2.notifyHelper = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CoroutineTask(null, null, 5));
                return;
            }
        }
        // Reached when notifications are disabled or the scheduler refuses the application
        // context.
        Log.e("logEvent notification", "base limit");
    }

    /**
     * Checks that the event is non-null, then delegates.
     */
    public static void dispatchNotificationEvent(NotificationEvent notificationEvent) {
        Intrinsics.checkNotNullParameter(notificationEvent, StringDecoder.decode(""));
        handleNotificationEvent(notificationEvent);
    }

    /**
     * A tap on the discovery, search or library area, or on the play area in the large layout
     * only, opens an activity with a notificationBar extra of 10000, 10001, 10002 or 10003. Each
     * extra equals its PendingIntent's request code, and the distinct request codes keep Android
     * from treating the four PendingIntents as one.
     */
    public static RemoteViews buildResidentViews(int layoutId) {
        RemoteViews remoteViews;
        Context requireApplication = AppState.requireApplication();
        boolean large = layoutId == R.layout.layout_resident_large;
        RemoteViews remoteViews2 = new RemoteViews(requireApplication.getPackageName(), layoutId);
        Class cls = HomeActivity.class;
        // In forced-ads mode the search area is hidden (8 is View.GONE) and every tap opens
        // LocalActivity instead of HomeActivity.
        if (AppState.shouldForceAds()) {
            remoteViews2.setViewVisibility(R.id.layout_search, 8);
            cls = LocalActivity.class;
        }
        PendingIntent activity = PendingIntent.getActivity(requireApplication, 10000, new Intent(requireApplication, (Class<?>) cls).putExtra("notificationBar", 10000), AppUtils.getPendingIntentFlags());
        remoteViews2.setOnClickPendingIntent(R.id.layout_discovery, activity);
        PendingIntent activity2 = PendingIntent.getActivity(requireApplication, 10001, new Intent(requireApplication, (Class<?>) cls).putExtra("notificationBar", 10001), AppUtils.getPendingIntentFlags());
        remoteViews2.setOnClickPendingIntent(R.id.layout_search, activity2);
        PendingIntent activity3 = PendingIntent.getActivity(requireApplication, 10002, new Intent(requireApplication, (Class<?>) cls).putExtra("notificationBar", 10002), AppUtils.getPendingIntentFlags());
        remoteViews2.setOnClickPendingIntent(R.id.layout_library, activity3);
        if (large) {
            remoteViews = remoteViews2;
            remoteViews.setOnClickPendingIntent(R.id.layout_play, PendingIntent.getActivity(requireApplication, 10003, new Intent(requireApplication, (Class<?>) cls).putExtra("notificationBar", 10003), AppUtils.getPendingIntentFlags()));
        } else {
            remoteViews = remoteViews2;
        }
        return remoteViews;
    }
}
