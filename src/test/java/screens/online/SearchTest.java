package screens.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.bridge.CacheRepository;
import app.ui.SearchSongFragment;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.act.SearchActivity;

import data.MediaRows;

import java.time.Duration;
import java.util.List;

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
@Config(instrumentedPackages = "screens.online.search")
public class SearchTest {
    @ClassRule
    public static final TestRule program = Online.boughtInstall();

    /** The search screen, opened with a query, finds the device's music by title and keeps the query in its history. */
    @Test
    public void findsSongsByTitle() {
        ProgramRun run = Online.home();
        MediaRows.install();
        MediaRows.add(1, "Morning Tide", "Harbor Lights", 1, "Paper Lanterns", true);
        MediaRows.add(2, "Slow Boats", "Harbor Lights", 1, "Paper Lanterns", true);
        MediaRows.add(3, "Tide Alarm", "", 2, "", false);
        run.open(Online.intent(SearchActivity.class).putExtra("query", "Tide"));
        assertTrue(Online.runUntil(run, () -> songs(run) != null && !songs(run).isEmpty()));
        run.runFor(Duration.ofSeconds(1));
        assertEquals(1, songs(run).size());
        assertEquals("Morning Tide", ((SongEntity) songs(run).get(0)).getTitle());
        assertTrue(String.valueOf(CacheRepository.INSTANCE.getSearchRecords().getValue()).contains("\"Tide\""));
    }

    private static List<Object> songs(ProgramRun run) {
        for (Fragment fragment : ((FragmentActivity) run.screen()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchSongFragment && ((SearchSongFragment) fragment).getView() != null) {
                @SuppressWarnings("unchecked")
                List<Object> models = (List<Object>) (List<?>) RecyclerUtilsKt.getModels(((SearchSongFragment) fragment).getBinding().recyclerView);
                return models;
            }
        }
        return null;
    }
}
