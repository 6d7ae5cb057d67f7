/*
 * Counts down a sleep interval, publishing the remaining milliseconds to
 * TimerHolder.remainingMillis on each tick and stopping playback through the main view model when
 * time runs out.
 */
package app.playback.notify;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import app.polling.AppState;

public final class SleepTimer extends CountDownTimer {
    @Override
    public final void onFinish() {
        MutableLiveData liveData = TimerHolder.remainingMillis;
        // Posts zero remaining before stopping playback.
        liveData.postValue(0L);
        PlayerController mainViewModel = (PlayerController) AppState.getMainViewModel();
        mainViewModel.stopPlayback();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        MutableLiveData liveData = TimerHolder.remainingMillis;
        liveData.postValue(millisUntilFinished);
    }

    public SleepTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
