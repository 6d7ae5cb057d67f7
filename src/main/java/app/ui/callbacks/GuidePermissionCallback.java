/*
 * Handles the answer to the notification permission request made from NotificationActivity.
 * Granted or denied, the same path runs: two analytics events are logged, each with the device's
 * android_id under "device" and each echoed to Logcat, then HomeActivity is started with
 * fromGuide=true and the asking activity is finished. The first event is guide2_button_back in
 * both cases; only the second event's name depends on the answer. Each logging block has its own
 * try/catch, so an exception from analytics does not stop the navigation.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.permissions.OnPermissionCallback;
import com.raldeza.player.ui.act.HomeActivity;
import com.raldeza.player.ui.act.NotificationActivity;

import java.util.List;

import app.polling.AppState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Answer to the notification permission asked on the notification pitch screen: granted or not,
 * the guide ends in HomeActivity; the analytics event tells which.
 */
public final class GuidePermissionCallback implements OnPermissionCallback {
    /**
     * The screen that asked for the permission; it serves as the context of the HomeActivity
     * intent and is the activity finished at the end.
     */
    public final NotificationActivity activity;

    public GuidePermissionCallback(NotificationActivity activity) {
        this.activity = activity;
    }

    /**
     * Logs two analytics events, each on its own so one failing does not stop the other, then
     * opens HomeActivity marked fromGuide.
     */
    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        final NotificationActivity notificationActivity = this.activity;
        // First event block: any exception thrown inside it lands in the catch below, and the
        // second block still runs.
        try {
            final Bundle bundle = new Bundle();
            Context requireContext = AppState.requireApplication();
            String string;
            try {
                // Without an android_id the device value is "" and the event is still sent.
                string = Settings.Secure.getString(requireContext.getContentResolver(), "android_id");
                // A null from getString makes this check throw, which is how a missing value
                // reaches the empty-string fallback in the catch.
                Intrinsics.checkNotNull(string);
            } catch (Exception ignored) {
                string = "";
            }
            bundle.putString("device", string);
            // The analytics instance is taken from the application context held by AppState, not
            // from the activity.
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("guide2_button_back", bundle);
            String bundle2 = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
            // The log line leaves out the word "Bundle" from the bundle's text.
            String replace = StringsKt.replace(bundle2, "Bundle", "", false);
            // Example: a bundle whose text is "Bundle[{device=abc}]" is logged as
            // "guide2_button_back   [{device=abc}]".
            Log.i("logEvent", "guide2_button_back   " + replace);
        } catch (Exception e) {
            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
        }
        // Second event block, built the same way with a fresh bundle so no value from the first
        // event is carried over; its failures are swallowed too.
        try {
            final Bundle bundle3 = new Bundle();
            Context requireContext2 = AppState.requireApplication();
            String string2;
            try {
                string2 = Settings.Secure.getString(requireContext2.getContentResolver(), "android_id");
                Intrinsics.checkNotNull(string2);
            } catch (Exception ignored) {
                string2 = "";
            }
            bundle3.putString("device", string2);
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("guide2_back_open", bundle3);
            String bundle4 = bundle3.toString();
            Intrinsics.checkNotNullExpressionValue(bundle4, "toString(...)");
            String replace2 = StringsKt.replace(bundle4, "Bundle", "", false);
            Log.i("logEvent", "guide2_back_open   " + replace2);
        } catch (Exception e) {
            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
        }
        // Reached after both logging blocks whatever their outcome; the fromGuide=true extra marks
        // this launch of HomeActivity as coming from the guide.
        Intent intent = new Intent(notificationActivity, (Class<?>) HomeActivity.class);
        intent.putExtra("fromGuide", true);
        notificationActivity.startActivity(intent);
        // Finishing after startActivity takes the guide screen off the back stack.
        notificationActivity.finish();
    }

    /**
     * Works like onGranted, but the second event is guide2_back_close.
     */
    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        // The permissions list and doNotAskAgain are never read, so a permanent refusal takes the
        // same path as a one-time refusal.
        final NotificationActivity notificationActivity = this.activity;
        try {
            final Bundle bundle = new Bundle();
            Context requireContext = AppState.requireApplication();
            String string;
            try {
                string = Settings.Secure.getString(requireContext.getContentResolver(), "android_id");
                Intrinsics.checkNotNull(string);
            } catch (Exception ignored) {
                string = "";
            }
            bundle.putString("device", string);
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("guide2_button_back", bundle);
            String bundle2 = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
            String replace = StringsKt.replace(bundle2, "Bundle", "", false);
            Log.i("logEvent", "guide2_button_back   " + replace);
        } catch (Exception e) {
            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
        }
        try {
            final Bundle bundle3 = new Bundle();
            Context requireContext2 = AppState.requireApplication();
            String string2;
            try {
                string2 = Settings.Secure.getString(requireContext2.getContentResolver(), "android_id");
                Intrinsics.checkNotNull(string2);
            } catch (Exception ignored) {
                string2 = "";
            }
            bundle3.putString("device", string2);
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("guide2_back_close", bundle3);
            String bundle4 = bundle3.toString();
            Intrinsics.checkNotNullExpressionValue(bundle4, "toString(...)");
            String replace2 = StringsKt.replace(bundle4, "Bundle", "", false);
            Log.i("logEvent", "guide2_back_close   " + replace2);
        } catch (Exception e) {
            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
        }
        // As in onGranted, the guide ends in HomeActivity even though the permission was refused.
        Intent intent = new Intent(notificationActivity, (Class<?>) HomeActivity.class);
        intent.putExtra("fromGuide", true);
        notificationActivity.startActivity(intent);
        notificationActivity.finish();
    }
}
