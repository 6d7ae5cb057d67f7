package screens.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldeza.player.databinding.ActivityHomeBinding;
import com.raldeza.player.ui.act.HomeActivity;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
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
    @BeforeClass
    public static void startServer() throws Exception {
        Online.startServer();
    }

    @AfterClass
    public static void stopServer() {
        Online.stopServer();
    }

    /** The guide opens Home on Discovery; the bottom tabs switch to Search and Library. */
    @Test
    public void tabsSwitchPages() {
        ProgramRun run = Online.program().start(Online.intent(HomeActivity.class).putExtra("fromGuide", true)); System.out.println("EARLY " + run.screen().getWindow().getDecorView().isAttachedToWindow() + " added=" + org.robolectric.util.ReflectionHelpers.getField(run.screen(), "mWindowAdded") + " mDecor=" + org.robolectric.util.ReflectionHelpers.getField(run.screen(), "mDecor") + " parent=" + run.screen().getWindow().getDecorView().getParent() + " visibleFromClient=" + org.robolectric.util.ReflectionHelpers.getField(run.screen(), "mVisibleFromClient")); run.runFor(Duration.ofSeconds(10));
        ActivityHomeBinding binding = (ActivityHomeBinding) ((HomeActivity) run.screen()).binding.get();
        System.out.println("DISCOVERY " + run.texts()); android.view.View d = run.screen().getWindow().getDecorView(); System.out.println("SCREENS " + run.screen()); System.out.println("ATTACHED " + d.isAttachedToWindow() + " root=" + d.getViewRootImpl() + " layoutReq=" + d.isLayoutRequested() + " focus=" + run.screen().hasWindowFocus());
        binding.bottomTab.selectTab(1);
        run.runFor(Duration.ofSeconds(5));
        System.out.println("SEARCH " + run.texts());
        binding.bottomTab.selectTab(2);
        run.runFor(Duration.ofSeconds(5));
        System.out.println("LIBRARY " + run.texts());
    }
}
