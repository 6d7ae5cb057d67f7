/*
 * Owns the app's ExoPlayer and exposes its queue, current song, player state and progress to
 * observers, turning user commands (previous, next, play/pause, stop, play a list) into player
 * calls. The constructor restores shuffle and repeat settings, attaches a listener, connects a
 * MediaController to PlaybackService and starts a loop coroutine, all on a main-dispatcher
 * supervisor scope that this class exposes as its own CoroutineScope. The previous and next
 * methods first log an analytics event using start times kept in orderedStartTimes, then move the
 * player and reset progress through resetProgress.
 */
package app.playback.notify;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.PlayerState;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.function.audio.PlaybackService;

import app.actions.PlaySongsAction;


import androidx.media3.session.MediaController;
import androidx.media3.session.SessionToken;

import kotlinx.coroutines.CoroutineStart;






import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.binding.MediaMapper;

import kotlin.text.StringsKt;

import kotlin.Lazy;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.SupervisorKt;

import app.coroutine.DependencyProvider;

import app.store.PlayerFactory;

import kotlin.LazyKt;


import app.bridge.CacheRepository;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.coroutines.CoroutineContext;

import app.polling.AppState;

import androidx.media3.common.BasePlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerController implements CoroutineScope {
    public final CoroutineScope scope;
    public final MutableStateFlow playerStateLive;
    public final MutableStateFlow playerStateView;
    public final MutableStateFlow progressLive;
    public final MutableStateFlow progressView;
    public final HashMap startTimes;
    /**
     * Start time in epoch milliseconds per media id, read and removed when the user skips; values
     * must be Long or the cast in the log methods throws and the event is dropped.
     */
    public final LinkedHashMap orderedStartTimes;
    public Job job;
    public final Lazy playerLazy;
    public final Lazy dao;
    public final MutableLiveData queue;
    public final MutableLiveData queueView;
    public final MutableLiveData currentSongLive;
    public final MutableLiveData currentSong;
    public int playState;

    public PlayerController() {
        // The supervisor job keeps one failing child coroutine from cancelling the others, and
        // launches on this controller run on the main thread unless given another dispatcher.
        scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        this.playState = 1;
        this.dao = LazyKt.lazy(new DependencyProvider(28));
        this.playerLazy = LazyKt.lazy(new PlayerFactory(this, 7));
        queue = new MutableLiveData(CollectionsKt.emptyList());
        // Each view field is the same object as its live counterpart, not a separate read-only
        // copy, so writes through either are seen by both.
        queueView = queue;
        currentSongLive = new MutableLiveData(null);
        currentSong = currentSongLive;
        playerStateLive = StateFlowKt.MutableStateFlow(PlayerState.Idle.INSTANCE);
        playerStateView = playerStateLive;
        progressLive = StateFlowKt.MutableStateFlow(0L);
        progressView = progressLive;
        startTimes = new HashMap();
        orderedStartTimes = new LinkedHashMap();
        // getPlayer() is first called here, after all final fields are assigned, so the player
        // built by the lazy factory sees an initialised controller; it starts without auto-play.
        getPlayer().setPlayWhenReady(false);
        // Shuffle and repeat mode are restored from the cached settings; the casts assume a
        // Boolean and a numeric repeat mode.
        getPlayer().setShuffleModeEnabled(((Boolean) CacheRepository.INSTANCE.isShuffle().getValue()).booleanValue());
        getPlayer().setRepeatMode(((Number) CacheRepository.INSTANCE.getCycleMode().getValue()).intValue());
        getPlayer().addListener(new PlayerEventListener(this));
        // Connects a controller to the playback service
        SessionToken token = new SessionToken(AppState.requireApplication(), new ComponentName(AppState.requireApplication(), PlaybackService.class));
        Application application = AppState.requireApplication();
        Bundle hints = Bundle.EMPTY;
        new MediaController.Builder(application, token).setConnectionHints(hints).buildAsync();
        // The MediaController connection is requested asynchronously, and the loop is launched
        // without waiting for it to complete.
        BuildersKt.launch(this, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PlayerLoop(this, null, 1));
    }

    /**
     * With no previous item it returns at once, so nothing is logged and the player is not moved.
     */
    public final void logPreviousSong() {
        LinkedHashMap orderedTimes = orderedStartTimes;
        if (!((BasePlayer) getPlayer()).hasPreviousMediaItem()) {
            return;
        }
        // Every failure while building or sending the event is caught and logged, so the seek
        // below still happens.
        try {
            Bundle bundle = new Bundle();
            Context context = AppState.requireApplication();
            String deviceId;
            // If the secure-settings lookup throws or yields null (checkNotNull then throws), the
            // device field is sent as an empty string.
            try {
                deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                Intrinsics.checkNotNull(deviceId);
            } catch (Exception exception) {
                deviceId = "";
            }
            bundle.putString("device", deviceId);
            // detail is 1 when the player is buffering (state 2) at the moment of the skip, else
            // 0.
            bundle.putString("detail", getPlayer().getPlaybackState() == 2 ? "1" : "0");
            SongEntity entity = (SongEntity) currentSong.getValue();
            if (entity != null) {
                Object startTime = orderedTimes.get(entity.getMediaId());
                Number number = (Long) startTime;
                if (number != null) {
                    // Elapsed seconds to one decimal: a song started 4,500 ms ago is sent as 4.5,
                    // formatted with the default locale.
                    bundle.putString("time", String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf((System.currentTimeMillis() - number.longValue()) / 1000.0)}, 1)));
                    // Removing the entry means each stored start time is reported at most once; a
                    // later skip of the same song without a new start omits time and type.
                    orderedTimes.remove(entity.getMediaId());
                    bundle.putString("type", MediaMapper.offlineFlag(entity));
                }
            }
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("previous_song", bundle);
            String text = bundle.toString();
            Log.i("logEvent", "previous_song   ".concat(StringsKt.replace(text, "Bundle", "", false)));
        } catch (Exception exception) {
            com.tradplus.ads.base.network.a.y(exception, new StringBuilder("error: "), "logEvent");
        }

        ((BasePlayer) getPlayer()).seekToPreviousMediaItem();
        // Zeroes the progress flow and prepares the player again after the seek.
        resetProgress();
    }

    /**
     * Same steps as logPreviousSong but for the next item, logged as next_song; seekToNext is
     * reached only when hasNextMediaItem was true.
     */
    public final void logNextSong() {
        LinkedHashMap orderedTimes = orderedStartTimes;
        if (!((BasePlayer) getPlayer()).hasNextMediaItem()) {
            return;
        }
        try {
            Bundle bundle = new Bundle();
            Context context = AppState.requireApplication();
            String deviceId;
            try {
                deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                Intrinsics.checkNotNull(deviceId);
            } catch (Exception exception) {
                deviceId = "";
            }
            bundle.putString("device", deviceId);
            bundle.putString("detail", getPlayer().getPlaybackState() == 2 ? "1" : "0");
            SongEntity entity = (SongEntity) currentSong.getValue();
            if (entity != null) {
                Object startTime = orderedTimes.get(entity.getMediaId());
                Number number = (Long) startTime;
                if (number != null) {
                    bundle.putString("time", String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf((System.currentTimeMillis() - number.longValue()) / 1000.0)}, 1)));
                    orderedTimes.remove(entity.getMediaId());
                    bundle.putString("type", MediaMapper.offlineFlag(entity));
                }
            }
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("next_song", bundle);
            String text = bundle.toString();
            Log.i("logEvent", "next_song   ".concat(StringsKt.replace(text, "Bundle", "", false)));
        } catch (Exception exception) {
            com.tradplus.ads.base.network.a.y(exception, new StringBuilder("error: "), "logEvent");
        }
        ((BasePlayer) getPlayer()).seekToNext();
        resetProgress();
    }

    /**
     * An empty list is ignored; otherwise the start index, list and auto-play flag are handed to
     * PlaySongsAction.
     */
    public final void playSongs(int startIndex, List songList, boolean playWhenReady) {
        if (songList.isEmpty()) {
            return;
        }
        // Main.immediate runs the action at once when already on the main thread instead of
        // posting it.
        BuildersKt.launch(this, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new PlaySongsAction(this, songList, startIndex, playWhenReady, null));
    }

    public final ExoPlayer getPlayer() {
        return (ExoPlayer) playerLazy.getValue();
    }

    public final void resumeIfPaused() {
        // Both conditions are needed: the observed state must report paused and playState, which
        // starts at 1, must equal 2.
        if (((PlayerState) playerStateLive.getValue()).isPaused() && this.playState == 2) {
            ((BasePlayer) getPlayer()).play();
        }
    }

    public final void resetProgress() {
        Long zero = 0L;
        MutableStateFlow progress = progressLive;
        progress.setValue(zero);
        // prepare moves an idle player back to loading its media, so callers use this after a seek
        // or an ended item.
        getPlayer().prepare();
    }

    public final void togglePlayback() {
        // With an empty timeline there is nothing to play, so the call does nothing.
        if (getPlayer().getCurrentTimeline().getWindowCount() != 0) {
            int playbackState = getPlayer().getPlaybackState();
            // Player states: 1 idle prepares again, 3 ready toggles play and pause, 4 ended skips
            // to the next item and prepares, and 2 buffering is ignored.
            if (playbackState == 1) {
                resetProgress();
            } else if (playbackState != 3) {
                if (playbackState == 4) {
                    ((BasePlayer) getPlayer()).seekToNext();
                    resetProgress();
                }
            } else if (((BasePlayer) getPlayer()).isPlaying()) {
                ((BasePlayer) getPlayer()).pause();
                // Only the pause branch writes the Paused state here; the play branch leaves
                // playerStateLive unchanged.
                playerStateLive.setValue(PlayerState.Paused.INSTANCE);
            } else {
                ((BasePlayer) getPlayer()).play();
            }
        }
    }

    public final void stopPlayback() {
        getPlayer().stop();
        playerStateLive.setValue(PlayerState.Idle.INSTANCE);
        Long zero = 0L;
        MutableStateFlow progress = progressLive;
        progress.setValue(zero);
        // Rewinds to the start of the current item so a later prepare and play begins from zero.
        getPlayer().seekTo(getPlayer().getCurrentMediaItemIndex(), 0L);
    }

    /**
     * Launches that use this controller as their scope run in the supervisor scope built in the
     * constructor.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

}
