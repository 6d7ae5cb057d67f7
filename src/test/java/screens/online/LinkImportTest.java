/*
 * Checks that the link screen pastes a copied YouTube Music playlist link when it opens, refuses a
 * link with no list id, and then imports the corrected link into the library. The class rule sets
 * up the server and a bought install's attribution once for the class. The test reaches Home,
 * fills the clipboard, opens LinkActivity over Home, and drives the screen's views through its
 * binding, running the program's clock after each tap.
 */
package screens.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.raldeza.player.databinding.ActivityLinkBinding;
import com.raldeza.player.ui.act.LinkActivity;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

import start.ProgramRun;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
// The tap guard of the Import button reads the program's clock.
@Config(instrumentedPackages = {"screens.online.link", "app.ui.callbacks.LinkClickListener"})
public class LinkImportTest {
    // The list parameter, PLwaveRoad0001, is the id the library is checked for at the end.
    private static final String LINK = "https://music.youtube.com/playlist?list=PLwaveRoad0001&si=x";

    @ClassRule
    public static final TestRule program = Online.boughtInstall();

    /** A copied playlist link is pasted on opening; Import saves the playlist to the library and closes. */
    @Test
    public void importsACopiedPlaylist() {
        // The clip is set before LinkActivity opens because the pasted text is checked right after
        // the screen opens.
        ProgramRun run = Online.home();
        ((ClipboardManager) run.app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", LINK));
        run.open(Online.intent(LinkActivity.class));
        run.runFor(Duration.ofSeconds(1));
        LinkActivity link = (LinkActivity) run.screen();
        ActivityLinkBinding binding = (ActivityLinkBinding) link.binding.get();
        assertEquals(LINK, binding.editText.getText().toString());

        // A link without a list id is refused; the same screen then takes the corrected link.
        binding.editText.setText("https://music.youtube.com/watch?v=wv000000001");
        binding.tvImport.performClick();
        run.runFor(Duration.ofSeconds(1));
        assertEquals("Import failed", ShadowToast.getTextOfLatestToast());
        binding.editText.setText(LINK);
        binding.tvImport.performClick();
        // runUntil steps the clock 100 ms at a time for at most LOAD (30 s, so 300 steps) and
        // returns false if the screen never finishes, so the test fails instead of hanging.
        assertTrue(Online.runUntil(run, link::isFinishing));
        assertEquals("Import succeeded", ShadowToast.getTextOfLatestToast());
        // saved gives the stored playlist's song count, or -1 if no playlist has that id, so a
        // missing import fails differently from a short one.
        assertEquals(6, Online.saved("PLwaveRoad0001"));
    }
}
