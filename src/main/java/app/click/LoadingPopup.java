/*
 * Centered loading popup driven by a 7-second animator. onCreate starts a linear count from 0 to
 * 1000 whose updates go to an AnimatorUpdateHandler with index 4; lifecycle pause and resume
 * events pause and resume it, and dismissal cancels it.
 */
package app.click;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.LinearInterpolator;

import com.raldeza.player.databinding.PopLoadingBinding;
import com.wavemusicplayer.app.R;

import app.animation2.AnimatorUpdateHandler;
import app.binding.RewardResultHandler;
import com.lxj.xpopup.core.CenterPopupView;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingPopup extends CenterPopupView {
    public PopLoadingBinding binding;
    public ValueAnimator animator;

    public final RewardResultHandler callback;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_loading;
    }

    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        ValueAnimator valueAnimator = this.animator;
        // The animator is null until onCreate() has run, so lifecycle events arriving earlier are
        // ignored.
        if (valueAnimator != null) {
            valueAnimator.pause();
        }
    }

    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.resume();
        }
    }

    @Override
    public final void onCreate() {
        PopLoadingBinding bind = PopLoadingBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        this.binding = bind;
        // Linear over 7000 ms, the value rises about one step every 7 ms, e.g. 500 at 3.5 s and
        // 1000 at 7 s.
        ValueAnimator ofInt = ValueAnimator.ofInt(0, 1000);
        ofInt.setDuration(7000);
        ofInt.setInterpolator(new LinearInterpolator());
        ofInt.addUpdateListener(new AnimatorUpdateHandler(this, 4));
        ofInt.start();
        // Stored after start so the lifecycle hooks and onDismiss can reach the running animator.
        this.animator = ofInt;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            // Cancelling stops further update callbacks once the popup is gone.
            valueAnimator.cancel();
        }
    }

    public LoadingPopup(Context context, RewardResultHandler rewardResultHandler) {
        super(context);
        this.callback = rewardResultHandler;
    }
}
