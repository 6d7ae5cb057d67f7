/*
 * Opens the two chart screens of the discovery page in the shared program. The chart artists are
 * checked by row count and by one artist's name. On the chart songs, the top-100 row is followed
 * into a playlist page flagged as a chart. Each test names its own instrumented package in its
 * Config, where the other screen tests set one for the whole class.
 */
package screens.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.Status;
import com.raldeza.player.data.model.Charts100Model;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.raldeza.player.ui.act.ChartArtistActivity;
import com.raldeza.player.ui.act.ChartSongActivity;
import com.wavemusicplayer.app.R;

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
public class ChartsTest {
    @ClassRule
    public static final TestRule program = Online.boughtInstall();

    /** The discovery page's "top artists" opens the chart's artists. */
    @Test
    @Config(instrumentedPackages = "screens.online.chartartist")
    public void chartArtists() {
        ProgramRun run = Online.open(Online.intent(ChartArtistActivity.class));
        assertEquals(Online.texts(run).toString(), Status.CONTENT, Online.state(run.screen()));
        // Four artist rows, one of which must show the name checked next.
        assertEquals(4, Online.models(run.screen()).size());
        assertTrue(Online.texts(run).toString(), Online.texts(run).contains("Kofi & the Tide"));
    }

    /**
     * The discovery page's "top songs" opens the chart playlists; the top 100 opens as a chart playlist with all its
     * songs.
     */
    @Test
    @Config(instrumentedPackages = "screens.online.chartsong")
    public void chartSongs() {
        ProgramRun run = Online.open(Online.intent(ChartSongActivity.class));
        assertEquals(Online.texts(run).toString(), Status.CONTENT, Online.state(run.screen()));
        // The texts both hold the row's title and serve as the failure message.
        assertTrue(Online.texts(run).toString(), Online.texts(run).contains("Top 100 Songs"));

        // Taps the row bound to a Charts100Model, at its item_chart_song100_layout view.
        Online.tapRow(Online.find(run.screen().getWindow().getDecorView(), RecyclerView.class), Charts100Model.class, R.id.item_chart_song100_layout);
        assertTrue(Online.runUntil(run, () -> run.screen() instanceof AlbumDetailActivity));
        // The page opens with the chart extra set to true.
        assertTrue(run.screen().getIntent().getBooleanExtra("chart", false));
        assertTrue(Online.runUntil(run, () -> Online.state(run.screen()) == Status.CONTENT));
        // Twelve rows load into the chart playlist.
        assertEquals(12, Online.models(run.screen()).size());
    }
}
