/*
 * Shared static sleep-timer state: the active timer and remaining milliseconds, starting at 0.
 */
package app.playback.notify;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

public abstract class TimerHolder {
    public static CountDownTimer timer;
    public static final MutableLiveData remainingMillis = new MutableLiveData(0L);
}
