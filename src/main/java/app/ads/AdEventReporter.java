/*
 * Builds one Bundle per ad event and sends it to Firebase Analytics under a fixed name: ad_request
 * from loadStart, and ad_fill, ad_impression and ad_click from the other three methods. Those
 * three share the fields built by details(). Every event passes through log(), which adds the
 * device id and echoes the event to logcat.
 */
package app.ads;

import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.polling.AppState;

/**
 * Ad life-cycle events (request, fill, impression, click) sent to Firebase with the place, scene,
 * unit, network and revenue of the ad. The loaders and listeners of app.ads call it.
 */
public final class AdEventReporter {
    private AdEventReporter() {
    }

    /**
     * The request event carries only place, scene, unit and category, with no revenue, network or
     * duration.
     */
    public static void loadStart(String place, String adNumber, String scene, String adCate, long loadTime) {
        Bundle bundle = new Bundle();
        bundle.putString("place", place);
        bundle.putString("scene", scene);
        bundle.putString("unit", adNumber);
        bundle.putString("cate", adCate);
        log("ad_request", bundle);
    }

    public static void loaded(double revenue, long startTime, String place, String adNumber, String channel, String scene, String adCate, String adSourceId, boolean group) {
        log("ad_fill", details(revenue, startTime, place, adNumber, channel, scene, adCate, adSourceId, group));
    }

    public static void impression(double revenue, long startTime, String place, String adNumber, String channel, String scene, String adCate, String adSourceId, boolean group) {
        Bundle bundle = details(revenue, startTime, place, adNumber, channel, scene, adCate, adSourceId, group);
        // The revenue is repeated under Firebase's standard value and currency parameters, and the
        // currency is fixed to USD.
        bundle.putDouble("value", revenue);
        bundle.putString("currency", "USD");
        log("ad_impression", bundle);
    }

    public static void clicked(double revenue, long startTime, String place, String adNumber, String channel, String scene, String adCate, String adSourceId, boolean group) {
        log("ad_click", details(revenue, startTime, place, adNumber, channel, scene, adCate, adSourceId, group));
    }

    private static Bundle details(double revenue, long startTime, String place, String adNumber, String channel, String scene, String adCate, String adSourceId, boolean group) {
        Bundle bundle = new Bundle();
        bundle.putString("place", place);
        bundle.putString("scene", scene);
        bundle.putString("unit", adNumber);
        bundle.putString("cate", adCate);
        bundle.putString("channel", channel);
        bundle.putString("source_id", adSourceId);
        bundle.putDouble("revenue", revenue);
        // Duration is measured when the event is built, so startTime must be an epoch time in ms.
        // For example, a startTime of 1000 and a current time of 3500 give 2500.
        bundle.putLong("duration", System.currentTimeMillis() - startTime);
        bundle.putBoolean("group", group);
        return bundle;
    }

    private static void log(String event, Bundle bundle) {
        // Any failure, such as no application or a Firebase error, is only written to logcat, so
        // reporting never throws into the ad callbacks that call it.
        try {
            String device;
            try {
                device = Settings.Secure.getString(AppState.requireApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                // A failed ANDROID_ID lookup becomes null and then "", so the device key is
                // present on every event.
                device = null;
            }
            bundle.putString("device", device != null ? device : "");
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent(event, bundle);
            // Bundle.toString() starts with "Bundle[", and dropping the word leaves, e.g.,
            // "ad_fill   [{place=...}]".
            Log.i("logEvent", event + "   " + bundle.toString().replace("Bundle", ""));
        } catch (Exception e) {
            Log.i("logEvent", "error: " + e);
        }
    }
}
