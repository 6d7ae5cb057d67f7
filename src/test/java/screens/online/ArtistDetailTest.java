/*
 * Opens an artist page in the shared program and checks its title and eight songs. It then
 * shuffles those songs into the app's player and stops it. Last, it follows the songs' arrow to
 * the full song list, which loads the same eight.
 */
package screens.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drake.statelayout.Status;
import com.raldeza.player.data.model.SongModel;
import com.raldeza.player.databinding.ActivityArtistDetailBinding;
import com.raldeza.player.ui.act.ArtistDetailActivity;
import com.raldeza.player.ui.act.SongListActivity;
import com.wavemusicplayer.app.R;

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
@Config(instrumentedPackages = "screens.online.artist")
public class ArtistDetailTest {
    @ClassRule
    public static final TestRule program = Online.boughtInstall();

    /**
     * An artist page shows the artist's sections, and shuffle plays the artist's songs; the songs' arrow opens
     * the whole song list.
     */
    @Test
    public void artistShowsAndShuffles() {
        // The page gets only the artist id as an extra; all it shows is loaded from that.
        ProgramRun run = Online.open(Online.intent(ArtistDetailActivity.class).putExtra("artistId", "UCwaveArtist01"));
        ArtistDetailActivity artist = (ArtistDetailActivity) run.screen();
        assertEquals(Online.texts(run).toString(), Status.CONTENT, Online.state(artist));
        ActivityArtistDetailBinding binding = (ActivityArtistDetailBinding) artist.binding.get();
        // The collapsing bar carries the artist's name.
        assertEquals("Paper Lanterns", String.valueOf(binding.collBar.getTitle()));
        // songList holds the songs the page loaded.
        assertEquals(8, artist.songList.size());

        binding.tvShuffle.performClick();
        // Shuffle queues all eight songs; the wait ends once the player holds 8 items.
        assertTrue(Online.runUntil(run, () -> AppState.getMainViewModel().getPlayer().getMediaItemCount() == 8));
        // Stopped, so that the player does not go on after the test.
        AppState.getMainViewModel().getPlayer().stop();

        // Taps iv_arrow on the row bound to a SongModel.
        Online.tapRow(binding.recyclerView, SongModel.class, R.id.iv_arrow);
        assertTrue(Online.runUntil(run, () -> run.screen() instanceof SongListActivity));
        // The song list loads on its own after it opens, so its state is waited on as well.
        assertTrue(Online.runUntil(run, () -> Online.state(run.screen()) == Status.CONTENT));
        assertEquals(8, Online.models(run.screen()).size());
    }
}
