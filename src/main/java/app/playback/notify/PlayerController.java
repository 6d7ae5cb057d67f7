package app.playback.notify;

import app.stateflow.Dispatcher;
import app.stateflow.StateHolders;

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

import app.exoplayer.ExoPlayerImpl;

import app.dispatch3.ControllerHandler;
import app.dispatch3.ControllerImpl;
import app.dispatch3.ControllerTask;
import app.dispatch3.SessionToken;

import app.listeners.ListenerTask;

import app.permission.PermissionCallback;

import app.context.AppContextHolder;
import app.context.ApplicationProvider;

import app.callbacks.CallbackRegistry;

import app.handler.HandlerUtils;

import app.concurrent.DirectExecutor;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.binding.MediaMapper;

import app.text.StringUtils;

import app.core.DatabaseHolder;

import app.scope.CoroutineScope;
import app.scope.DelayKt;
import app.scope.Job;

import app.collection.DnsResolvers;

import app.mainloop.MainDispatchers;

import app.ads.util.AdUtils;

import app.coroutine.DependencyProvider;

import app.store.PlayerFactory;

import app.factory.LazyFactory;

import app.settings.SettingHolder;

import app.bridge.CacheRepository;

import app.cache.ScopeCache;

import app.continuation.CoroutineContext;

import app.polling.AppState;

import app.player.BasePlayer;

import app.checks.Intrinsics;

/**
 * Holds the shared playback state (queue, current song, player state, progress) and drives a
 * single lazily built ExoPlayer. Coroutines launched here run in a supervisor scope on the main
 * dispatcher.
 */
public final class PlayerController implements SequenceSource, CoroutineScope {
    public final ScopeCache scope;
    public final Dispatcher playerStateLive;
    public final Dispatcher playerStateView;
    public final Dispatcher progressLive;
    public final Dispatcher progressView;
    public final HashMap startTimes;
    public final LinkedHashMap orderedStartTimes;
    public Job job;
    public final DatabaseHolder playerLazy;
    public final DatabaseHolder dependencies;
    public final MutableLiveData queue;
    public final MutableLiveData queueView;
    public final MutableLiveData currentSongLive;
    public final MutableLiveData currentSong;
    public int playState;

    /**
     * Builds the player before the session controller connects. Shuffle and repeat mode come from
     * the stored settings, and playback does not start on its own.
     */
    public PlayerController() {
        scope = new ScopeCache(AdUtils.plusContext(DelayKt.createSupervisorJob(), MainDispatchers.dispatcher));
        // playState starts at 1. resumeIfPaused only acts when playState is 2.
        this.playState = 1;
        this.dependencies = LazyFactory.lazy(new DependencyProvider(28));
        this.playerLazy = LazyFactory.lazy(new PlayerFactory(this, 7));
        queue = new MutableLiveData(DnsResolvers.INSTANCE);
        // queueView is the same LiveData object as queue, not a copy.
        queueView = queue;
        currentSongLive = new MutableLiveData(null);
        currentSong = currentSongLive;
        playerStateLive = StateHolders.create(PlayerState.Idle.INSTANCE);
        playerStateView = playerStateLive;
        progressLive = StateHolders.create(0L);
        progressView = progressLive;
        startTimes = new HashMap();
        orderedStartTimes = new LinkedHashMap();
        ((ExoPlayerImpl) getPlayer()).setPlayWhenReady(false);
        ((ExoPlayerImpl) getPlayer()).setShuffleModeEnabled(((Boolean) ((SettingHolder) CacheRepository.INSTANCE.getShuffle()).getter.invoke()).booleanValue());
        ((ExoPlayerImpl) getPlayer()).setRepeatMode(((Number) ((SettingHolder) CacheRepository.INSTANCE.getCycleMode2()).getter.invoke()).intValue());
        ((ExoPlayerImpl) getPlayer()).listeners.add(new PlayerEventListener(this));
        // Connects a controller to the playback service
        SessionToken token = new SessionToken(AppState.requireApplication(), new ComponentName(AppState.requireApplication(), PlaybackService.class));
        Application application = AppState.requireApplication();
        Bundle hints = Bundle.EMPTY;
        CallbackRegistry callbacks = new CallbackRegistry();
        Looper looper = HandlerUtils.currentLooper();
        ControllerHandler handler = new ControllerHandler(looper);
        PermissionCallback bitmapLoader;
        // A bitmap loader is only built for a legacy session token. Otherwise null is passed.
        if (token.impl.isLegacy()) {
            bitmapLoader = new PermissionCallback(8, new AppContextHolder(new ApplicationProvider(application)), false);
        } else {
            bitmapLoader = null;
        }
        ControllerImpl controller = new ControllerImpl(application, token, hints, callbacks, looper, handler, bitmapLoader);
        HandlerUtils.postOrRun(new Handler(looper), new ControllerTask(handler, controller, 0));
        handler.addListener(new ListenerTask(13), DirectExecutor.INSTANCE);
        // Starts the long-running player loop in this controller's scope.
        DelayKt.launch(this, MainDispatchers.dispatcher, null, new PlayerLoop(this, null, 1), 2);
    }

