/*
 * Keeps two process-wide statics: a MutableLiveData starting at Status.LOADING and a flag starting
 * true.
 */
package app.bridge;

import androidx.lifecycle.MutableLiveData;

import com.drake.statelayout.Status;

public abstract class SplashState {

    public static final MutableLiveData loadingState = new MutableLiveData(Status.LOADING);
    public static boolean firstLaunch = true;
}
