/*
 * Handles clicks for the SleepTimerPopup buttons, with the action code fixed at construction. Code
 * 1 applies the popup's settingTime to the shared TimerHolder and then dismisses. It cancels any
 * running timer, resets remainingMillis to 0, and starts a new SleepTimer with one-second ticks
 * only when the setting is nonzero. It then shows a toast and logs an analytics event. Every other
 * code only dismisses. All codes pass the 800 ms click guard based on a Long in the target's tag.
 */
package app.click;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.wavemusicplayer.app.R;
import app.playback.notify.SleepTimer;
import app.playback.notify.TimerHolder;
import app.polling.AppState;
import kotlin.text.StringsKt;
import app.util2.ClickGuard;
import kotlin.jvm.internal.Intrinsics;

public final class SleepTimerClickListener implements android.view.View.OnClickListener {
    /**
     * 0 cancels, 1 sets, and any other value, such as the 2 used for the close icon, dismisses the
     * same way as 0.
     */
    public final int action;
    public final View target;
    public final SleepTimerPopup popup;

    public SleepTimerClickListener(View view, SleepTimerPopup popup, int action) {
        this.action = action;
        this.target = view;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SleepTimerPopup popup = this.popup;
        View target = this.target;
        switch (action) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = target.getTag();
                // A missing or non-Long tag counts as time 0, so the first click always passes.
                Long l = tag instanceof Long ? (Long) tag : null;
                // Ignore clicks within 800 ms of the previous one
                if (currentTimeMillis - (l != null ? l.longValue() : 0) > 800) {
                    ClickGuard.markClick(currentTimeMillis, target, view);
                    popup.dismiss();
                    return;
                }
                return;
            case 1:
                currentTimeMillis = System.currentTimeMillis();
                tag = target.getTag();
                l = null;
                if (tag instanceof Long) {
                    l = (Long) tag;
                }
                if (currentTimeMillis - (l != null ? l.longValue() : 0) > 800) {
                    ClickGuard.markClick(currentTimeMillis, target, view);
                    // The value is in milliseconds, is written by the seek bar, and is read once
                    // before any timer state changes.
                    long settingTime = popup.getSettingTime();
                    CountDownTimer countDownTimer = TimerHolder.timer;
                    if (countDownTimer != null) {
                        // The earlier timer is stopped before the holder is overwritten, so it
                        // cannot keep counting after being replaced.
                        countDownTimer.cancel();
                    }
                    // The remaining time is reset before any new timer starts, so observers see 0
                    // even when the setting is 0.
                    TimerHolder.remainingMillis.setValue(0L);
                    // A setting of zero only cancels the running timer
                    if (settingTime != 0) {
                        // CountDownTimer.start returns the timer itself, so the started instance
                        // is what the holder keeps for later cancellation.
                        TimerHolder.timer = new SleepTimer(settingTime, 1000L).start();
                    }
                    popup.dismiss();
                    String string = popup.getContext().getString(R.string.successfully_set_up);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The success toast shows even when the setting was 0 and the tap only
                    // cancelled the timer; a duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(AppState.requireApplication(), (CharSequence) string, 0).show();
                    // Analytics failures are caught and only logged, and both outcomes end the
                    // handler.
                    try {
                        Bundle bundle = new Bundle();
                        Context context = AppState.requireApplication();
                        String string2;
                        try {
                            // If reading the Android ID throws, an empty string is sent as the
                            // device value.
                            string2 = Settings.Secure.getString(context.getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(string2);
                        } catch (Exception unused) {
                            string2 = "";
                        }
                        bundle.putString("device", string2);
                        // This converts milliseconds to whole minutes: 1,800,000 ms / 60 / 1000 =
                        // 30, and integer division drops any part minute.
                        bundle.putInt("time", (int) (popup.getSettingTime() / 60 / 1000));
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("sleep_timer_success", bundle);
                        Log.i("logEvent", "sleep_timer_success   " + StringsKt.replace(bundle.toString(), "Bundle", "", false));
                        return;
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                        return;
                    }
                }
                return;
            default:
                currentTimeMillis = System.currentTimeMillis();
                tag = target.getTag();
                l = null;
                if (tag instanceof Long) {
                    l = (Long) tag;
                }
                if (currentTimeMillis - (l != null ? l.longValue() : 0) > 800) {
                    ClickGuard.markClick(currentTimeMillis, target, view);
                    popup.dismiss();
                    return;
                }
                return;
        }
    }
}
