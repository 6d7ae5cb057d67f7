package screens.library;

import static org.junit.Assert.assertTrue;

import com.raldeza.player.ui.act.LocalActivity;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.ProgramRun;

/** An organic install starts in LocalActivity; its Local tab lists the device's audio once the user allows access. */
@RunWith(RobolectricTestRunner.class)
public class LocalScreenTest {
    @ClassRule
    public static final ExternalResource SERVER = Screens.server();

    @Test
    public void allowingAccessListsTheDeviceSongs() {
        Screens.deviceAudio(new String[] {"Blue Hour", "Mara Lind", "Tides"}, new String[] {"Low Sun", "Okon", "Field"});
        ProgramRun run = new ProgramRun(true, 0).launch().runUntilQuiet(Duration.ofSeconds(5), Duration.ofSeconds(40));
        assertTrue(run.screen() instanceof LocalActivity);
        android.view.View root = run.screen().getWindow().getDecorView();
        assertTrue(!Screens.shows(root, "Blue Hour"));
        Screens.text(root, "Allow access").performClick();
        // The scan waits 2 s on the program's IO thread before it reads MediaStore.
        run.pace(1).runUntil(() -> Screens.shows(root, "Blue Hour"), Duration.ofSeconds(10));
        assertTrue(Screens.shows(root, "Blue Hour"));
        assertTrue(Screens.shows(root, "Low Sun"));
    }
}
