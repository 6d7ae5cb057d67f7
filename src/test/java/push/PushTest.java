package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.adjust.sdk.Adjust;

import data.StandInServer;

import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Map;
import java.util.TimeZone;

import adconfig.AdConfigManager;
import ads.AppSteps;
import app.bridge.CacheRepository;
import app.notification.NotificationHelper2;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLooper;

/**
 * Content pushes: the push SDK asks the app for one when the user unlocks the device; the app posts it unless the
 * program is in local mode, the last push is less than pt_itv minutes old, or ps_cnt pushes were shown today.
 * Each test runs in a fresh process whose config came from the stand-in server (pt_itv 60, ps_cnt 7).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PushTest {
    private static final int PUSH_ID = notification.NotificationHelper.PUSH_ID;
    private TimeZone zone;

    @ClassRule
    public static final StandInServer server = new StandInServer();

    /** "Today" is the device's local day: the tests run at local midday, so that an hour back is still today. */
    @Before
    public void middayZone() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - ZonedDateTime.now(ZoneOffset.UTC).getHour())));
    }

    @After
    public void restore() {
        System.clearProperty(Adjust.ATTRIBUTION_PROPERTY);
        TimeZone.setDefault(zone);
    }

    /** The program keeps the time of the last push; the user unlocks the device that many minutes later. */
    private static void lastPushMinutesAgo(int minutes) {
        CacheRepository.INSTANCE.setNotificationShowTime(System.currentTimeMillis() - minutes * 60_000L);
    }

    private static NotificationManager start(String network) {
        System.setProperty(Adjust.ATTRIBUTION_PROPERTY, network);
        Application app = RuntimeEnvironment.getApplication();
        AppSteps.until(() -> AdConfigManager.configLoaded, Duration.ofSeconds(30));
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The user unlocks the device; answers the push posted for it, or null. */
    private static Notification unlock(NotificationManager notifications) {
        notifications.cancelAll();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        ShadowLooper.idleMainLooper();
        AppSteps.until(() -> NotificationHelper2.notifyHelper == null || !NotificationHelper2.notifyHelper.isActive(), Duration.ofSeconds(30));
        return Shadows.shadowOf(notifications).getNotification(PUSH_ID);
    }

    @Test
    @Config(instrumentedPackages = "push.post")
    public void unlockPostsOnePush() {
        NotificationManager notifications = start("Google Ads");
        Notification push = unlock(notifications);
        assertNotNull(push);
        assertNotNull(push.contentView);
        assertEquals(notification.NotificationHelper.PUSH_CHANNEL, push.getChannelId());
        assertEquals(1, AppSteps.events("push_all_IM").size());
        assertEquals(1, CacheRepository.INSTANCE.getNotificationShowCount());
    }

    @Test
    @Config(instrumentedPackages = "push.gate")
    public void pushesKeepTheirIntervalAndDailyCap() {
        NotificationManager notifications = start("Google Ads");
        assertNotNull(unlock(notifications));
        // Less than pt_itv (60 min) after the last push: none.
        assertNull(unlock(notifications));
        lastPushMinutesAgo(61);
        assertNotNull(unlock(notifications));
        assertEquals(2, CacheRepository.INSTANCE.getNotificationShowCount());
        // ps_cnt (7) pushes shown today: none more today.
        CacheRepository.INSTANCE.setNotificationShowCount(7);
        lastPushMinutesAgo(61);
        assertNull(unlock(notifications));
    }

    @Test
    @Config(instrumentedPackages = "push.organic")
    public void organicInstallGetsNoPush() {
        NotificationManager notifications = start("Organic");
        assertNull(unlock(notifications));
        assertEquals(0, AppSteps.events("push_all_IM").size());
    }

    /** On a later day the push order reads the last day's history, whose day key it parses as a number. */
    @Test
    @Config(instrumentedPackages = "push.nextday")
    public void aLaterDayGetsItsPush() {
        NotificationManager notifications = start("Google Ads");
        assertNotNull(unlock(notifications));
        Map<String, Object> shown = CacheRepository.INSTANCE.getNotifyShowedIds();
        String today = shown.keySet().iterator().next();
        shown.put(String.valueOf(Long.parseLong(today) - 1), shown.remove(today));
        lastPushMinutesAgo(61);
        assertNotNull(unlock(notifications));
    }
}
