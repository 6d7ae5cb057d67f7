/*
 * Turns Media3 player callbacks into state updates on a shared PlayerController and into Firebase
 * Analytics events. Each callback reads or writes the controller's holders (playerStateLive,
 * currentSongLive, progressLive, queue and the start-time maps). It then builds a Bundle tagged
 * with the device's Settings.Secure android_id, sends it with logEvent and echoes it to Logcat
 * under the "logEvent" tag. A song finishing, either by reaching the ended state or by an
 * automatic move to the next item, logs a play-over event and an offline or online count and adds
 * a history entry. A player error logs a failure and, in most cases, retries with another source
 * from PlaybackSources.queue.
 */
package app.playback.notify;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import app.playback.actions.ActionContinuation;

import app.polling.AppState;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.PlayerState;
import com.raldeza.player.data.model.SongEntity;

import app.bridge.CacheRepository;

import app.flow.FlowUtilsKt;

import androidx.media3.common.Player;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.binding.MediaMapper;

import kotlin.Pair;

import app.download.DownloadController;

import app.util2.AppUtils;

import kotlin.text.StringsKt;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

/**
 * Holds no state of its own beyond the controller reference; every callback reads and writes the
 * controller's fields.
 */
public final class PlayerEventListener implements Player.Listener {
    /**
     * Shared controller whose flows, live values, maps and coroutine scope the callbacks below
     * work on.
     */
    public final PlayerController viewModel;

    public PlayerEventListener(PlayerController playerController) {
        this.viewModel = playerController;
    }

