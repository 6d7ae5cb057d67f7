/*
 * Wraps the shared player from AppState's main view model in a media library session and keeps its
 * notification controls current. onCreate builds the session with SessionCallback, starts
 * PlaybackCoroutine and triggers a first NotificationUpdater run; updateNotification can be called
 * again to launch another updater. SessionCallback grants the default commands plus the custom
 * like and download actions and carries them out on the current song. All coroutines share one
 * scope, which release cancels before releasing the session when the service is destroyed.
 */
package com.raldeza.player.function.audio;

import android.content.Intent;
import android.os.Bundle;

import androidx.media3.common.Player;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionCommands;
import androidx.media3.session.SessionResult;

import app.binding.FavoriteToggler;
import app.download.DownloadController;
import app.playback.notify.NotificationUpdater;
import app.playback.notify.PlaybackCoroutine;
import app.playback.notify.PlayerController;
import app.polling.AppState;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.raldeza.player.data.model.SongEntity;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The media session of the player that PlayerController holds, with its notification. Besides the
 * standard controls the notification carries a "like" button and, for streamed songs, a "download"
 * button; both and the session activity are rebuilt by NotificationUpdater as the current song, the
 * liked list and the downloads change.
 */
public final class PlaybackService extends MediaLibraryService {
    public MediaLibrarySession librarySession;
    /**
     * SupervisorJob keeps one failed coroutine from cancelling its siblings; the Main dispatcher
     * keeps them on the main thread, where onCreate builds the session.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));

    @Override
    public void onCreate() {
        super.onCreate();
        PlayerController controller = AppState.getMainViewModel();
        // SessionCallback, passed in here, decides which commands controllers may send and handles
        // the custom ones.
        librarySession = new MediaLibrarySession.Builder(this, controller.getPlayer(), new SessionCallback()).build();
        // Launched once per service instance; it ends when release cancels the scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaybackCoroutine(this, null, 2));
        // Builds the custom buttons once at start-up instead of waiting for the first change.
        updateNotification();
    }

    @Override
    public MediaLibrarySession onGetSession(MediaSession.ControllerInfo controllerInfo) {
        // All controllers get the same session object; after release this returns null.
        return librarySession;
    }

    public MediaLibrarySession getMediaLibrarySession() {
        return librarySession;
    }

    /** Rebuilds the custom buttons and the session activity for the current song. */
    public void updateNotification() {
        // Each call launches a new updater; earlier ones are not cancelled here, so several may
        // run at once.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationUpdater(this, null, 3));
    }

    public static void refreshNotification(PlaybackService service) {
        service.updateNotification();
    }

    /** Stops the updaters and releases the session; the player stays with PlayerController. */
    public static void release(PlaybackService service) {
        // Cancelling first stops the updaters before the session they work on is released.
        CoroutineScopeKt.cancel(service.scope, null);
        // The null check and the reset make a second release call do nothing.
        if (service.librarySession != null) {
            service.librarySession.release();
            service.librarySession = null;
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Player player = AppState.getMainViewModel().getPlayer();
        // When the app's task is removed, the service stops only if playback is paused or the
        // queue is empty; otherwise it keeps running.
        if (!player.getPlayWhenReady() || player.getMediaItemCount() == 0) {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy, while the service is still in its created state.
        release(this);
        super.onDestroy();
    }

    private final class SessionCallback implements MediaLibrarySession.Callback {
        @Override
        public MediaSession.ConnectionResult onConnect(MediaSession session, MediaSession.ControllerInfo controller) {
            // Starts from media3's default session and library commands and adds the two custom
            // actions; a controller can send only the commands listed here.
            SessionCommands commands = MediaSession.ConnectionResult.DEFAULT_SESSION_AND_LIBRARY_COMMANDS.buildUpon()
                    .add(new SessionCommand("like", Bundle.EMPTY))
                    .add(new SessionCommand("download", Bundle.EMPTY))
                    .build();
            return new MediaSession.ConnectionResult.AcceptedResultBuilder(session).setAvailableSessionCommands(commands).build();
        }

        @Override
        public ListenableFuture<SessionResult> onCustomCommand(MediaSession session, MediaSession.ControllerInfo controller, SessionCommand command, Bundle args) {
            // Both actions apply to the song that is current when the command arrives, not
            // necessarily the one shown when the button was built.
            SongEntity song = (SongEntity) AppState.getMainViewModel().currentSong.getValue();
            if (song == null) {
                // With no current song, the command fails with RESULT_ERROR_BAD_VALUE and nothing
                // is toggled or queued.
                return Futures.immediateFuture(new SessionResult(SessionResult.RESULT_ERROR_BAD_VALUE));
            }
            if ("like".equals(command.customAction)) {
                // The like toggle runs on the IO dispatcher inside the service scope, so it is
                // cancelled if the service is released first.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FavoriteToggler(song, false, null));
            } else if ("download".equals(command.customAction)) {
                DownloadController.enqueueDownload(song, false, true);
            }
            // A custom action other than like or download falls through both branches and still
            // reports success.
            return Futures.immediateFuture(new SessionResult(SessionResult.RESULT_SUCCESS));
        }
    }
}
