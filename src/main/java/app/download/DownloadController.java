/*
 * Keeps the app-wide download state for songs and decides whether a new download may start. A
 * static initializer builds one Media3 DownloadManager over an OkHttp upstream and the shared
 * database and cache, then reads every stored download to fill the completed list, the failed set
 * and the state map before any listener runs. Later changes come from DownloadStateListener, which
 * rewrites downloadStates and the song collections. enqueueDownload checks network and current
 * state, then hands the real work to DownloadSongAction once notification permission has been
 * requested. retryOnFailure switches a failed song to another queued URL and enqueues it again.
 */
package app.download;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.binding.MediaMapper;
import app.click.NotificationPermissionHelper;
import androidx.media3.datasource.ResolvingDataSource;
import app.flow.FlowUtilsKt;
import app.network.AppDns;
import app.playback.notify.UrlQueue;
import app.polling.AppState;

import com.raldeza.player.data.model.SongEntity;
import com.wavemusicplayer.app.R;

import androidx.media3.datasource.cache.Cache;

import app.media.MediaDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.media3.exoplayer.offline.DownloadManager;

import okhttp3.OkHttpClient;
import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadCursor;

import java.io.IOException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class DownloadController {
    /**
     * Holds the list of SongEntity objects for completed downloads; set here at startup and
     * appended to or trimmed by DownloadStateListener.
     */
    public static final MutableLiveData downloadedSongs = new MutableLiveData();
    /**
     * Songs whose download ended in the failed state, both from the stored index at startup and
     * from later failures; being a set, equal entities are kept once.
     */
    public static final LinkedHashSet failedSongs = new LinkedHashSet();
    /**
     * Maps a media id to a Pair whose first element is the URL used for that song; every read and
     * write here locks the map itself.
     */
    public static final HashMap pendingRetries = new HashMap();
    public static final DownloadManager downloadManager;
    /**
     * Snapshot map from download request id to its latest Download; it is replaced as a whole,
     * never edited in place.
     */
    public static final MutableStateFlow downloadStates;

    static {
        // Upstream HTTP client with the app's own DNS resolver and OkHttp's automatic retry on
        // connection failure.
        OkHttpDataSource.Factory upstreamFactory = new OkHttpDataSource.Factory(new OkHttpClient.Builder().dns(new AppDns()).retryOnConnectionFailure(true).build());
        MediaDispatcher upstreamOptions = new MediaDispatcher(25);
        // ResolvingDataSource lets the resolver rewrite each data spec before the OkHttp source
        // opens it.
        ResolvingDataSource.Factory dataSourceFactory = new ResolvingDataSource.Factory(upstreamFactory, upstreamOptions);
        Context applicationContext = AppState.requireApplication();
        DatabaseProvider databaseProvider = (DatabaseProvider) MediaMapper.lazyRecentCache.getValue();
        Cache cache = (Cache) MediaMapper.lazyRequests.getValue();
        // Download tasks run on a fixed pool of three threads.
        DownloadManager manager = new DownloadManager(applicationContext, databaseProvider, cache, dataSourceFactory, Executors.newFixedThreadPool(3));
        downloadManager = manager;
        MutableStateFlow states = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        downloadStates = states;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int[] noStates = new int[0];
        DownloadCursor cursor;
        try {
            // Reading the index can fail with IOException; it is rethrown unchecked, so the whole
            // class fails to initialize.
            cursor = manager.getDownloadIndex().getDownloads();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ArrayList completed = new ArrayList();
        // Restores the stored downloads into the in-memory state
        while (cursor.moveToPosition(cursor.getPosition() + 1)) {
            int state = cursor.getDownload().state;
            // Media3 state 3 is completed and 4 is failed; a record whose song cannot be decoded
            // is skipped and the loop continues.
            if (state == 3) {
                try {
                    completed.add(MediaMapper.decodeEntity(cursor.getDownload()));
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
            } else if (state == 4) {
                try {
                    failedSongs.add(MediaMapper.decodeEntity(cursor.getDownload()));
                } catch (Throwable error2) {
                    ResultKt.createFailure(error2);
                }
            }
            // Every stored download goes into the map whatever its state, keyed by request id,
            // which DownloadSongAction sets to the song's media id.
            linkedHashMap.put(cursor.getDownload().request.id, cursor.getDownload());
        }
        cursor.close();
        // postValue is used because this initializer may run off the main thread.
        downloadedSongs.postValue(completed);
        states.getClass();
        states.setValue(linkedHashMap);
        // The listener is added only after the restored snapshot is in place, so later events
        // build on top of it.
        manager.addListener(new DownloadStateListener());
    }

    /**
     * Returns early with a toast when offline, already queued or downloading, or already
     * completed; any other state, such as failed, lets the song be requested again.
     */
    public static void enqueueDownload(final SongEntity song, final boolean showAd, final boolean showToast) {
        Intrinsics.checkNotNullParameter(song, "song");
        if (!FlowUtilsKt.isNetworkAvailable(AppState.requireApplication())) {
            final String str = com.tradplus.ads.base.network.a.l(R.string.net_error, "getString(...)");
            Context context = AppState.requireApplication();
            Toast.makeText(context, str, 0).show();
            return;
        }
        final MutableStateFlow states = downloadStates;
        if (((Map) states.getValue()).keySet().contains(song.getMediaId())) {
            Integer num = null;
            final Download download = (Download) ((Map) states.getValue()).get(song.getMediaId());
            if (download != null) {
                num = Integer.valueOf(download.state);
            }
            // State 0 is queued and 2 is downloading; both count as in progress.
            if (num != null && num.intValue() == 0 || num != null && num.intValue() == 2) {
                final String str2 = com.tradplus.ads.base.network.a.l(R.string.this_song_being_downloaded, "getString(...)");
                Context context2 = AppState.requireApplication();
                Toast.makeText(context2, str2, 0).show();
                return;
            }
            // A song in state 4 (failed) falls past both checks, which is what lets retryOnFailure
            // enqueue it again.
            if (num != null && num.intValue() == 3) {
                final String str3 = com.tradplus.ads.base.network.a.l(R.string.this_song_has_already_been_downloaded, "getString(...)");
                Context context3 = AppState.requireApplication();
                Toast.makeText(context3, str3, 0).show();
                return;
            }
        }
        final FragmentActivity fragmentActivity = AppState.fragmentActivity;
        // Without a current activity nothing happens and no message is shown.
        if (fragmentActivity == null) {
            return;
        }
        // DownloadSongAction runs as the callback of the permission request, so the download
        // starts only from there.
        NotificationPermissionHelper.requestNotificationPermission(3, new DownloadSongAction(showAd, fragmentActivity, song, showToast));
    }

    public static void enqueueDownloadFlagged(SongEntity song, int flags) {
        // Bit value 2 of flags selects the ad path and a toast is always shown; for example flags
        // = 3 gives 3 & 2 = 2, so showAd is true, while flags = 1 gives false.
        enqueueDownload(song, (flags & 2) != 0, true);
    }

    public static final void retryOnFailure(SongEntity songEntity) {
        ConcurrentLinkedQueue urls = UrlQueue.urls;
        // Needs at least two queued URLs so that one is left after the current one is removed.
        if (urls.size() < 2) {
            return;
        }
        String mediaId = songEntity.getMediaId();
        HashMap retries = pendingRetries;
        Pair pair;
        synchronized (retries) {
            pair = (Pair) retries.get(mediaId);
        }
        if (pair == null) {
            // A song with no recorded pair is not retried.
            return;
        }
        urls.remove((String) pair.getFirst());
        // For example, with queue [A, B, C] and a stored pair (A, x), A is removed and B becomes
        // the new URL, stored as (B, x).
        String str = (String) CollectionsKt.first(urls);
        String mediaId2 = songEntity.getMediaId();
        Intrinsics.checkNotNull(str);
        synchronized (retries) {
            retries.put(mediaId2, new Pair(str, pair.getSecond()));
        }
        Log.e("AudioPlayer downloader", "retryOnFailure --- " + str + " ");
        // Passing false twice makes the retry show no ad and no "added" toast.
        enqueueDownload(songEntity, false, false);
    }
}
