package app.logging;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.polling.AppState;

/** The app's analytics logger handed to the push module. */
public final class EventLogger {
    public void logEvent(String name, Bundle params) {
        try {
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent(name, params);
            Log.i("logEvent", name + "   " + params.toString().replace("Bundle", ""));
        } catch (Exception e) {
            Log.e("logEvent", "error: " + e.getMessage());
        }
    }
}
