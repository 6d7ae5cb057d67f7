package screens.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.raldeza.player.data.model.ChartsHomeHeader;
import com.raldeza.player.data.model.SongModel;
import com.drake.statelayout.Status;
import com.raldeza.player.databinding.ActivityHomeBinding;
import com.raldeza.player.ui.act.ChartArtistActivity;
import com.raldeza.player.ui.act.HomeActivity;
import com.raldeza.player.ui.act.MoodListActivity;
import com.raldeza.player.ui.act.SearchActivity;
import com.wavemusicplayer.app.R;

import java.time.Duration;
import java.util.List;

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

    /**
     * Home's Discovery page on a first start shows the feed (the bundled one until the charts are fetched): the
     * charts header, quick picks and albums; the header opens the chart artists, the search bar the search screen.
     */
    @Test
    public void discoveryShowsTheFeed() {
        ProgramRun run = Online.home();
        assertTrue(run.screens.toString(), run.screen() instanceof HomeActivity);
        RecyclerView feed = run.screen().findViewById(R.id.recyclerView);
        assertTrue(Online.runUntil(run, () -> RecyclerUtilsKt.getModels(feed) != null));
        List<Object> models = (List<Object>) (List<?>) RecyclerUtilsKt.getModels(feed);
        assertEquals(7, models.size());
        assertTrue(models.get(0) instanceof ChartsHomeHeader);
        assertTrue(models.get(1) instanceof SongModel);
        assertTrue(Online.texts(run).toString(), Online.texts(run).containsAll(List.of("Quick picks", "Morning Tide", "Paper Lanterns")));

        run.screen().findViewById(R.id.iv_artist).performClick();
        assertTrue(Online.runUntil(run, () -> run.screen() instanceof ChartArtistActivity));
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
        assertTrue(Online.runUntil(run, () -> run.screen().findViewById(R.id.item_mood_layout) != null));
        run.screen().findViewById(R.id.item_mood_layout).performClick();
        assertTrue(Online.runUntil(run, () -> run.screen() instanceof MoodListActivity));
        String title = run.screen().getIntent().getStringExtra("title");
        assertTrue(Online.runUntil(run, () -> Online.state(run.screen()) == Status.CONTENT));
        assertTrue(Online.texts(run) + " " + title, Online.texts(run).contains(title));
        assertEquals(2, Online.models(run.screen()).size());
    }
}
