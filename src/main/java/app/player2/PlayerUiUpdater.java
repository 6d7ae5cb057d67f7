/*
 * One SuspendLambda class holds three coroutine bodies, selected by kind. create builds a fresh
 * instance with the same view and kind and stores the incoming value in argument. invoke calls
 * create and then invokeSuspend on that instance, so every emission runs on its own object. None
 * of the bodies suspends, and each returns Unit directly. The third body runs inside a scope and
 * starts PlayerFlowCollector coroutines of kinds 0, 1 and 2 there.
 */
package app.player2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.data.model.PlayerState;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ViewPlayerBinding;
import com.raldeza.player.ui.view.PlayerView;
import com.wavemusicplayer.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import com.drake.brv.utils.RecyclerUtilsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.ResultKt;

import kotlinx.coroutines.BuildersKt;

/* kind 0: reacts to player state, kind 1: to download states, otherwise launches the view's collectors. */
public final class PlayerUiUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds a PlayerState for kind 0, a Map of download states for kind 1, and a CoroutineScope
     * otherwise.
     */
    public Object argument;
    public final int kind;
    public final PlayerView playerView;

    public PlayerUiUpdater(PlayerView playerView, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.playerView = playerView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any kind other than 0 or 1 is rebuilt as kind 2.
        switch (this.kind) {
            case 0:
                PlayerUiUpdater playerUiUpdater = new PlayerUiUpdater(this.playerView, continuation, 0);
                playerUiUpdater.argument = obj;
                return playerUiUpdater;
            case 1:
                PlayerUiUpdater playerUiUpdater2 = new PlayerUiUpdater(this.playerView, continuation, 1);
                playerUiUpdater2.argument = obj;
                return playerUiUpdater2;
            default:
                PlayerUiUpdater playerUiUpdater3 = new PlayerUiUpdater(this.playerView, continuation, 2);
                playerUiUpdater3.argument = obj;
                return playerUiUpdater3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The cast type in each branch must match what the body later reads from argument,
                // or invokeSuspend fails on its cast.
                return ((PlayerUiUpdater) create((PlayerState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PlayerUiUpdater) create((Map) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PlayerUiUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = 0;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ViewPlayerBinding viewPlayerBinding = this.playerView.binding;
                PlayerState playerState = (PlayerState) this.argument;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure result.
                ResultKt.throwOnFailure(obj);
                // Preparing is checked first, so the preparing animation wins even when isPlaying
                // is also true.
                if (playerState.isPreparing()) {
                    viewPlayerBinding.ivStatusFull.setAnimation(R.raw.player_prepareing);
                    viewPlayerBinding.ivStatusFull.setRepeatMode(2);
                    viewPlayerBinding.ivStatusFull.playAnimation();
                } else if (playerState.isPlaying()) {
                    viewPlayerBinding.ivStatusFull.setImageResource(R.drawable.big_stop);
                } else {
                    viewPlayerBinding.ivStatusFull.setImageResource(R.drawable.big_play);
                }
                // The bottom icon looks only at isPlaying, so while preparing it shows the play
                // icon.
                viewPlayerBinding.ivStatusBottom.setImageResource(playerState.isPlaying() ? R.drawable.small_stop : R.drawable.small_play);
                if (playerState.isPlaying()) {
                    // A rotation that has already started is resumed instead of restarted. When
                    // playback stops it is paused, not ended.
                    if (PlayerView.rotateAnimOf(this.playerView).isStarted()) {
                        PlayerView.rotateAnimOf(this.playerView).resume();
                    } else {
                        PlayerView.rotateAnimOf(this.playerView).start();
                    }
                } else {
                    PlayerView.rotateAnimOf(this.playerView).pause();
                }
                RecyclerView recySongTitle = viewPlayerBinding.recySongTitle;
                // Models that are not SongEntity are filtered out before the search, so the index
                // counts songs only.
                Iterable items = RecyclerUtilsKt.getModels(recySongTitle);
                if (items != null) {
                    ArrayList arrayList = new ArrayList();
                    for (Object item : items) {
                        if (item instanceof SongEntity) {
                            arrayList.add(item);
                        }
                    }
                    // Position of the current song among the listed songs, or -1.
                    Iterator it = arrayList.iterator();
                    int i2 = 0;
                    while (true) {
                        if (it.hasNext()) {
                            // The comparison by media id is null-safe. With duplicate ids the
                            // first match wins.
                            if (Intrinsics.areEqual(((SongEntity) it.next()).getMediaId(), this.playerView.currentSong.getMediaId())) {
                                i = i2;
                                break;
                            }
                            i2++;
                        } else {
                            i = -1;
                            break;
                        }
                    }
                    // -1 means the current song is not listed, and no title changes.
                    if (i != -1) {
                        RecyclerView.LayoutManager layoutManager = viewPlayerBinding.recySongTitle.getLayoutManager();
                        if (layoutManager != null) {
                            // findViewByPosition returns null for a row that is not laid out, so
                            // an off-screen title is left as it is.
                            View childAt = layoutManager.findViewByPosition(i);
                            TextView textView = childAt != null ? (TextView) childAt.findViewById(R.id.tv_title) : null;
                            if (textView != null) {
                                // The title row of the current song is selected only while
                                // playing.
                                textView.setSelected(playerState.isPlaying());
                            }
                        }
                    }
                }
                return unit;
            case 1:
                Map map = (Map) this.argument;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The full and bottom download views get the same song and map. How the map is
                // read is left to getDownloadProgress.
                this.playerView.binding.fullDownload.getDownloadProgress(this.playerView.currentSong, map);
                this.playerView.binding.bottomDownload.getDownloadProgress(this.playerView.currentSong, map);
                return unit;
            default:
                CoroutineScope coroutineScope = (CoroutineScope) this.argument;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Each collector starts at once in the given scope with that scope's context. The
                // returned Deferred handles are not kept.
                BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerFlowCollector(this.playerView, null, 0));
                BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerFlowCollector(this.playerView, null, 1));
                BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerFlowCollector(this.playerView, null, 2));
                // This returns right after starting the three collectors, which keep running in
                // the scope.
                return unit;
        }
    }
}
