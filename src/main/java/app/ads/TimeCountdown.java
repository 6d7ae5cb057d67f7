/*
 * Hides the close button for three seconds while timeView counts down. The constructor only sets
 * the views; start() must still be called to run the timer.
 */
package app.ads;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Counts the seconds down in timeView before the close button of a native ad may be used. */
public final class TimeCountdown extends CountDownTimer {
    public static final long COUNTDOWN_MS = 3000L;

    public final TextView timeView;
    public final ImageView closeView;

    public TimeCountdown(TextView timeView, ImageView closeView) {
        super(COUNTDOWN_MS, 1000L);
        this.timeView = timeView;
        this.closeView = closeView;
        timeView.setVisibility(View.VISIBLE);
        closeView.setVisibility(View.GONE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The count rounds up, so 2400 ms left shows 3 and 1 ms shows 1. A 0 is never shown before
        // onFinish swaps the views.
        timeView.setText(String.valueOf((millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        timeView.setVisibility(View.GONE);
        closeView.setVisibility(View.VISIBLE);
    }
}
