/*
 * Runs the full app through `FullModeRun` for each test and drives downloads from the player and
 * album screens. Tests play songs through the player controller, tap download controls, and run
 * the clock until `DownloadController.downloadStates` holds a terminal `Download` for the id.
 * `@Before` builds a fresh run with its own server, and `@After` stops it. Each test names its own
 * instrumented package along with "app." and "com.raldeza.", giving it a process of its own in
 * which the app's static download state starts empty.
 */
package playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.C;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.exoplayer.offline.Download;

import app.ads.AdManager;
import app.ads.util.AdUtils;
import app.binding.MediaMapper;
import app.download.DownloadController;
import app.ui.OfflineDownloadFragment;

import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdScene;
import com.raldeza.player.data.model.AlbumDetail;
import com.raldeza.player.data.model.PlaylistType;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.raldeza.player.ui.act.DownloadListActivity;
import com.raldeza.player.ui.act.OfflineActivity;
import com.wavemusicplayer.app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The player's download button: the download service fills the download cache and the offline list. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DownloadTest {
    private FullModeRun program;

    @Before
    public void start() throws Exception {
        program = new FullModeRun();
    }

    @After
    public void stop() {
        program.stop();
    }

    @Test
    @Config(instrumentedPackages = {"playback.download", "app.", "com.raldeza."})
    public void downloadFinishesIntoCacheAndOfflineList() {
        // The song is queued and played from index 0, so the player's download button acts on it.
        program.controller().playSongs(0, program.songs("wv000000006"), false);
        // 100 ms lets the player take the song before the button is tapped.
        program.runFor(Duration.ofMillis(100));
        program.tap(R.id.bottomDownload);
        Download download = awaitDownload("wv000000006");

        assertEquals(Download.STATE_COMPLETED, download.state);
        Cache cache = (Cache) MediaMapper.lazyRequests.getValue();
        // Expects 44 + 22050 × 2 × 3 = 132344 bytes cached under the song id, from position 0 to
        // the end (LENGTH_UNSET).
        assertEquals(44 + 22050 * 2 * 3, cache.getCachedBytes("wv000000006", 0, C.LENGTH_UNSET));

        // Opens the offline screen and its offline tab, then gathers the text of every
        // `OfflineDownloadFragment` view.
        program.run.open(new Intent(program.run.app, OfflineActivity.class));
        program.tap(R.id.tv_offline);
        List<String> texts = new ArrayList<>();
        for (Fragment fragment : ((FragmentActivity) program.screen()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OfflineDownloadFragment) {
                collect(fragment.requireView(), texts);
            }
        }
        assertTrue(texts.toString(), texts.contains("Folded Maps"));
    }

    @Test
    @Config(instrumentedPackages = {"playback.downloadnourl", "app.", "com.raldeza."})
    public void downloadWithoutStreamUrlFailsWithUrlError() {
        // This id is not in the catalogue, so `songs` gives an entry with only an id and a cover
        // URL.
        SongEntity song = program.songs("wv999999998").get(0);
        program.controller().playSongs(0, List.of(song), false);
        program.runFor(Duration.ofMillis(100));
        program.tap(R.id.bottomDownload);
        Download download = awaitDownload("wv999999998");

        assertEquals(Download.STATE_FAILED, download.state);
        // The first logged failure event carries "url error" as its reason.
        assertEquals("url error", program.events("downloader_failed_count").get(0).params.getString("reason"));
        // The song object that failed is kept in `failedSongs`.
        assertTrue(DownloadController.failedSongs.contains(song));
    }

    @Test
    @Config(instrumentedPackages = {"playback.downloadlist", "app.", "com.raldeza."})
    public void downloadListPausesAndContinuesTheQueue() {
        // A first download starts the download service, which resumes the queue when it is created.
        download("wv000000006");
        // The first download ends before the queue is paused.
        awaitDownload("wv000000006");
        // The idle download control opens the download list.
        program.tap(R.id.download_idle);
        assertTrue(program.screen() instanceof DownloadListActivity);
        // The pause control is hidden while nothing downloads; its handler takes the tap all the same.
        program.tap(R.id.pauseView);
        // The pause applies to the whole download manager, so later downloads wait.
        assertTrue(DownloadController.downloadManager.getDownloadsPaused());
        // Returns to the player screen, whose download button the next `download` call taps.
        program.tap(R.id.iv_back);

        download("wv000000002");
        // Three seconds pass with the manager paused, so the new download stays queued.
        program.runFor(Duration.ofSeconds(3));
        assertEquals(Download.STATE_QUEUED, downloadOf("wv000000002").state);
        // Opens the list of queued downloads, which should name the waiting song.
        program.tap(R.id.downloading_layout);
        List<String> texts = new ArrayList<>();
        collect(program.screen().findViewById(R.id.recyclerView), texts);
        assertTrue(texts.toString(), texts.contains("Harbor Lights"));
        // The continue control is shown while downloads are paused.
        assertEquals(View.VISIBLE, program.screen().findViewById(R.id.continueView).getVisibility());
        program.tap(R.id.continueView);
        // Continuing resumes the queue, and the waiting song then completes.
        assertEquals(Download.STATE_COMPLETED, awaitDownload("wv000000002").state);
    }

    /** "Download all" on an album, with a native ad cached for its reward, queues each song, and each downloads. */
    @Test
    @Config(instrumentedPackages = {"playback.downloadall", "app.", "com.raldeza."})
    public void downloadAllQueuesEverySongOfTheAlbum() {
        // Loads ads for the download scene, and the next line runs until `AdUtils` reports a valid
        // cache for "fn".
        AdManager.loadAds(AdPlace.dlcp, AdScene.xzcp);
        program.runUntil("a native ad is cached", () -> AdUtils.isAdCacheValid("fn"));
        program.run.open(new Intent(program.run.app, AlbumDetailActivity.class)
                .putExtra("data", new AlbumDetail("MPREwaveAlb03", "Midnight Avenue", "", PlaylistType.album)));
        // `customPlaylist` is set once the album's songs are loaded; tapping earlier would have
        // nothing to queue.
        program.runUntil("the album's songs", () -> ((AlbumDetailActivity) program.screen()).customPlaylist != null);
        // `find` looks in a showing dialog first, so the next two taps reach the popup's buttons.
        program.tap(R.id.downloadView);
        program.tap(R.id.tv_create);
        program.tap(R.id.tv_yes);
        // The assertion message is the id, so a failure names the song that did not complete.
        for (String id : List.of("wv000000009", "wv000000010", "wv000000011", "wv000000012")) {
            assertEquals(id, Download.STATE_COMPLETED, awaitDownload(id).state);
        }
    }

    /**
     * Plays the one song, waits 100 ms, then taps the player's download button, as in the first
     * test.
     */
    private void download(String id) {
        program.controller().playSongs(0, program.songs(id), false);
        program.runFor(Duration.ofMillis(100));
        program.tap(R.id.bottomDownload);
    }

    /**
     * `downloadStates` maps media id to its latest `Download`; an id never queued gives null.
     */
    private static Download downloadOf(String id) {
        return ((Map<String, Download>) DownloadController.downloadStates.getValue()).get(id);
    }

    /** Runs the clock until the download of that id has ended. */
    private Download awaitDownload(String id) {
        // A terminal state covers both completed and failed, so callers check the state
        // themselves.
        program.runUntil("download of " + id + " ends", () -> {
            Download download = ((Map<String, Download>) DownloadController.downloadStates.getValue()).get(id);
            return download != null && download.isTerminalState();
        });
        // Reads the map again after the wait, returning the terminal `Download` it found.
        return ((Map<String, Download>) DownloadController.downloadStates.getValue()).get(id);
    }

    /**
     * Walks the view tree depth first and adds each `TextView`'s text in tree order, nested ones
     * included.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
