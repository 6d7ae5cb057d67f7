/*
 * Opens the notification prompt and the tip screen, taps their buttons and answers their
 * permission dialog. It then checks which activity was started, whether the screen finished, and
 * which Firebase Analytics event names were logged, as read by events.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.ui.act.HomeActivity;
import com.raldeza.player.ui.act.NotificationActivity;
import com.raldeza.player.ui.act.TipActivity;
import com.wavemusicplayer.app.R;

import data.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The screens that ask one thing of the user: the notification pitch and the tip that closes itself. */
@RunWith(RobolectricTestRunner.class)
public class PromptScreensTest {
    @ClassRule
    public static final StandInServer server = new StandInServer();

    @Test
    public void openNowAsksForNotificationsThenOpensHome() {
        NotificationActivity activity = Screens.open(NotificationActivity.class);
        activity.findViewById(R.id.open_now).performClick();
        Screens.answerPermissions(activity, true);
        // Waits for the prompt to finish before checking which screen it started.
        Screens.runUntil("home opens", activity::isFinishing);

        assertHome(activity);
        assertTrue(events(activity).contains("guide2_back_open"));
    }

    @Test
    public void refusedOrSkippedNotificationsStillOpenHome() {
        NotificationActivity refused = Screens.open(NotificationActivity.class);
        refused.findViewById(R.id.open_now).performClick();
        Screens.answerPermissions(refused, false);
        Screens.runUntil("home opens", refused::isFinishing);
        assertHome(refused);
        assertTrue(events(refused).contains("guide2_back_close"));

        NotificationActivity skipped = Screens.open(NotificationActivity.class);
        // Skipping asks for nothing, so home is checked at once, without running the looper.
        skipped.findViewById(R.id.iv_skip).performClick();
        assertHome(skipped);
        assertTrue(events(skipped).contains("skip_button"));
    }

    @Test
    public void tipClosesItselfAfterItsTime() {
        TipActivity activity = Screens.open(TipActivity.class);
        long opened = SystemClock.uptimeMillis();
        assertTrue(TipActivity.shown);
        // Stops at 4.7 s or at an earlier close. runUntil steps 100 ms, so it stops at about 4.7
        // to 4.8 s, and the tip must still be open then.
        Screens.runUntil("4.7 s pass", () -> activity.isFinishing() || SystemClock.uptimeMillis() - opened >= 4700);
        assertFalse(activity.isFinishing());
        // It closes some time after that, within runUntil's 200 steps.
        Screens.runUntil("tip closes", activity::isFinishing);
    }

    /**
     * Reads the next started activity off the shadow queue. It must be HomeActivity with fromGuide
     * true, and the prompt must be finishing.
     */
    private static void assertHome(NotificationActivity activity) {
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromGuide", false));
        assertTrue(activity.isFinishing());
    }

    /**
     * Collects the names of the events logged on the FirebaseAnalytics instance of that activity.
     */
    private static List<String> events(NotificationActivity activity) {
        List<String> names = new ArrayList<>();
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.getInstance(activity).getEvents()) {
            names.add(event.name);
        }
        return names;
    }
}