    /**
     * Logs a "previous_song" event, then moves back one item. When there is no previous window it
     * returns early, so nothing is logged and nothing is seeked.
     */
    public final void logPreviousSong() {
        LinkedHashMap orderedTimes = orderedStartTimes;
        if (!((BasePlayer) getPlayer()).hasPreviousWindow()) {
            return;
        }
        // Analytics failures are caught here, so a logging error never blocks the seek below.
        try {
            Bundle bundle = new Bundle();
            Context context = AppState.requireApplication();
            String deviceId;
            try {
                // A null id makes checkNotNull throw. Either that or a lookup failure leaves the
                // device id as "".
                deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                Intrinsics.checkNotNull(deviceId);
            } catch (Exception exception) {
                deviceId = "";
            }
            bundle.putString("device", deviceId);
            // "1" means the player was buffering (STATE_BUFFERING is 2) when the user skipped.
            bundle.putString("detail", ((ExoPlayerImpl) getPlayer()).getPlaybackState() == 2 ? "1" : "0");
            SongEntity entity = (SongEntity) currentSong.d();
            if (entity != null) {
                Object startTime = orderedTimes.get(entity.getMediaId());
                Number number = (Long) startTime;
                if (number != null) {
                    // Seconds since this song's recorded start, to one decimal. A start 12,345 ms
                    // ago gives "12.3".
                    bundle.putString("time", String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf((System.currentTimeMillis() - number.longValue()) / 1000.0)}, 1)));
                    // The start time is removed so the same play is reported only once.
                    orderedTimes.remove(entity.getMediaId());
                    bundle.putString("type", MediaMapper.offlineFlag(entity));
                }
            }
            FirebaseAnalytics.getInstance(AppState.requireApplication()).a(bundle, "previous_song");
            String text = bundle.toString();
            Log.i("logEvent", "previous_song   ".concat(StringUtils.replace(text, "Bundle", "", false)));
        } catch (Exception exception) {
            com.tradplus.ads.base.network.a.y(exception, new StringBuilder("error: "), "logEvent");
        }

        ((BasePlayer) getPlayer()).seekToPrevious();
        resetProgress();
    }

    /**
     * Same as logPreviousSong, but moves forward and logs "next_song".
     */
    public final void logNextSong() {
        LinkedHashMap orderedTimes = orderedStartTimes;
        if (!((BasePlayer) getPlayer()).hasNextWindow()) {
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
            bundle.putString("detail", ((ExoPlayerImpl) getPlayer()).getPlaybackState() == 2 ? "1" : "0");
            SongEntity entity = (SongEntity) currentSong.d();
            if (entity != null) {
                Object startTime = orderedTimes.get(entity.getMediaId());
                Number number = (Long) startTime;
                if (number != null) {
                    bundle.putString("time", String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf((System.currentTimeMillis() - number.longValue()) / 1000.0)}, 1)));
                    orderedTimes.remove(entity.getMediaId());
                    bundle.putString("type", MediaMapper.offlineFlag(entity));
                }
            }
            FirebaseAnalytics.getInstance(AppState.requireApplication()).a(bundle, "next_song");
            String text = bundle.toString();
            Log.i("logEvent", "next_song   ".concat(StringUtils.replace(text, "Bundle", "", false)));
        } catch (Exception exception) {
            com.tradplus.ads.base.network.a.y(exception, new StringBuilder("error: "), "logEvent");
        }
        ((BasePlayer) getPlayer()).seekToNext();
        resetProgress();
    }

    /**
     * An empty list is ignored and the current queue is left untouched. Non-empty lists are loaded
     * on the immediate main dispatcher.
     */
    public final void playSongs(int startIndex, List songList, boolean playWhenReady) {
        if (songList.isEmpty()) {
            return;
        }
        DelayKt.launch(this, MainDispatchers.dispatcher.immediate, null, new PlaySongsAction(this, songList, startIndex, playWhenReady, null), 2);
    }

    /**
     * The first call creates the player. The constructor makes that call.
     */
    public final ExoPlayer getPlayer() {
        return (ExoPlayer) playerLazy.getValue();
    }

    public final void resumeIfPaused() {
        // Only resumes when the published state is paused and playState is 2.
        if (((PlayerState) playerStateLive.getValue()).isPaused() && this.playState == 2) {
            ((BasePlayer) getPlayer()).play();
        }
    }

    public final void resetProgress() {
        Long zero = 0L;
        Dispatcher progress = progressLive;
        progress.updateState(null, zero);
        ((ExoPlayerImpl) getPlayer()).refresh();
    }

    /**
     * Does nothing while the timeline is empty. On IDLE (1) it only resets progress. On READY (3)
     * it toggles play and pause. On ENDED (4) it advances to the next item. BUFFERING (2) is
     * ignored.
     */
    public final void togglePlayback() {
        if (((ExoPlayerImpl) getPlayer()).getCurrentTimeline().o() != 0) {
            int playbackState = ((ExoPlayerImpl) getPlayer()).getPlaybackState();
            if (playbackState == 1) {
                resetProgress();
            } else if (playbackState != 3) {
                if (playbackState == 4) {
                    ((BasePlayer) getPlayer()).seekToNext();
                    resetProgress();
                }
            } else if (((BasePlayer) getPlayer()).isPlaying()) {
                ((BasePlayer) getPlayer()).pause();
                // Paused is published here directly, but not on play; the play path leaves state
                // publishing to other code.
                playerStateLive.setValue(PlayerState.Paused.INSTANCE);
            } else {
                ((BasePlayer) getPlayer()).play();
            }
        }
    }

    /**
     * Stops playback, publishes Idle and zero progress, then rewinds the current item to 0 ms so
     * the next play starts from its beginning.
     */
    public final void stopPlayback() {
        ((ExoPlayerImpl) getPlayer()).stop();
        playerStateLive.setValue(PlayerState.Idle.INSTANCE);
        Long zero = 0L;
        Dispatcher progress = progressLive;
        progress.updateState(null, zero);
        ((BasePlayer) getPlayer()).seekToItem(0L, ((ExoPlayerImpl) getPlayer()).currentItemIndex(), false);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope.context;
    }

}
