/*
 * Checks the offline screen's two lists under Robolectric. downloaded writes completed downloads
 * into a download index before the screen opens, and MediaRows adds device audio. The tests then
 * select all rows and delete them through the confirm dialog. Results are read from
 * CacheRepository's deleted ids, from the count that downloads reads off DownloadController's
 * manager, and from the lists' titles. Screens.runUntil steps the main looper between each action
 * and its check.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.database.DatabaseProvider;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.offline.DefaultDownloadIndex;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadCursor;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.recyclerview.widget.RecyclerView;

import adconfig.GsonProvider;
import app.binding.MediaMapper;
import app.bridge.CacheRepository;
import app.download.DownloadController;
import app.polling.AppState;
import app.ui.OfflineAllFragment;
import app.ui.OfflineDownloadFragment;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.FragmentOfflineAllBinding;
import com.raldeza.player.databinding.FragmentOfflineDownloadBinding;
import com.raldeza.player.ui.act.OfflineActivity;
import com.wavemusicplayer.app.R;

import com.drake.statelayout.Status;
import com.hjq.permissions.Permission;

import data.MediaRows;
import data.StandInServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The offline screen: its list of all songs kept on the device and its list of downloads. */
@RunWith(RobolectricTestRunner.class)
public class OfflineScreenTest {
    /**
     * One server for every test of the class.
     */
    @ClassRule
    public static final StandInServer server = new StandInServer();

    @Test
    @Config(instrumentedPackages = {"ui.offline", "app.", "com.raldeza."})
    public void downloadedSongsShuffleAndAreDeleted() throws Exception {
        downloaded(Library.song("wv000000001", "Morning Tide"), Library.song("wv000000002", "Harbor Lights"));
        // Two downloads and one audio file of the device's own, which the list shows too once the app may read it.
        MediaRows.install();
        MediaRows.add(1, "First Light", "Dawn", 10, "Ana", true);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.READ_MEDIA_AUDIO);
        OfflineActivity activity = Screens.open(OfflineActivity.class);
        Library.settle();
        FragmentOfflineAllBinding all = Screens.fragment(activity, OfflineAllFragment.class).getBinding();
        RecyclerView list = all.recyclerView;
        // Device song and downloads share one list. The expected order is by title, so the device
        // song comes first although it was added last.
        Screens.runUntil("songs listed", () -> Library.titles(list).equals(List.of("First Light", "Harbor Lights", "Morning Tide")));

        all.tvShuffle.performClick();
        ExoPlayer player = AppState.getMainViewModel().getPlayer();
        // Shuffle queues every listed song: 2 downloads plus 1 device song give 3 items.
        assertEquals(3, player.getMediaItemCount());
        assertTrue(player.getShuffleModeEnabled());

        all.tvEdit.performClick();
        all.tvSelectAll.performClick();
        all.deleteView.performClick();
        // Confirms in the dialog that the delete button opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        // Downloads are removed; the device's file is only hidden from the app's lists.
        Screens.runUntil("songs deleted", () -> !CacheRepository.INSTANCE.getDeletedSongIds().isEmpty());
        // Only the device song's id is recorded, the 1 given to MediaRows.add; the downloads are
        // not in this set.
        assertEquals(Set.of("1"), CacheRepository.INSTANCE.getDeletedSongIds());
        Screens.runUntil("downloads removed", () -> downloads() == 0);
        // The list shown meanwhile may still flicker with a late refresh: the screen opened again lists nothing.
        OfflineActivity again = Screens.open(OfflineActivity.class);
        FragmentOfflineAllBinding shown = Screens.fragment(again, OfflineAllFragment.class).getBinding();
        // Waits for the empty state before reading titles, then settles once more so no late rows
        // are missed.
        Screens.runUntil("empty list", () -> shown.state.getStatus() == Status.EMPTY);
        Library.settle();
        assertEquals(List.of(), Library.titles(shown.recyclerView));
    }

    @Test
    @Config(instrumentedPackages = {"ui.offline.downloads", "app.", "com.raldeza."})
    public void downloadTabDeletesTheSelectedDownloads() throws Exception {
        downloaded(Library.song("wv000000002", "Harbor Lights"));
        OfflineActivity activity = Screens.open(OfflineActivity.class);
        Library.settle();
        // tv_offline switches the screen to its download tab.
        activity.findViewById(R.id.tv_offline).performClick();
        FragmentOfflineDownloadBinding tab = Screens.fragment(activity, OfflineDownloadFragment.class).getBinding();
        Screens.runUntil("download listed", () -> Library.titles(tab.recyclerView).equals(List.of("Harbor Lights")));

        tab.tvEdit.performClick();
        tab.tvSelectAll.performClick();
        tab.deleteView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        Screens.runUntil("list emptied", () -> Library.titles(tab.recyclerView).isEmpty());
        // Deleting from this tab is expected to end with the cache-cleared toast.
        assertEquals(activity.getString(R.string.cache_cleared), ShadowToast.getTextOfLatestToast());
        // The download manager removes it on its own thread.
        Screens.runUntil("download removed", () -> downloads() == 0);
    }

    /** The downloads the app's download index keeps. */
    private static int downloads() {
        // Counts the entries in the app's download index, and try-with-resources closes the
        // cursor. An IOException becomes an AssertionError because the BooleanSupplier waits that
        // call this cannot throw checked exceptions.
        try (DownloadCursor cursor = DownloadController.downloadManager.getDownloadIndex().getDownloads()) {
            return cursor.getCount();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Downloads completed in an earlier run, as the app's download index keeps them. */
    private static void downloaded(SongEntity... songs) throws Exception {
        // The index is built on the database provider that MediaMapper holds, so these entries go
        // to that provider's database rather than a separate one.
        DefaultDownloadIndex index = new DefaultDownloadIndex((DatabaseProvider) MediaMapper.lazyRecentCache.getValue());
        for (SongEntity song : songs) {
            // Each request uses the media id as both its id and its URI, and carries the song as
            // Gson JSON in UTF-8 bytes as its data.
            DownloadRequest request = new DownloadRequest.Builder(song.getMediaId(), Uri.parse(song.getMediaId()))
                    .setData(GsonProvider.getGson().toJson(song).getBytes(StandardCharsets.UTF_8)).build();
            // Stored as completed, with start and update times 0, an unknown length and no stop or
            // failure reason.
            index.putDownload(new Download(request, Download.STATE_COMPLETED, 0, 0, C.LENGTH_UNSET,
                    Download.STOP_REASON_NONE, Download.FAILURE_REASON_NONE));
        }
    }
}
