package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.polling.AppState;

import com.adjust.sdk.Adjust;
import com.raldeza.player.ui.act.GuideActivity;
import com.raldeza.player.ui.act.HomeActivity;
import com.raldeza.player.ui.act.LaunchActivity;
import com.raldeza.player.ui.act.LocalActivity;

import data.StandInServer;

import java.time.Duration;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * A first start goes from App and LaunchActivity to the screen its attribution decides. The application is made
 * only once the test has set the attribution; each test names a package of its own so that Robolectric gives it a
 * sandbox of its own, a fresh process, instead of one holding the statics of the other start.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartRouteTest {
    @ClassRule
    public static final StandInServer server = new StandInServer();

    @After
    public void clearAttribution() {
        System.clearProperty(Adjust.ATTRIBUTION_PROPERTY);
    }

    /** The screen shown once LaunchActivity has moved on and no other screen came for 5 s. */
    private static Class<?> startWith(String network) {
        System.setProperty(Adjust.ATTRIBUTION_PROPERTY, network);
        ProgramRun run = new ProgramRun(false, 0).launch().runUntilQuiet(Duration.ofSeconds(5), Duration.ofSeconds(40));
        assertTrue(run.screens.toString(), run.screens.get(0).startsWith(LaunchActivity.class.getSimpleName() + ": [Loading 100%"));
        return run.screen().getClass();
    }

    @Test
    @Config(instrumentedPackages = "start.organic")
    public void organicInstallStartsInLocalMode() {
        assertEquals(LocalActivity.class, startWith("Organic"));
    }

    @Test
    @Config(instrumentedPackages = "start.bought")
    public void boughtInstallStartsInFullMode() {
        Class<?> shown = startWith("Google Ads");
        assertTrue(shown.getName(), shown == GuideActivity.class || shown == HomeActivity.class);
    }

    /**
     * Back within AppState.backgroundLimitSeconds the screen left simply shows again; back later, the launch screen
     * (the hot-start open ad) comes first. ProcessLifecycleOwner reports the stop 700 ms after the screen stopped.
     */
    @Test
    @Config(instrumentedPackages = {"start.hot", "app."})
    public void comingBackAfterTheLimitShowsTheLaunchScreenFirst() {
        System.setProperty(Adjust.ATTRIBUTION_PROPERTY, "Organic");
        ProgramRun run = new ProgramRun(false, 0).launch().runUntilQuiet(Duration.ofSeconds(5), Duration.ofSeconds(40));
        Class<?> left = run.screen().getClass();
        int shown = run.screens.size();

        run.leaveAndReturn(Duration.ofSeconds(AppState.backgroundLimitSeconds - 1)).runFor(Duration.ofSeconds(5));
        assertEquals(left, run.screen().getClass());
        assertEquals(shown, run.screens.size());

        run.leaveAndReturn(Duration.ofSeconds(AppState.backgroundLimitSeconds + 1))
                .runUntilQuiet(Duration.ofSeconds(5), Duration.ofSeconds(40));
        String again = run.screens.subList(shown, run.screens.size()).toString();
        assertTrue(again, again.contains(LaunchActivity.class.getSimpleName() + ":"));
        assertEquals(again, left, run.screen().getClass());
    }
}
