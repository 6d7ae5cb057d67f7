package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adjust.sdk.Adjust;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.BigAlbumModel;
import com.raldeza.player.data.model.SongModel;
import com.raldeza.player.ui.act.HomeActivity;

import app.bridge.CacheRepository;
import app.ui.DiscoveryFragment;

import network.Net;

import androidx.fragment.app.Fragment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home feed: DiscoveryFragment shows the feed stored by an earlier run, else the bundled one, and then the
 * one the program fetches from the server. Each test has a process of its own (its own package), as the feed's
 * state is static.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HomeFeedTest {
    @BeforeClass
    public static void startServer() throws Exception {
        Net.startServer();
    }

    @AfterClass
    public static void stopServer() {
        Net.stopServer();
    }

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
        new ProgramRun(false, 0);
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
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
        androidx.viewpager2.widget.ViewPager2 pager = ((com.raldeza.player.databinding.ActivityHomeBinding) activity.binding.get()).viewpager2;
        throw new AssertionError("no home tab: " + activity.getSupportFragmentManager().getFragments() + " pager " + pager.getWidth() + "x" + pager.getHeight()
                + " laid " + pager.isLaidOut() + " items " + pager.getAdapter().getItemCount() + " children " + ((android.view.ViewGroup) pager.getChildAt(0)).getChildCount()
                + " vis " + pager.getVisibility() + " root " + activity.getWindow().getDecorView().getWidth() + " attached " + pager.isAttachedToWindow() + " finishing " + activity.isFinishing() + " decorParent " + activity.getWindow().getDecorView().getParent() + " content " + activity.findViewById(android.R.id.content) + " pagerRoot " + pager.getRootView() + " decor " + activity.getWindow().getDecorView() + " resumed " + activity.getLifecycle().getCurrentState());
    }

    private static boolean logged(String event) {
        return FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).getEvents().stream().anyMatch(e -> e.name.equals(event));
    }

    private static String title(Object model) {
        return model instanceof SongModel ? ((SongModel) model).getTitle() : model instanceof BigAlbumModel ? ((BigAlbumModel) model).getTitle() : "";
    }

    @Test
    @Config(instrumentedPackages = "start.homefeed")
    public void boughtInstallShowsTheBundledFeedThenTheServers() {
        System.setProperty(Adjust.ATTRIBUTION_PROPERTY, "Google Ads");
        DiscoveryFragment home = openHome();
        Net.await("the bundled feed", () -> !feed(home).isEmpty());
        assertTrue(logged("dislocal_IM"));
        // Only the server's feed holds the new releases and the chart playlists (the first page of each).
        Net.await("the server's feed", () -> feed(home).stream().anyMatch(m -> title(m).equals("New songs")));
        BigAlbumModel top = (BigAlbumModel) feed(home).stream().filter(m -> title(m).equals("Top 100 Songs")).findFirst().get();
        assertEquals(10, top.getList().size());
        assertTrue(feed(home).stream().anyMatch(m -> title(m).equals("Fresh finds")));
        assertTrue(((String) CacheRepository.INSTANCE.getDiscover().getValue()).contains("New songs"));
    }

    @Test
    @Config(instrumentedPackages = "start.storedfeed")
    public void feedStoredByAnEarlierRunIsShownFromTheCache() throws Exception {
        String stored = new String(Files.readAllBytes(Paths.get("src/main/assets/ytb")), "UTF-8").replace("Quick picks", "Stored picks");
        RuntimeEnvironment.getApplication();
        CacheRepository.INSTANCE.getDiscover().setValue(stored);
        DiscoveryFragment home = openHome();
        Net.await("the stored feed", () -> feed(home).stream().anyMatch(m -> title(m).equals("Stored picks")));
        assertTrue(logged("discache_IM"));
        assertTrue(!logged("dislocal_IM"));
    }
}
