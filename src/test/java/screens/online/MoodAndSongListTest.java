package screens.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drake.statelayout.Status;
import com.raldeza.player.ui.act.MoodListActivity;
import com.raldeza.player.ui.act.SongListActivity;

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
public class MoodAndSongListTest {
    @BeforeClass
    public static void startServer() throws Exception {
        Online.startServer();
    }

    @AfterClass
    public static void stopServer() {
        Online.stopServer();
    }

    /** A mood button opens the mood's sections under its title. */
    @Test
    @Config(instrumentedPackages = "screens.online.mood")
    public void moodShowsItsSections() {
        ProgramRun run = Online.open(Online.intent(MoodListActivity.class).putExtra("params", "wave-mood-chill").putExtra("title", "Chill"));
        assertEquals(Online.texts(run).toString(), Status.CONTENT, Online.state(run.screen()));
        assertEquals(2, Online.models(run.screen()).size());
        assertTrue(Online.texts(run).toString(), Online.texts(run).contains("Chill"));
    }

    /** An artist's "more songs" arrow opens the whole song list. */
    @Test
    @Config(instrumentedPackages = "screens.online.songlist")
    public void moreSongsShowsTheList() {
        ProgramRun run = Online.open(Online.intent(SongListActivity.class).putExtra("params", "wave-more-songs").putExtra("browseId", "UCwaveArtist01"));
        assertEquals(Online.texts(run).toString(), Status.CONTENT, Online.state(run.screen()));
        assertEquals(8, Online.models(run.screen()).size());
    }
}
