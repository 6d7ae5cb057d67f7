package app.download;

import al.k0_2;
import al.l0_2;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.g0_2;
import androidx.lifecycle.i0_2;

import app.binding.MediaMapper;
import app.click.NotificationPermissionHelper;
import app.common.PermissionCallback;
import app.flow.FlowUtilsKt;
import app.network.AppDns;
import app.playback.notify.UrlQueue;
import app.polling.AppState;

import com.raldeza.player.data.model.SongEntity;
import com.wavemusicplayer.app.R;

import d2.y_2;

import app.media.f_2;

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

import n2.g_2;

import okhttp3.OkHttpClient;

/**
 * Owns the shared download manager and the in-memory view of downloads: state by media id,
 * completed songs, failed songs and pending URL retries.
 */
public final class DownloadController {
    public static final i0_2 downloadedSongs = new i0_2();
    public static final LinkedHashSet failedSongs = new LinkedHashSet();
    public static final HashMap pendingRetries = new HashMap();
    public static final g_2 downloadManager;
    public static final k0_2 downloadStates;

    static {
        // Lookups go through AppDns, OkHttp retries failed connections, and downloads run on a
        // fixed pool of three threads.
        e2.a upstreamFactory = new e2.a(new OkHttpClient.Builder().dns(new AppDns()).retryOnConnectionFailure(true).build());
        f_2 upstreamOptions = new f_2(25);
        PermissionCallback dataSourceFactory = new PermissionCallback(3, upstreamFactory, upstreamOptions);
        Context applicationContext = AppState.requireApplication();
        b2.b_2 databaseProvider = (b2.b_2) MediaMapper.lazyRecentCache.getValue();
        y_2 cache = (y_2) MediaMapper.lazyRequests.getValue();
        g_2 manager = new g_2(applicationContext, databaseProvider, cache, dataSourceFactory, Executors.newFixedThreadPool(3));
        downloadManager = manager;
        k0_2 states = l0_2.a(yj.r_2.a);
        downloadStates = states;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int[] noStates = new int[0];
        n2.a downloadIndex = manager.b;
        downloadIndex.b();
        Cursor cursor = downloadIndex.c(n2.a.g(noStates), null);
        ArrayList completed = new ArrayList();
        // Restores the stored downloads into the in-memory state
        while (cursor.moveToPosition(cursor.getPosition() + 1)) {
            // A fresh cursor sits before the first row, so stepping from getPosition() + 1 visits
            // every row and stops after the last.
            int state = n2.a.e(cursor).b;
            // State 3 rows fill the downloaded list and state 4 rows the failed set. A row that
            // fails to decode is skipped there but still keyed into the state map below.
            if (state == 3) {
                try {
                    completed.add(MediaMapper.decodeEntity(n2.a.e(cursor)));
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
            } else if (state == 4) {
                try {
                    failedSongs.add(MediaMapper.decodeEntity(n2.a.e(cursor)));
                } catch (Throwable error2) {
                    ResultKt.createFailure(error2);
                }
            }
            linkedHashMap.put(n2.a.e(cursor).a.a, n2.a.e(cursor));
        }
        downloadedSongs.i(completed);
        states.getClass();
        states.h(null, linkedHashMap);
        // The listener is registered only after the restored snapshot has been published.
        manager.e.add(new DownloadStateListener());
    }

    public static void enqueueDownload(final SongEntity song, final boolean showAd, final boolean showToast) {
        Intrinsics.checkNotNullParameter(song, "song");
        if (!FlowUtilsKt.isNetworkAvailable(AppState.requireApplication())) {
            final String str = com.tradplus.ads.base.network.a.l(R.string.net_error, "getString(...)");
            Context context = AppState.requireApplication();
            Toast.makeText(context, str, 0).show();
            return;
        }
        final k0_2 states = downloadStates;
        // Only states 0, 2 and 3 block a new request, so a failed or otherwise stored entry is
        // queued again.
        if (((Map) states.e()).keySet().contains(song.getMediaId())) {
            Integer num = null;
            final n2.b_2 download = (n2.b_2) ((Map) states.e()).get(song.getMediaId());
            if (download != null) {
                num = Integer.valueOf(download.b);
            }
            if (num != null && num.intValue() == 0 || num != null && num.intValue() == 2) {
                final String str2 = com.tradplus.ads.base.network.a.l(R.string.this_song_being_downloaded, "getString(...)");
                Context context2 = AppState.requireApplication();
                Toast.makeText(context2, str2, 0).show();
                return;
            }
            if (num != null && num.intValue() == 3) {
                final String str3 = com.tradplus.ads.base.network.a.l(R.string.this_song_has_already_been_downloaded, "getString(...)");
                Context context3 = AppState.requireApplication();
                Toast.makeText(context3, str3, 0).show();
                return;
            }
        }
        final g0_2 fragmentActivity = AppState.fragmentActivity;
        // With no current activity the request is dropped without a message.
        if (fragmentActivity == null) {
            return;
        }
        NotificationPermissionHelper.requestNotificationPermission(3, new DownloadSongAction(showAd, fragmentActivity, song, showToast));
    }

    public static void enqueueDownloadFlagged(SongEntity song, int flags) {
        // Bit value 2 in flags turns on the ad, and the toast is always shown.
        enqueueDownload(song, (flags & 2) != 0, true);
    }

    public static final void retryOnFailure(SongEntity songEntity) {
        ConcurrentLinkedQueue urls = UrlQueue.urls;
        // A retry needs at least two queued URLs and a pending retry entry for the song; otherwise
        // nothing happens.
        if (urls.size() < 2) {
            return;
        }
        String mediaId = songEntity.getMediaId();
        HashMap retries = pendingRetries;
        Pair pair = (Pair) retries.get(mediaId);
        if (pair == null) {
            return;
        }
        // The pair's first URL leaves the queue and one taken from the rest replaces it, with the
        // second value kept. Since at least two URLs were queued, at least one remains to take.
        urls.remove((String) pair.getFirst());
        String str = (String) yj.j_2.M0(urls);
        String mediaId2 = songEntity.getMediaId();
        Intrinsics.checkNotNull(str);
        retries.put(mediaId2, new Pair(str, pair.getSecond()));
        Log.e("AudioPlayer downloader", "retryOnFailure --- " + str + " ");
        // The retry skips the ad and toast but still passes the network and state checks in
        // enqueueDownload.
        enqueueDownload(songEntity, false, false);
    }
}
