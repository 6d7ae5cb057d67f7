/*
 * Reacts to every Media3 download change by updating DownloadController's shared state. Each event
 * is applied to a fresh copy of the downloadStates map, which is swapped in with compareAndSet and
 * rebuilt if another update got there first. Completed downloads are decoded back into songs and
 * appended to downloadedSongs, removed ones are taken out of it, and failed ones are added to
 * failedSongs. A failure whose message does not mention "url error" is retried through
 * DownloadController.retryOnFailure. Each outcome is also logged as an analytics event.
 */
package app.download;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.media3.exoplayer.offline.DownloadRequest;

import app.binding.MediaMapper;
import app.flow.FlowUtilsKt;
import app.playback.notify.UrlQueue;
import app.polling.AppState;

import androidx.media3.exoplayer.offline.Download;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.SongEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.media3.exoplayer.offline.DownloadManager;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.Dispatchers;

import unnamed.CoroutineTask;

public final class DownloadStateListener implements DownloadManager.Listener {
    @Override
    public final void onDownloadChanged(DownloadManager downloadManager, Download currentDownload, Exception exc) {
        Intrinsics.checkNotNullParameter(currentDownload, "currentDownload");
        DownloadRequest request = currentDownload.request;
        MutableStateFlow states = DownloadController.downloadStates;
        Object previous;
        Map map;
        // Rebuilds the state map and swaps it in, retrying if it changed meanwhile
        do {
            previous = states.getValue();
            // The current snapshot is copied and never changed in place, so other readers keep
            // seeing a consistent map.
            map = MapsKt.toMutableMap((Map) previous);
            int state = currentDownload.state;
            if (state != 0 && state != 2) {
                if (state == 3) {
                    // The map key is the request id, the same media id DownloadSongAction put in
                    // the request.
                    map.put(request.id, currentDownload);
                    try {
                        SongEntity entity = MediaMapper.decodeEntity(currentDownload);
                        MutableLiveData songs = DownloadController.downloadedSongs;
                        // Before any value is posted the LiveData is empty, so a new list is
                        // started.
                        List list = (List) songs.getValue();
                        if (list == null) {
                            list = new ArrayList();
                        }
                        list.add(entity);
                        // The decoded song is handed to a coroutine task on the IO dispatcher.
                        FlowUtilsKt.createDataFlow(Dispatchers.getIO(), new CoroutineTask(entity, null, 4));
                        // postValue lets this callback update the LiveData from any thread.
                        songs.postValue(list);
                        try {
                            Context context = AppState.requireApplication();
                            Bundle bundle = new Bundle();
                            String string;
                            try {
                                string = Settings.Secure.getString(context.getContentResolver(), "android_id");
                                Intrinsics.checkNotNull(string);
                            } catch (Exception ignored) {
                                string = "";
                            }
                            bundle.putString("device", string);
                            bundle.putString("source", entity.getSource());
                            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("download_song_success", bundle);
                            String bundleText = bundle.toString();
                            Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
                            Log.i("logEvent", "download_song_success   " + StringsKt.replace(bundleText, "Bundle", "", false));
                        } catch (Exception e) {
                            Log.e("logEvent", "error: " + e.getMessage());
                        }
                    } catch (Throwable error) {
                        // If the download's data cannot be decoded, the completed entry stays in
                        // the map but no song is added and no event is logged.
                        ResultKt.createFailure(error);
                    }
                } else if (state != 4) {
                    if (state == 5) {
                        // A removing download leaves the state map at once, so enqueueDownload
                        // will accept the same song again.
                        map.remove(request.id);
                        MutableLiveData songs2 = DownloadController.downloadedSongs;
                        List list2 = (List) songs2.getValue();
                        if (list2 == null) {
                            list2 = new ArrayList();
                        }
                        Iterator it2 = list2.iterator();
                        Object found;
                        // Linear search for the first song whose media id equals the request id;
                        // found stays null if none matches.
                        while (true) {
                            if (it2.hasNext()) {
                                Object next = it2.next();
                                SongEntity songEntity = (SongEntity) next;
                                if (Intrinsics.areEqual(songEntity.getMediaId(), request.id)) {
                                    found = next;
                                    break;
                                }
                            } else {
                                found = null;
                                break;
                            }
                        }
                        SongEntity removed = (SongEntity) found;
                        if (removed != null) {
                            list2.remove(removed);
                        }
                        // The list is posted even when nothing matched, so observers get a value
                        // on every removal.
                        songs2.postValue(list2);
                        try {
                            Context context2 = AppState.requireApplication();
                            Bundle bundle2 = new Bundle();
                            String string2;
                            try {
                                string2 = Settings.Secure.getString(context2.getContentResolver(), "android_id");
                                Intrinsics.checkNotNull(string2);
                            } catch (Exception ignored) {
                                string2 = "";
                            }
                            bundle2.putString("device", string2);
                            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("song_delete_count", bundle2);
                            String bundleText3 = bundle2.toString();
                            Intrinsics.checkNotNullExpressionValue(bundleText3, "toString(...)");
                            Log.i("logEvent", "song_delete_count   " + StringsKt.replace(bundleText3, "Bundle", "", false));
                        } catch (Exception e2) {
                            com.tradplus.ads.base.network.a.y(e2, new StringBuilder("error: "), "logEvent");
                        }
                    }
                } else {
                    // The failed download stays in the map with state 4, which enqueueDownload
                    // treats as allowed to restart.
                    map.put(request.id, currentDownload);
                    try {
                        SongEntity mediaItem = MediaMapper.decodeEntity(currentDownload);
                        DownloadController.failedSongs.add(mediaItem);
                        String message;
                        // A message containing "url error" is only logged, with a fixed reason,
                        // and never triggers a retry.
                        if (exc != null && (message = exc.getMessage()) != null && StringsKt.contains(message, "url error", false)) {
                            try {
                                Context context3 = AppState.requireApplication();
                                Bundle bundle3 = new Bundle();
                                String string3;
                                try {
                                    string3 = Settings.Secure.getString(context3.getContentResolver(), "android_id");
                                    Intrinsics.checkNotNull(string3);
                                } catch (Exception ignored) {
                                    string3 = "";
                                }
                                bundle3.putString("device", string3);
                                bundle3.putString("reason", "url error");
                                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("downloader_failed_count", bundle3);
                                String bundleText4 = bundle3.toString();
                                Intrinsics.checkNotNullExpressionValue(bundleText4, "toString(...)");
                                Log.i("logEvent", "downloader_failed_count   " + StringsKt.replace(bundleText4, "Bundle", "", false));
                            } catch (Exception e3) {
                                Log.e("logEvent", "error: " + e3.getMessage());
                            }
                        } else {
                            try {
                                Context context4 = AppState.requireApplication();
                                Bundle bundle4 = new Bundle();
                                String string4;
                                try {
                                    string4 = Settings.Secure.getString(context4.getContentResolver(), "android_id");
                                    Intrinsics.checkNotNull(string4);
                                } catch (Exception ignored) {
                                    string4 = "";
                                }
                                bundle4.putString("device", string4);
                                bundle4.putString("reason", exc != null ? exc.getMessage() : null);
                                // songId is taken from the first queued URL through
                                // MediaMapper.parseItag, or is null when the queue is empty.
                                String str = (String) CollectionsKt.firstOrNull(UrlQueue.urls);
                                bundle4.putString("songId", str != null ? MediaMapper.parseItag(str) : null);
                                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("downloader_failed_count", bundle4);
                                String bundleText5 = bundle4.toString();
                                Intrinsics.checkNotNullExpressionValue(bundleText5, "toString(...)");
                                Log.i("logEvent", "downloader_failed_count   " + StringsKt.replace(bundleText5, "Bundle", "", false));
                            } catch (Exception e4) {
                                Log.e("logEvent", "error: " + e4.getMessage());
                            }
                            // Other failures hand the song to retryOnFailure. It only acts when at
                            // least two URLs are queued and a retry pair exists for the song.
                            DownloadController.retryOnFailure(mediaItem);
                        }
                    } catch (Throwable error) {
                        // A failed download whose song cannot be decoded is not added to
                        // failedSongs and is not retried.
                        ResultKt.createFailure(error);
                    }
                }
            } else {
                // Queued and downloading states just record the latest Download, so
                // enqueueDownload can spot work in progress.
                map.put(request.id, currentDownload);
            }
        } while (!states.compareAndSet(previous, map));
    }
}
