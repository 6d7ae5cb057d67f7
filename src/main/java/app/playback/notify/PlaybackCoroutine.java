package app.playback.notify;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.function.audio.PlaybackService;

import java.util.Map;

import app.function.Function2;

import app.result.ResultKt;

import app.core.Unit;

import app.scope.CoroutineScope;
import app.scope.DelayKt;

import app.continuation.Continuation2;

import app.coroutine.CoroutineSingletons;

import app.dispatch.SuspendLambda;

import app.polling.AppState;

/**
 * One class serves three coroutine bodies, chosen by caseIndex. 0 reacts to a current-song change.
 * 1 reacts to a map of updated track ids. Any other value launches the notification updaters.
 */
public final class PlaybackCoroutine extends SuspendLambda implements Function2 {
    public Object data;
    public final PlaybackService service;
    public final int caseIndex;

    public PlaybackCoroutine(PlaybackService service, Continuation2 continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.service = service;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        PlaybackCoroutine o;
        switch (caseIndex) {
            case 0:
                o = new PlaybackCoroutine(service, continuation, 0);
                o.data = obj;
                return o;
            case 1:
                o = new PlaybackCoroutine(service, continuation, 1);
                o.data = obj;
                return o;
            default:
                o = new PlaybackCoroutine(service, continuation, 2);
                o.data = obj;
                return o;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0:
                return ((PlaybackCoroutine) create((SongEntity)obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PlaybackCoroutine) create((Map)obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PlaybackCoroutine) create((CoroutineScope)obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons COROUTINE_SUSPENDED;
        PlaybackService service = this.service;
        switch (caseIndex) {
            case 0:
                SongEntity entity = (SongEntity)this.data;
                COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);

                // A null song, meaning nothing is current, leaves the notification unchanged.
                if (entity != null) {
                    PlaybackService.refreshNotification(service);
                }
                return Unit.INSTANCE;

            case 1:
                Map updatedTrackIds = (Map)this.data;
                COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);

                // CHECK IF CURRENT SONG ID IS IN UPDATED SET
                String mediaId = null;
                SongEntity curEntity = (SongEntity) ((PlayerController)AppState.getMainViewModel()).currentSong.d();
                if (curEntity != null) {
                    mediaId = curEntity.getMediaId();
                }

                // When no song is current, mediaId stays null, so this looks up a null key. The
                // notification is refreshed only when the current song's id is among the updated
                // ones.
                if (updatedTrackIds.containsKey(mediaId)) {
                    PlaybackService.refreshNotification(service);
                }
                return Unit.INSTANCE;

            default:
                CoroutineScope coroutineScope = (CoroutineScope)this.data;
                COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);

                // The three updaters are launched as separate children of the given scope. None
                // waits for another.
                DelayKt.launchWithDefaults(coroutineScope, null, new NotificationUpdater(service, null, 0), 3);
                DelayKt.launchWithDefaults(coroutineScope, null, new NotificationUpdater(service, null, 1), 3);
                DelayKt.launchWithDefaults(coroutineScope, null, new NotificationUpdater(service, null, 2), 3);
                return Unit.INSTANCE;
        }
    }
}
