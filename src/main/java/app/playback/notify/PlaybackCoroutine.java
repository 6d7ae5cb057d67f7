/*
 * Runs one of three notification coroutine bodies against a PlaybackService, chosen by caseIndex.
 * Case 0 refreshes the notification when a non-null song arrives. Case 1 refreshes it when a map
 * of updated ids contains the current song's media id. Any other index launches three
 * NotificationUpdater coroutines in the given scope. invoke builds a fresh instance through
 * create, which stores the argument in data, then runs invokeSuspend on it, so each call works on
 * its own copy.
 */
package app.playback.notify;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.function.audio.PlaybackService;

import java.util.Map;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.polling.AppState;

public final class PlaybackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument of the current invocation, set by create; its runtime type depends on caseIndex
     * (SongEntity, Map or CoroutineScope).
     */
    public Object data;
    public final PlaybackService service;
    /**
     * Selects the body; create maps every value other than 0 and 1 to 2, so copies only ever hold
     * 0, 1 or 2.
     */
    public final int caseIndex;

    public PlaybackCoroutine(PlaybackService service, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.service = service;
    }

    /**
     * Copies the service and case into a new instance holding obj, leaving this instance untouched
     * so it can be invoked again.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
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

    /**
     * Casts obj to the type its case expects, so a mismatched argument fails with
     * ClassCastException before any work is done.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0:
                return ((PlaybackCoroutine) create((SongEntity)obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PlaybackCoroutine) create((Map)obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PlaybackCoroutine) create((CoroutineScope)obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
                // Rethrows the failure if $result carries one; otherwise each body runs straight
                // through and returns Unit without suspending.
                ResultKt.throwOnFailure($result);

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
                // When nothing is playing, mediaId stays null and the lookup below is made with a
                // null key.
                SongEntity curEntity = (SongEntity) ((PlayerController)AppState.getMainViewModel()).currentSong.getValue();
                if (curEntity != null) {
                    mediaId = curEntity.getMediaId();
                }

                // Only keys are checked, so a changed id refreshes the notification whatever value
                // it maps to.
                if (updatedTrackIds.containsKey(mediaId)) {
                    PlaybackService.refreshNotification(service);
                }
                return Unit.INSTANCE;

            default:
                CoroutineScope coroutineScope = (CoroutineScope)this.data;
                COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);

                // The three updaters are launched one after another as independent children of
                // coroutineScope, and this body returns without waiting for them.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationUpdater(service, null, 0));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationUpdater(service, null, 1));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationUpdater(service, null, 2));
                return Unit.INSTANCE;
        }
    }
}
