/*
 * Drives the home screen of the shared program. Its charts header and search bar open their
 * screens, and its Search tab lists moods, one of which opens a mood page. A notification shortcut
 * opened over settings must bring back the same home activity, on the tab the shortcut names. Each
 * test starts from Online.home() and waits with Online.runUntil, whose boolean result the
 * assertions check. Screens open and load only as the program runs.
 */
package screens.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.drake.statelayout.Status;
import com.raldeza.player.databinding.ActivityHomeBinding;
import com.raldeza.player.ui.act.ChartArtistActivity;
import com.raldeza.player.ui.act.HomeActivity;
import com.raldeza.player.ui.act.MoodListActivity;
import com.raldeza.player.ui.act.SearchActivity;
import com.raldeza.player.ui.act.SettingActivity;
import com.wavemusicplayer.app.R;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import start.ProgramRun;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = "screens.online.home")
public class HomeTest {
    @ClassRule
    public static final TestRule program = Online.boughtInstall();

    /** The home feed's charts header opens the chart artists; the search bar opens the search screen. */
    @Test
    public void feedOpensChartsAndSearch() {
        ProgramRun run = Online.home();
        // run.screens is the failure message, showing which screens are open.
        assertTrue(run.screens.toString(), run.screen() instanceof HomeActivity);
        // The artist icon shows only once the feed has loaded, so it is waited for before the tap.
        assertTrue(Online.runUntil(run, () -> run.screen().findViewById(R.id.iv_artist) != null));
        run.screen().findViewById(R.id.iv_artist).performClick();
        assertTrue(Online.runUntil(run, () -> run.screen() instanceof ChartArtistActivity));
        // Finishing the chart screen and running one second brings home back on top before the
        // search bar is looked up.
        run.screen().finish();
        run.runFor(Duration.ofSeconds(1));
        run.screen().findViewById(R.id.searchLayout).performClick();
        assertTrue(Online.runUntil(run, () -> run.screen() instanceof SearchActivity));
    }

    /** The Search tab lists the service's moods and genres; a mood opens its page of sections under its title. */
    @Test
    public void searchTabOpensAMood() {
        ProgramRun run = Online.home();
        ((ActivityHomeBinding) ((HomeActivity) run.screen()).binding.get()).bottomTab.selectTab(1);
        // Tab 1 is the Search tab; its mood rows appear once the moods have loaded.
        assertTrue(Online.runUntil(run, () -> run.screen().findViewById(R.id.item_mood_layout) != null));
        run.screen().findViewById(R.id.item_mood_layout).performClick();
        assertTrue(Online.runUntil(run, () -> run.screen() instanceof MoodListActivity));
        // The mood page gets its title as an extra, and that title must then show among its texts.
        String title = run.screen().getIntent().getStringExtra("title");
        assertTrue(Online.runUntil(run, () -> Online.state(run.screen()) == Status.CONTENT));
        assertTrue(Online.texts(run) + " " + title, Online.texts(run).contains(title));
        // The mood page holds two sections.
        assertEquals(2, Online.models(run.screen()).size());
    }

    /** A resident-notification shortcut tapped over another screen brings the one Home back, on the tab it names. */
    @Test
    public void shortcutBringsHomeBackOnItsTab() {
        ProgramRun run = Online.home();
        // Kept so the check below can show that this same instance came back.
        HomeActivity home = (HomeActivity) run.screen();
        run.open(Online.intent(SettingActivity.class));
        // notificationBar 10002 names the tab; the check below expects it to land on index 2 of
        // the view pager.
        run.open(Online.intent(HomeActivity.class).putExtra("notificationBar", 10002));
        // One second of program clock lets the intent reach home and the tab switch.
        run.runFor(Duration.ofSeconds(1));
        assertSame(home, run.screen());
        assertEquals(2, ((ActivityHomeBinding) home.binding.get()).viewpager2.getCurrentItem());
    }
}
