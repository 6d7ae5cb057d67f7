/*
 * Loads the song list from Room for PlayerController as a two-argument suspend lambda, with mode
 * choosing the shape of the result. Both modes run the same read-only query block through
 * DBUtil.performBlocking on the SongDao's database. Mode 0 returns that list as it is, and any
 * other mode returns a mutable copy.
 */
package app.playback.notify;

import app.datastore.SwitchLambda;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.room.SongDao;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import androidx.room.util.DBUtil;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

public final class SongListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 returns the query result directly; any other value returns a mutable copy.
     */
    public final int mode;
    public final PlayerController controller;

    public SongListLoader(PlayerController playerController, Continuation continuation, int i4) {
        super(2, continuation);
        this.mode = i4;
        this.controller = playerController;
    }

    /**
     * Builds a fresh instance with the same controller. Mode 0 stays 0, and any other mode becomes
     * 1, which behaves the same.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new SongListLoader(this.controller, continuation, 0);
            default:
                return new SongListLoader(this.controller, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ((SongListLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SongListLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PlayerController playerController = this.controller;
        switch (this.mode) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any query runs.
                ResultKt.throwOnFailure(obj);
                // Blocking read on the calling thread, read-only and outside a transaction. The
                // dao is fetched through getValue on each run.
                return (List) DBUtil.performBlocking(((SongDao) playerController.dao.getValue()).database, true, false, new SwitchLambda(24));
            default:
                ResultKt.throwOnFailure(obj);
                return CollectionsKt.toMutableList((Collection) (List) DBUtil.performBlocking(((SongDao) playerController.dao.getValue()).database, true, false, new SwitchLambda(24)));
        }
    }
}
