/*
 * A bottom sheet for choosing a sleep-timer duration. onCreate binds pop_sleep_timer and observes
 * TimerHolder.remainingMillis with the popup as lifecycle owner. It attaches
 * SleepTimerSeekListener with code 0, which writes settingTime, and SleepTimerClickListener to the
 * cancel (0), set (1) and close (2) controls. settingTime is the state the seek listener and the
 * set button share: the bar writes it and the set button reads it.
 */
package app.click;

import android.content.Context;
import android.view.View;

import app.ui.callbacks.FunctionObserverAdapter;

import app.playback.actions.SwitchCallback;
import app.playback.notify.TimerHolder;
import app.polling.AppState;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.raldeza.player.databinding.PopSleepTimerBinding;
import com.wavemusicplayer.app.R;
import kotlin.jvm.internal.Intrinsics;
import com.lxj.xpopup.core.BottomPopupView;
import app.util.ViewUtils;

public final class SleepTimerPopup extends BottomPopupView {
    /**
     * In milliseconds, starting at 0, so tapping set without moving the bar only cancels the
     * running timer.
     */
    public long settingTime;
    /**
     * Set to true by the seek listener when the user lifts from the bar; this class does not read
     * it.
     */
    public boolean touched;
    /**
     * Null until onCreate binds it; every later read checks for null and throws an
     * uninitialized-property exception.
     */
    public PopSleepTimerBinding binding;

    public SleepTimerPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_sleep_timer;
    }

    public final long getSettingTime() {
        return this.settingTime;
    }

    @Override
    public final void onCreate() {
        PopSleepTimerBinding binding = PopSleepTimerBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
        this.binding = binding;

        // Follow the remaining time of the running timer
        TimerHolder.remainingMillis.observe(
                this,
                new FunctionObserverAdapter(17, new SwitchCallback(this, 17))
        );

        // This reads the local binding just assigned, so this null check cannot fire.
        PopSleepTimerBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Code 0 selects the branch of SleepTimerSeekListener that casts its owner to
        // SleepTimerPopup, so the owner passed here must be this popup.
        current.seekbar.setOnSeekBarChangeListener(new SleepTimerSeekListener(this, 0));

        PopSleepTimerBinding current2 = this.binding;
        if (current2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View tvCancel = current2.tvCancel;
        Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
        tvCancel.setOnClickListener(new SleepTimerClickListener(tvCancel, this, 0));

        PopSleepTimerBinding current3 = this.binding;
        if (current3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View tvSet = current3.tvSet;
        Intrinsics.checkNotNullExpressionValue(tvSet, "tvSet");
        tvSet.setOnClickListener(new SleepTimerClickListener(tvSet, this, 1));

        PopSleepTimerBinding current4 = this.binding;
        if (current4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View ivClose = current4.ivClose;
        Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
        // Code 2 falls into the click listener's default branch, which dismisses the same way as
        // cancel.
        ivClose.setOnClickListener(new SleepTimerClickListener(ivClose, this, 2));

        // When AppState.shouldForceAds() returns true, the set button gets the shape_btn
        // background; otherwise it keeps the layout's own.
        if (AppState.shouldForceAds()) {
            PopSleepTimerBinding current5 = this.binding;
            if (current5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            current5.tvSet.setBackgroundResource(R.drawable.shape_btn);
        }

        PopSleepTimerBinding current6 = this.binding;
        if (current6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShapeConstraintLayout root = current6.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Insets are applied last, after every control has its listener.
        ViewUtils.applyInsets(root);
    }

    public final void setSettingTime(long j) {
        this.settingTime = j;
    }

    public final void setTouched(boolean z) {
        this.touched = z;
    }
}
