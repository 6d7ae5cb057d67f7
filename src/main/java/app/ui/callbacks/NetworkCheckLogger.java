/*
 * Logs a network-check result to Firebase Analytics as the pop2_ncheck event, with the device's
 * Android ID and a success or failure status, then writes the same bundle to logcat. A single
 * stateless instance serves as a Kotlin function that takes a Boolean and returns Unit.
 */
package app.ui.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.polling.AppState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.Objects;

public final class NetworkCheckLogger implements Function1 {
    public static final NetworkCheckLogger INSTANCE = new NetworkCheckLogger();

    @Override
    public final Object invoke(Object obj) {
        // The cast sits outside the try, so a null or non-Boolean argument throws out of invoke.
        boolean success = ((Boolean) obj).booleanValue();
        try {
            Bundle bundle = new Bundle();
            Context context = AppState.requireApplication();
            String deviceId;
            try {
                deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                Objects.requireNonNull(deviceId);
            } catch (Exception exception) {
                // If the Android ID can't be read or is null, an empty string is sent.
                deviceId = "";
            }
            bundle.putString("device", deviceId);
            bundle.putString("status", success ? "success" : "failure");
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("pop2_ncheck", bundle);
            String bundleText = bundle.toString();
            // Removing "Bundle" from the bundle's text turns Bundle[{...}] into [{...}] for the
            // log line.
            Log.i("logEvent", "pop2_ncheck   ".concat(StringsKt.replace(bundleText, "Bundle", "", false)));
        } catch (Exception e) {
            // Any failure while building or sending the event is caught here, so invoke still
            // returns Unit.
            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
        }
        return Unit.INSTANCE;
    }
}
