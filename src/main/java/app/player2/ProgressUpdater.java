/*
 * create stores each emitted number as position in a fresh instance. invoke runs the body at once
 * and always returns Unit. The total time label and the bar maximums are filled lazily, while the
 * label is empty and the player is Playing or Paused. Every emission then sets both bars and the
 * elapsed time label from position.
 */
package app.player2;

import com.raldeza.player.data.model.PlayerState;
import com.raldeza.player.databinding.ViewPlayerBinding;
import com.raldeza.player.ui.view.PlayerView;

import time.DurationFormatter;

import app.playback.notify.PlayerController;

import app.polling.AppState;



import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

/* Updates the progress bars and time labels for the current playback position. */
public final class ProgressUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Kept as a long and narrowed to int only when written to the bars.
     */
    public long position;

    public final PlayerView playerView;

    public ProgressUpdater(PlayerView playerView, Continuation continuation) {
        super(2, continuation);
        this.playerView = playerView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProgressUpdater progressUpdater = new ProgressUpdater(this.playerView, continuation);
        // Any Number is accepted. longValue drops a fractional part, so 1500.9 becomes 1500.
        progressUpdater.position = ((Number) obj).longValue();
        return progressUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        Continuation continuation = (Continuation) obj2;
        ProgressUpdater progressUpdater = (ProgressUpdater) create(Long.valueOf(longValue), continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's result is discarded, because the body never suspends.
        progressUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long j = this.position;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ViewPlayerBinding viewPlayerBinding = this.playerView.binding;
        CharSequence text = viewPlayerBinding.tvTotalTime.getText();
        // An empty label marks the duration as not yet set. Once it is filled, this block is
        // skipped on every later emission.
        if (text.length() == 0) {
            Object e = ((PlayerController) AppState.getMainViewModel()).playerStateView.getValue();
            Object obj2 = PlayerState.Playing.INSTANCE;
            // In any state other than Playing or Paused, the label stays empty and the check runs
            // again on the next position.
            if (Intrinsics.areEqual(e, obj2) || Intrinsics.areEqual(((PlayerController) AppState.getMainViewModel()).playerStateView.getValue(), PlayerState.Paused.INSTANCE)) {
                long duration = ((PlayerController) AppState.getMainViewModel()).getPlayer().getDuration();
                viewPlayerBinding.tvTotalTime.setText(DurationFormatter.format(duration));
                // The int cast truncates, so a duration above Integer.MAX_VALUE would wrap.
                viewPlayerBinding.fullBar.setMax((int) duration);
                viewPlayerBinding.bottomBar.setMax((int) duration);
            }
        }
        // Progress is written on every emission, whether or not the maximums have been set yet.
        viewPlayerBinding.bottomBar.setProgress((int) j);
        viewPlayerBinding.fullBar.setProgress((int) j);
        viewPlayerBinding.tvPlayingTime.setText(DurationFormatter.format(j));
        return Unit.INSTANCE;
    }
}
