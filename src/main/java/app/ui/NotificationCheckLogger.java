/*
 * Logs the result of a notification-permission check to Firebase Analytics and to Logcat, as a
 * Function1 that takes a Boolean outcome. Three shared instances cover the fixed kinds: kinds 0
 * and 1 both record the "pop1_ncheck" event, and kind 2 records "pop2_ncheck". Each call builds a
 * Bundle with the device's Settings.Secure ANDROID_ID and a success or failure status. It sends
 * that bundle as the event, then writes a trimmed copy of the bundle's text to the log under the
 * tag "logEvent".
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import app.polling.AppState;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NotificationCheckLogger implements Function1 {
    public final int kind;
    /**
     * The static block creates these once, with kinds 0, 1 and 2. SearchButtonClickListener passes
     * pop2Check into its permission callback.
     */
    public static final NotificationCheckLogger pop1Check;
    public static final NotificationCheckLogger pop1CheckAlt;
    public static final NotificationCheckLogger pop2Check;

    @Override
    public final Object invoke(Object granted) {
        String expected;
        String expected1;
        String expected2;
        Object result;
        String deviceId;
        String deviceId1;
        String deviceId2;
        // The branches differ only in the event name. Kind 1 repeats kind 0 exactly, so both
        // report as pop1_ncheck.
        switch (kind) {
            case 0:
                // Unboxing happens before the try, so a null or non-Boolean argument throws out of
                // invoke instead of reaching the error handler below.
                boolean success = ((Boolean) granted).booleanValue();
                try {
                    Bundle bundle = new Bundle();
                    Context context = AppState.requireApplication();
                    try {
                        deviceId2 = Settings.Secure.getString(context.getContentResolver(), "android_id");
                        // A null ANDROID_ID makes checkNotNull throw. That exception, like a
                        // failed lookup, is caught and the device is stored as an empty string,
                        // and the event is still sent.
                        Intrinsics.checkNotNull(deviceId2);
                    } catch (Exception e) { deviceId2 = ""; }
                    bundle.putString("device", deviceId2);
                    // The status is the only field that carries the argument; true maps to
                    // "success" and false to "failure".
                    bundle.putString("status", success ? "success" : "failure");
                    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(AppState.requireApplication());
                    analytics.logEvent("pop1_ncheck", bundle);
                    String bundleStr = bundle.toString();
                    Intrinsics.checkNotNullExpressionValue(bundleStr, "toString(...)");
                    // Removes the word Bundle from the bundle's toString, so text such as
                    // Bundle[{status=success}] is logged as [{status=success}].
                    expected2 = StringsKt.replace(bundleStr, "Bundle", "", false);
                    Log.i("logEvent", "pop1_ncheck   ".concat(expected2));
                } catch (Exception e1) {
                    // Any failure while building, sending or printing the event ends here, so it
                    // does not escape invoke. The exception goes to a.y together with an "error: "
                    // builder and the "logEvent" tag.
                    com.tradplus.ads.base.network.a.y(e1, new StringBuilder("error: "), "logEvent");
                }
                result = Unit.INSTANCE;
                break;
            case 1:
                boolean success1 = ((Boolean) granted).booleanValue();
                try {
                    Bundle bundle1 = new Bundle();
                    Context context1 = AppState.requireApplication();
                    try {
                        deviceId1 = Settings.Secure.getString(context1.getContentResolver(), "android_id");
                        Intrinsics.checkNotNull(deviceId1);
                    } catch (Exception e2) { deviceId1 = ""; }
                    bundle1.putString("device", deviceId1);
                    bundle1.putString("status", success1 ? "success" : "failure");
                    FirebaseAnalytics analytics1 = FirebaseAnalytics.getInstance(AppState.requireApplication());
                    analytics1.logEvent("pop1_ncheck", bundle1);
                    String bundleStr1 = bundle1.toString();
                    Intrinsics.checkNotNullExpressionValue(bundleStr1, "toString(...)");
                    expected1 = StringsKt.replace(bundleStr1, "Bundle", "", false);
                    Log.i("logEvent", "pop1_ncheck   ".concat(expected1));
                } catch (Exception e21) {
                    com.tradplus.ads.base.network.a.y(e21, new StringBuilder("error: "), "logEvent");
                }
                result = Unit.INSTANCE;
                break;
            default:
                boolean success2 = ((Boolean) granted).booleanValue();
                try {
                    Bundle bundle2 = new Bundle();
                    Context context2 = AppState.requireApplication();
                    try {
                        deviceId = Settings.Secure.getString(context2.getContentResolver(), "android_id");
                        Intrinsics.checkNotNull(deviceId);
                    } catch (Exception e5) { deviceId = ""; }
                    bundle2.putString("device", deviceId);
                    bundle2.putString("status", success2 ? "success" : "failure");
                    FirebaseAnalytics analytics2 = FirebaseAnalytics.getInstance(AppState.requireApplication());
                    // The only kind-specific line in the default branch: kind 2, and any other
                    // kind, reports pop2_ncheck.
                    analytics2.logEvent("pop2_ncheck", bundle2);
                    String bundleStr2 = bundle2.toString();
                    Intrinsics.checkNotNullExpressionValue(bundleStr2, "toString(...)");
                    expected = StringsKt.replace(bundleStr2, "Bundle", "", false);
                    Log.i("logEvent", "pop2_ncheck   ".concat(expected));
                } catch (Exception e4) {
                    com.tradplus.ads.base.network.a.y(e4, new StringBuilder("error: "), "logEvent");
                }
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }

    static {
        pop1Check = new NotificationCheckLogger(0);
        pop1CheckAlt = new NotificationCheckLogger(1);
        pop2Check = new NotificationCheckLogger(2);
    }

    public NotificationCheckLogger(int id) {
        kind = id;
    }
}
