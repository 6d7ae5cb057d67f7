package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.CacheRepository;
import app.polling.AppState;
import app.ui.DiscoveryFragment;

import com.adjust.sdk.Adjust;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.BigAlbumModel;
import com.raldeza.player.data.model.SongModel;
import com.raldeza.player.ui.act.HomeActivity;
import com.wavemusicplayer.app.R;

import data.StandInServer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import start.ProgramRun;

/**
 * The home feed: DiscoveryFragment shows the feed stored by an earlier run, else the bundled one, and then the
 * one the program fetches from the server. Each test has a process of its own (its own package), as the feed's
 * state is static.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HomeFeedTest {
    @ClassRule
    public static final StandInServer server = new StandInServer();

    @After
    public void clearAttribution() {
        System.clearProperty(Adjust.ATTRIBUTION_PROPERTY);
    }

    private static List<Object> feed(DiscoveryFragment home) {
        List<?> models = RecyclerUtilsKt.getModels(home.getBinding().recyclerView);
        return models == null ? new ArrayList<>() : new ArrayList<>(models);
    }

    private static DiscoveryFragment openHome() {
        // Serves PlaybackService to the home screen's player; the notification permission was allowed at the launch screen.
        // The process lifecycle is left unstarted: the test says when the app is in the foreground, which starts the
        // fetch (see below).
        new ProgramRun(false, 0, false);
        ShadowChoreographer.setPaused(false);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The pager lays out its first tab in one of the next frames.
        for (int frame = 0; frame < 50; frame++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DiscoveryFragment) {
                    return (DiscoveryFragment) fragment;
                }
            }
        }
        throw new AssertionError("no home tab");
    }

    private static boolean logged(String event) {
        return FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).getEvents().stream().anyMatch(e -> e.name.equals(event));
    }

    private static boolean shows(DiscoveryFragment home, String title) {
        return feed(home).stream().anyMatch(m -> title.equals(m instanceof SongModel ? ((SongModel) m).getTitle()
                : m instanceof BigAlbumModel ? ((BigAlbumModel) m).getTitle() : null));
    }

    @Test
    @Config(instrumentedPackages = "network.homefeed")
    public void boughtInstallShowsTheBundledFeedThenTheServers() {
        System.setProperty(Adjust.ATTRIBUTION_PROPERTY, "Google Ads");
        DiscoveryFragment home = openHome();
        Net.await("the bundled feed", () -> !feed(home).isEmpty());
        assertTrue(logged("dislocal_IM"));
        // In the foreground only now, so that the fetch ends after the bundled feed is read, as on a device: the
        // bundled feed, posted later, would take the server's place.
        AppState.isInBackground = false;
        // Only the server's feed holds the new releases and the chart playlists (with all their songs).
        Net.await("the server's feed", () -> shows(home, "New songs"));
        BigAlbumModel top = (BigAlbumModel) feed(home).stream()
                .filter(m -> m instanceof BigAlbumModel && ((BigAlbumModel) m).getTitle().equals("Top 100 Songs")).findFirst().get();
        assertEquals(12, top.getList().size());
        assertTrue(shows(home, "Fresh finds"));
        assertTrue(((String) CacheRepository.INSTANCE.getDiscover().getValue()).contains("New songs"));
    }

    @Test
    @Config(instrumentedPackages = "network.storedfeed")
    public void feedStoredByAnEarlierRunIsShownFromTheCache() throws Exception {
        String stored = new String(Files.readAllBytes(Paths.get("src/main/assets/ytb")), "UTF-8").replace("Quick picks", "Stored picks");
        RuntimeEnvironment.getApplication();
        CacheRepository.INSTANCE.getDiscover().setValue(stored);
        DiscoveryFragment home = openHome();
        Net.await("the stored feed", () -> shows(home, "Stored picks"));
        assertTrue(logged("discache_IM"));
        assertFalse(logged("dislocal_IM"));
    }

    /** Play all on a chart card whose playlist has no songs plays nothing. */
    @Test
    @Config(instrumentedPackages = "network.emptychart")
    public void playAllOnAChartWithNoSongsPlaysNothing() throws Exception {
        String stored = "BigAlbumModel{\"id\":\"PLwaveEmpty01\",\"list\":[],\"title\":\"Empty chart\",\"thumbnail\":\"\"}&&&"
                + new String(Files.readAllBytes(Paths.get("src/main/assets/ytb")), "UTF-8");
        RuntimeEnvironment.getApplication();
        CacheRepository.INSTANCE.getDiscover().setValue(stored);
        DiscoveryFragment home = openHome();
        RecyclerView list = home.getBinding().recyclerView;
        Net.await("the empty chart's row", () -> shows(home, "Empty chart") && list.getChildCount() > 0);
        View playAll = list.getChildAt(0).findViewById(R.id.iv_play_all);
        playAll.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(AppState.getMainViewModel().currentSong.getValue());
    }
}
