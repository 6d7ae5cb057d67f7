/*
 * Opens three detail pages with ids the server does not know and checks each page's final
 * state-layout status. It then gives the link screen two links it must refuse. The pages and their
 * expected states are parallel arrays walked by index. After each one, the screen is finished and
 * the clock is run so that Home comes back before the next page opens. The last check is that
 * nothing with the unknown id reached the library.
 */
package screens.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.drake.statelayout.Status;
import com.raldeza.player.data.model.AlbumDetail;
import com.raldeza.player.data.model.PlaylistType;
import com.raldeza.player.databinding.ActivityLinkBinding;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.raldeza.player.ui.act.ArtistDetailActivity;
import com.raldeza.player.ui.act.LinkActivity;
import com.raldeza.player.ui.act.MoodListActivity;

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
@Config(instrumentedPackages = "screens.online.unknown")
public class UnknownItemsTest {
    @ClassRule
    public static final TestRule program = Online.boughtInstall();

    /**
     * Ids the service does not know: a playlist or a mood shows the error state with its retry; an artist page
     * still comes (its sections are the contents the answer has: none). An import link that names no playlist,
     * or one the service lacks, is refused and the screen stays.
     */
    @Test
    public void unknownIdsAndLinks() {
        ProgramRun run = Online.home();
        // states[i] is the expected status of pages[i]: the artist page is content and the album
        // and mood pages are errors, so a new page needs its state at the same index.
        Status[] states = {Status.CONTENT, Status.ERROR, Status.ERROR};
        Intent[] pages = {
                Online.intent(ArtistDetailActivity.class).putExtra("artistId", "UCnoSuchArtist"),
                Online.intent(AlbumDetailActivity.class).putExtra("data", new AlbumDetail("PLnoSuchList", "Gone", "", PlaylistType.playlist)),
                Online.intent(MoodListActivity.class).putExtra("params", "wave-mood-none").putExtra("title", "None")};
        for (int i = 0; i < pages.length; i++) {
            run.open(pages[i]);
            // The wait also ends when no StateLayout is found, because state then returns null,
            // which differs from LOADING.
            assertTrue(Online.runUntil(run, () -> Online.state(run.screen()) != Status.LOADING));
            // The short class name is the failure message, so a failing assertion names the page.
            assertEquals(pages[i].getComponent().getShortClassName(), states[i], Online.state(run.screen()));
            // The two booleans are compared, so a content page showing "Try again" fails as surely
            // as an error page without it.
            assertEquals(states[i] == Status.ERROR, Online.texts(run).contains("Try again"));
            if (run.screen() instanceof ArtistDetailActivity) {
                assertTrue(((ArtistDetailActivity) run.screen()).songList.isEmpty());
            }
            // Once the screen is finishing, a clock step pops it and resumes Home, which is why a
            // second runs before the next open.
            run.screen().finish();
            run.runFor(Duration.ofSeconds(1));
        }

        // The first link has no list parameter and the second names a list the server lacks; each
        // link's text is the message of its wait assertion.
        for (String text : new String[] {"https://music.youtube.com/watch?v=wv000000001", "https://music.youtube.com/playlist?list=PLnoSuchList"}) {
            run.open(Online.intent(LinkActivity.class));
            LinkActivity link = (LinkActivity) run.screen();
            ActivityLinkBinding binding = (ActivityLinkBinding) link.binding.get();
            binding.editText.setText(text);
            binding.tvImport.performClick();
            // String.valueOf turns "no toast yet" (null) into "null", so the comparison can be
            // polled before any toast appears.
            assertTrue(text, Online.runUntil(run, () -> "Import failed".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
            assertFalse(link.isFinishing());
            // The reset keeps the second link's wait from passing on the toast left by the first.
            ShadowToast.reset();
            link.finish();
            run.runFor(Duration.ofSeconds(1));
        }
        assertEquals(-1, Online.saved("PLnoSuchList"));
    }
}
