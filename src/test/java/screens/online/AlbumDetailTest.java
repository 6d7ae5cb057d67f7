/*
 * Opens a playlist's detail page in the shared bought-install program and checks its seven songs.
 * It then saves the playlist to the library and shuffles it into the app's player. After each tap
 * it waits on the program, because neither action takes effect at once.
 */
package screens.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.drake.statelayout.Status;
import com.raldeza.player.databinding.ActivityAlbumDetailBinding;
import com.raldeza.player.data.model.AlbumDetail;
import com.raldeza.player.data.model.PlaylistType;
import com.raldeza.player.ui.act.AlbumDetailActivity;

import app.polling.AppState;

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
@Config(instrumentedPackages = "screens.online.album")
public class AlbumDetailTest {
    @ClassRule
    public static final TestRule program = Online.boughtInstall();

    /** A playlist card of the home feed opens the playlist with its songs; it saves to the library and shuffles. */
    @Test
    public void playlistShowsItsSongs() {
        Intent intent = Online.intent(AlbumDetailActivity.class)
                .putExtra("data", new AlbumDetail("PLwaveFocus01", "Quiet Focus", "", PlaylistType.playlist))
                .putExtra("rectangle", true);
        ProgramRun run = Online.open(intent);
        // The screen's texts are the failure message, so a wrong state shows what the page
        // displayed.
        assertEquals(Online.texts(run).toString(), Status.CONTENT, Online.state(run.screen()));
        assertEquals(7, Online.models(run.screen()).size());

        // The activity holds its binding behind get(); the cast gives the generated view binding
        // with the buttons.
        ActivityAlbumDetailBinding binding = (ActivityAlbumDetailBinding) ((AlbumDetailActivity) run.screen()).binding.get();
        binding.addView.performClick();
        // Saving is asynchronous; the add button turns selected once it is done.
        assertTrue("saved", Online.runUntil(run, () -> binding.addView.isSelected()));
        // All seven songs are stored under the playlist's id.
        assertEquals(7, Online.saved("PLwaveFocus01"));

        binding.shuffleView.performClick();
        // Shuffle queues all seven songs on the app's player.
        assertTrue("queued", Online.runUntil(run, () -> AppState.getMainViewModel().getPlayer().getMediaItemCount() == 7));
        // Stopped, so that the player does not go on after the test.
        AppState.getMainViewModel().getPlayer().stop();
    }
}