    /**
     * Reacts only while the player is in Media3's ready state (3). A change of isPlaying during
     * buffering, idle or ended leaves playerStateLive untouched, so a stall while buffering does
     * not show as Paused.
     */
    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        PlayerController playerController = this.viewModel;
        if (playerController.getPlayer().getPlaybackState() == 3) {
            if (isPlaying) {
                playerController.playerStateLive.setValue(PlayerState.Playing.INSTANCE);
            } else {
                playerController.playerStateLive.setValue(PlayerState.Paused.INSTANCE);
            }
        }
    }

    /**
     * Dispatches on Media3 playback states: 3 is ready, 4 ended, 2 buffering and 1 idle. Any other
     * value does nothing.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
        PlayerController playerController = this.viewModel;
        MutableStateFlow playerStateLive = playerController.playerStateLive;
        // On ready, playback is started at once, then the load delay of the current song is
        // reported if a start time was recorded for it.
        if (state == 3) {
            playerController.getPlayer().play();
            // orderedStartTimes maps a mediaId to the wall-clock millis when its load began. The
            // entry is removed after it is read, so each recorded start is reported once, and
            // later ready events for the same song find nothing.
            LinkedHashMap orderedStartTimes = playerController.orderedStartTimes;
            SongEntity songEntity = (SongEntity) playerController.currentSongLive.getValue();
            if (songEntity != null) {
                Long l = (Long) orderedStartTimes.get(songEntity.getMediaId());
                if (l != null) {
                    long longValue = l.longValue();
                    orderedStartTimes.remove(songEntity.getMediaId());
                    // Elapsed seconds: a start 2345 ms ago gives 2.345, which %.1f formats as
                    // "2.3". String.format uses the default locale, so the decimal separator can
                    // be a comma.
                    double currentTimeMillis = (System.currentTimeMillis() - longValue) / 1000.0d;
                    String s = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(currentTimeMillis)}, 1));
                    try {
                        Bundle bundle = new Bundle();
                        // The android_id lookup is best effort. If it throws, or returns null so
                        // that checkNotNull throws, the exception is swallowed and "device" is
                        // sent as an empty string. Every event below repeats this pattern.
                        Context app = AppState.requireApplication();
                        String androidId = "";
                        try {
                            String androidIdStr = Settings.Secure.getString(app.getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(androidIdStr);
                            androidId = androidIdStr;
                        } catch (Exception unused) {
                        }
                        bundle.putString("device", androidId);
                        bundle.putString("time", s);
                        // type comes from MediaMapper.offlineFlag. songId comes from the head of
                        // PlaybackSources.queue, not from the current song, and an empty queue
                        // sends a null songId.
                        bundle.putString("type", MediaMapper.offlineFlag(songEntity));
                        String headMediaId = (String) CollectionsKt.firstOrNull(PlaybackSources.queue);
                        bundle.putString("songId", headMediaId != null ? MediaMapper.parseItag(headMediaId) : null);
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("online_request_time", bundle);
                        String sb = bundle.toString();
                        // The output of Bundle.toString, with the word Bundle removed, is echoed
                        // to Logcat for each event.
                        Log.i("logEvent", "online_request_time   " + StringsKt.replace(sb, "Bundle", "", false));
                    } catch (Exception e) {
                        // Any failure while building or sending the event goes to this helper with
                        // an "error: " prefix and the logEvent tag, so an analytics failure does
                        // not escape the callback.
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                    }
                }
            }
        } else if (state == 4) {
            playerController.stopPlayback();
            try {
                Bundle bundle2 = new Bundle();
                Context app2 = AppState.requireApplication();
                String androidId2 = "";
                try {
                    String androidIdStr2 = Settings.Secure.getString(app2.getContentResolver(), "android_id");
                    Intrinsics.checkNotNull(androidIdStr2);
                    androidId2 = androidIdStr2;
                } catch (Exception unused2) {
                }
                bundle2.putString("device", androidId2);
                SongEntity currentSong = (SongEntity) playerController.currentSongLive.getValue();
                bundle2.putString("source", currentSong != null ? currentSong.getSource() : null);
                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("song_play_over", bundle2);
                String sb2 = bundle2.toString();
                Log.i("logEvent", "song_play_over   " + StringsKt.replace(sb2, "Bundle", "", false));
            } catch (Exception e) {
                com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
            }
            // Linear search for the current song among the downloaded songs, by mediaId. A null
            // list or no match leaves currentSong2 null, and the play is counted as online.
            List list = (List) DownloadController.downloadedSongs.getValue();
            Object obj = null;
            SongEntity currentSong2 = null;
            if (list != null) {
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    SongEntity downloadedSong = (SongEntity) next;
                    // currentSongLive is re-read for each element. A null current song gives a
                    // null mediaId, which matches only a downloaded song whose mediaId is also
                    // null.
                    SongEntity playing = (SongEntity) playerController.currentSongLive.getValue();
                    String mediaId = playing != null ? playing.getMediaId() : null;
                    if (Intrinsics.areEqual(mediaId, downloadedSong.getMediaId())) {
                        obj = next;
                        break;
                    }
                }
                currentSong2 = (SongEntity) obj;
            }
            if (currentSong2 != null) {
                // Whole days since the user's first open, truncated: 3 days and 5 hours is
                // 277,200,000 ms, and dividing by 86,400,000 gives 3. abs keeps the count
                // non-negative if the stored time lies ahead of the clock.
                int days = (int) (Math.abs(System.currentTimeMillis() - CacheRepository.INSTANCE.getUserFirstOpenTime()) / 86400000);
                try {
                    Bundle bundle3 = new Bundle();
                    Context app3 = AppState.requireApplication();
                    String androidId3 = "";
                    try {
                        String androidIdStr3 = Settings.Secure.getString(app3.getContentResolver(), "android_id");
                        Intrinsics.checkNotNull(androidIdStr3);
                        androidId3 = androidIdStr3;
                    } catch (Exception unused3) {
                    }
                    bundle3.putString("device", androidId3);
                    bundle3.putInt("day", days);
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("offline_play_count", bundle3);
                    String sb3 = bundle3.toString();
                    StringBuilder sb5 = new StringBuilder("offline_play_count   ");
                    sb5.append(StringsKt.replace(sb3, "Bundle", "", false));
                    Log.i("logEvent", sb5.toString());
                } catch (Exception e) {
                    com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                }
            } else {
                try {
                    Bundle bundle4 = new Bundle();
                    Context app4 = AppState.requireApplication();
                    String androidId4 = "";
                    try {
                        String androidIdStr4 = Settings.Secure.getString(app4.getContentResolver(), "android_id");
                        Intrinsics.checkNotNull(androidIdStr4);
                        androidId4 = androidIdStr4;
                    } catch (Exception unused4) {
                    }
                    bundle4.putString("device", androidId4);
                    // Online plays carry AppState.pendingTarget as the user field.
                    bundle4.putString("user", AppState.pendingTarget);
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("online_play_count", bundle4);
                    String sb4 = bundle4.toString();
                    StringBuilder sb6 = new StringBuilder("online_play_count   ");
                    sb6.append(StringsKt.replace(sb4, "Bundle", "", false));
                    Log.i("logEvent", sb6.toString());
                } catch (Exception e) {
                    com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                }
            }
            // History is updated after both events are attempted, whether or not they succeeded.
            // It receives whatever currentSongLive holds at that moment.
            AppUtils.addSongToHistory((SongEntity) playerController.currentSongLive.getValue());
        } else if (state == 2) {
            playerStateLive.setValue(PlayerState.Preparing.INSTANCE);
            BuildersKt.launch(playerController, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BufferingTask(playerController, null, 0));
        } else if (state == 1) {
            playerStateLive.setValue(PlayerState.Idle.INSTANCE);
            playerController.progressLive.setValue(0L);
        }
    }

    /**
     * Logs every player failure. Unless the cause message contains "url error", it then tries
     * another source for the current song.
     */
    @Override
    public final void onPlayerError(PlaybackException error) {
        PlayerController playerController = this.viewModel;
        Throwable cause = error.getCause();
        // String.valueOf turns a null message into "null", so a cause without a message falls
        // through to the generic path. The url-error branch returns in both outcomes and skips the
        // retry below.
        if (cause != null && StringsKt.contains(String.valueOf(cause.getMessage()), "url error", false)) {
            try {
                Bundle bundle = new Bundle();
                Context app = AppState.requireApplication();
                String androidId = "";
                try {
                    String androidIdStr = Settings.Secure.getString(app.getContentResolver(), "android_id");
                    Intrinsics.checkNotNull(androidIdStr);
                    androidId = androidIdStr;
                } catch (Exception unused) {
                }
                bundle.putString("device", androidId);
                bundle.putString("reason", "url error");
                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("player_failed_count", bundle);
                String sb = bundle.toString();
                Log.i("logEvent", "player_failed_count   " + StringsKt.replace(sb, "Bundle", "", false));
                return;
            } catch (Exception e) {
                com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                return;
            }
        }
        try {
            Bundle bundle2 = new Bundle();
            Context app2 = AppState.requireApplication();
            String androidId2 = "";
            try {
                String androidIdStr2 = Settings.Secure.getString(app2.getContentResolver(), "android_id");
                Intrinsics.checkNotNull(androidIdStr2);
                androidId2 = androidIdStr2;
            } catch (Exception unused2) {
            }
            bundle2.putString("device", androidId2);
            // reason is the Media3 error code name. songId again comes from the head of
            // PlaybackSources.queue.
            bundle2.putString("reason", error.getErrorCodeName());
            String headMediaId = (String) CollectionsKt.firstOrNull(PlaybackSources.queue);
            bundle2.putString("songId", headMediaId != null ? MediaMapper.parseItag(headMediaId) : null);
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("player_failed_count", bundle2);
            String sb2 = bundle2.toString();
            Log.i("logEvent", "player_failed_count   " + StringsKt.replace(sb2, "Bundle", "", false));
        } catch (Exception e) {
            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
        }
        // startTimes maps a song's mediaId to a Pair whose first element is a source id held in
        // PlaybackSources.queue. The second element is carried over unchanged on retry.
        HashMap hashMap = playerController.startTimes;
        SongEntity songEntity = (SongEntity) playerController.currentSongLive.getValue();
        if (songEntity != null) {
            String mediaId = songEntity.getMediaId();
            if (mediaId != null) {
                ConcurrentLinkedQueue cacheQueue = PlaybackSources.queue;
                // With fewer than two queued sources, a TaskCoroutine for this mediaId runs on the
                // IO dispatcher instead of switching sources in place.
                if (cacheQueue.size() < 2) {
                    BuildersKt.launch(playerController, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskCoroutine(playerController, mediaId, null, 0));
                } else {
                    // Example: with queue [a, b, c] and pair (a, x), a is removed, b becomes the
                    // head, the map then holds (b, x) and progress is reset. Removing one entry
                    // from a queue of at least two leaves a head for first(), barring concurrent
                    // removal. If no pair is stored for the mediaId, nothing is retried.
                    Pair pair = (Pair) hashMap.get(mediaId);
                    if (pair != null) {
                        String currentMediaId = (String) pair.getFirst();
                        cacheQueue.remove(currentMediaId);
                        String str = (String) CollectionsKt.first(cacheQueue);
                        Intrinsics.checkNotNull(str);
                        hashMap.put(mediaId, new Pair(str, pair.getSecond()));
                        playerController.resetProgress();
                        Log.e("AudioPlayer", "retryOnFailure --- " + str + " ");
                    }
                }
            }
        }
    }

    /**
     * Handles only reason 0, Media3's automatic transition to the next item; seeks, skips and
     * removals are ignored. It records the finished song exactly like the ended branch of
     * onPlaybackStateChanged.
     */
    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        PlayerController playerController = this.viewModel;
        if (reason == 0) {
            try {
                Bundle bundle = new Bundle();
                Context app = AppState.requireApplication();
                String androidId = "";
                try {
                    String androidIdStr = Settings.Secure.getString(app.getContentResolver(), "android_id");
                    Intrinsics.checkNotNull(androidIdStr);
                    androidId = androidIdStr;
                } catch (Exception unused) {
                }
                bundle.putString("device", androidId);
                SongEntity songEntity = (SongEntity) playerController.currentSongLive.getValue();
                bundle.putString("source", songEntity != null ? songEntity.getSource() : null);
                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("song_play_over", bundle);
                String sb = bundle.toString();
                Log.i("logEvent", "song_play_over   " + StringsKt.replace(sb, "Bundle", "", false));
            } catch (Exception e) {
                com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
            }
            // Same search for the current song among downloaded songs, by mediaId, as in the ended
            // branch. A match selects the offline count; otherwise the online count is logged.
            List list = (List) DownloadController.downloadedSongs.getValue();
            SongEntity currentSong = null;
            if (list != null) {
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object item = it.next();
                    SongEntity downloadedSong = (SongEntity) item;
                    SongEntity playing = (SongEntity) playerController.currentSongLive.getValue();
                    String mediaId = playing != null ? playing.getMediaId() : null;
                    if (Intrinsics.areEqual(mediaId, downloadedSong.getMediaId())) {
                        currentSong = downloadedSong;
                        break;
                    }
                }
            }
            if (currentSong != null) {
                // Days since first open, truncated toward zero; the ended branch gives a worked
                // example.
                int days = (int) (Math.abs(System.currentTimeMillis() - CacheRepository.INSTANCE.getUserFirstOpenTime()) / 86400000);
                try {
                    Bundle bundle2 = new Bundle();
                    Context app2 = AppState.requireApplication();
                    String androidId2 = "";
                    try {
                        String androidIdStr2 = Settings.Secure.getString(app2.getContentResolver(), "android_id");
                        Intrinsics.checkNotNull(androidIdStr2);
                        androidId2 = androidIdStr2;
                    } catch (Exception unused2) {
                    }
                    bundle2.putString("device", androidId2);
                    bundle2.putInt("day", days);
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("offline_play_count", bundle2);
                    String sb2 = bundle2.toString();
                    StringBuilder sb4 = new StringBuilder("offline_play_count   ");
                    sb4.append(StringsKt.replace(sb2, "Bundle", "", false));
                    Log.i("logEvent", sb4.toString());
                } catch (Exception e) {
                    com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                }
            } else {
                try {
                    Bundle bundle3 = new Bundle();
                    Context app3 = AppState.requireApplication();
                    String androidId3 = "";
                    try {
                        String androidIdStr3 = Settings.Secure.getString(app3.getContentResolver(), "android_id");
                        Intrinsics.checkNotNull(androidIdStr3);
                        androidId3 = androidIdStr3;
                    } catch (Exception unused3) {
                    }
                    bundle3.putString("device", androidId3);
                    bundle3.putString("user", AppState.pendingTarget);
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("online_play_count", bundle3);
                    String sb3 = bundle3.toString();
                    StringBuilder sb5 = new StringBuilder("online_play_count   ");
                    sb5.append(StringsKt.replace(sb3, "Bundle", "", false));
                    Log.i("logEvent", sb5.toString());
                } catch (Exception e) {
                    com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                }
            }
            // Adds whatever currentSongLive holds to history once both events have been attempted.
            AppUtils.addSongToHistory((SongEntity) playerController.currentSongLive.getValue());
        }
    }

    /**
     * Stores the reason code argument in the controller's playState field, not the play-when-ready
     * flag; the boolean is ignored.
     */
    @Override
    public final void onPlayWhenReadyChanged(boolean z5, int b) {
        this.viewModel.playState = b;
    }

    /**
     * Resolves the new item to a SongEntity in the controller's queue by mediaId, publishes it as
     * the current song and logs play counts. A null item, or one absent from the queue, changes
     * nothing.
     */
    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        if (mediaItem != null) {
            PlayerController playerController = this.viewModel;
            List list = (List) playerController.queue.getValue();
            SongEntity currentSong = null;
            if (list != null) {
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object item = it.next();
                    SongEntity song = (SongEntity) item;
                    String mediaId = mediaItem.mediaId;
                    if (Intrinsics.areEqual(song.getMediaId(), mediaId)) {
                        currentSong = song;
                        break;
                    }
                }
            }
            if (currentSong != null) {
                // The matched entry from the queue, not the MediaItem, becomes the current song,
                // so later callbacks read its source and offline flag.
                playerController.currentSongLive.postValue(currentSong);
                try {
                    Bundle bundle = new Bundle();
                    Context app = AppState.requireApplication();
                    String androidId = "";
                    try {
                        String androidIdStr = Settings.Secure.getString(app.getContentResolver(), "android_id");
                        Intrinsics.checkNotNull(androidIdStr);
                        androidId = androidIdStr;
                    } catch (Exception unused) {
                    }
                    bundle.putString("device", androidId);
                    bundle.putString("source", currentSong.getSource());
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("song_play_times", bundle);
                    String sb = bundle.toString();
                    Log.i("logEvent", "song_play_times   " + StringsKt.replace(sb, "Bundle", "", false));
                } catch (Exception e) {
                    com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                }
                // The event name depends on the song. isOffline with a downloaded copy gives
                // song_offline_play_count, isOffline without one gives song_online_play_count, and
                // any other song gives song_local_play_count.
                String string;
                if (currentSong.isOffline()) {
                    // Offline songs count as "offline" only when they are among the downloaded songs
                    List downloaded = (List) DownloadController.downloadedSongs.getValue();
                    boolean isDownloaded = false;
                    if (downloaded != null) {
                        for (Object item : downloaded) {
                            if (Intrinsics.areEqual(((SongEntity) item).getMediaId(), currentSong.getMediaId())) {
                                isDownloaded = true;
                                break;
                            }
                        }
                    }
                    string = isDownloaded ? "song_offline_play_count" : "song_online_play_count";
                } else {
                    string = "song_local_play_count";
                }
                try {
                    Bundle bundle2 = new Bundle();
                    Context app2 = AppState.requireApplication();
                    String androidId2 = "";
                    try {
                        String androidIdStr2 = Settings.Secure.getString(app2.getContentResolver(), "android_id");
                        Intrinsics.checkNotNull(androidIdStr2);
                        androidId2 = androidIdStr2;
                    } catch (Exception unused2) {
                    }
                    bundle2.putString("device", androidId2);
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent(string, bundle2);
                    String sb2 = bundle2.toString();
                    Log.i("logEvent", string + "   " + StringsKt.replace(sb2, "Bundle", "", false));
                } catch (Exception e) {
                    com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                }
                // Reason 1 is Media3's automatic transition after the previous item finished, so
                // only such moves log the play mode and the automatic-play count.
                if (reason == 1) {
                    CacheRepository cacheRepository = CacheRepository.INSTANCE;
                    // Cycle mode 2 maps to "list", 1 to "single", and null or any other value to
                    // "no list". With shuffle on and mode 2, the logged name is "shuffle-list".
                    Integer num = (Integer) cacheRepository.getCycleMode().getValue();
                    String cycleMode = num == null || num.intValue() != 2
                            ? num == null || num.intValue() != 1 ? "no list" : "single" : "list";
                    // Only an explicit TRUE counts as shuffle; null or false give "no shuffle".
                    String str = Intrinsics.areEqual(cacheRepository.isShuffle().getValue(), Boolean.TRUE)
                            ? "shuffle" : "no shuffle";
                    try {
                        Bundle bundle3 = new Bundle();
                        Context app3 = AppState.requireApplication();
                        String androidId3 = "";
                        try {
                            String androidIdStr3 = Settings.Secure.getString(app3.getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(androidIdStr3);
                            androidId3 = androidIdStr3;
                        } catch (Exception unused3) {
                        }
                        bundle3.putString("device", androidId3);
                        bundle3.putString("name", str + "-" + cycleMode);
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("play_mode", bundle3);
                        String sb3 = bundle3.toString();
                        Log.i("logEvent", "play_mode   " + StringsKt.replace(sb3, "Bundle", "", false));
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                    }
                    try {
                        Bundle bundle4 = new Bundle();
                        Context app4 = AppState.requireApplication();
                        String androidId4 = "";
                        try {
                            String androidIdStr4 = Settings.Secure.getString(app4.getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(androidIdStr4);
                            androidId4 = androidIdStr4;
                        } catch (Exception unused4) {
                        }
                        bundle4.putString("device", androidId4);
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("song_play_automatic_count", bundle4);
                        String sb4 = bundle4.toString();
                        StringBuilder sb6 = new StringBuilder("song_play_automatic_count   ");
                        sb6.append(StringsKt.replace(sb4, "Bundle", "", false));
                        Log.i("logEvent", sb6.toString());
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                    }
                }
                // Last, after every event above has been attempted, the song is handed to an
                // ActionContinuation run through FlowUtilsKt.createDataFlow on the IO dispatcher.
                FlowUtilsKt.createDataFlow(kotlinx.coroutines.Dispatchers.getIO(), new ActionContinuation(currentSong, null, 3));
            }
        }
    }
}
