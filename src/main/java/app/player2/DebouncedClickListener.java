/*
 * Both kinds share one click path and differ only in the analytics event they send. The view's tag
 * holds the time of the last accepted click as a Long. A missing or non-Long tag counts as 0, so
 * the first click always passes. An accepted click stores the new time and toggles playback
 * through the main view model. It then logs a Firebase Analytics event that carries the device's
 * android_id setting. Errors while building or sending the event are caught, so they never undo
 * the toggle.
 */
package app.player2;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.polling.AppState;

import app.playback.notify.PlayerController;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/* Toggles playback at most once per 800 ms per view and logs the click. */
public final class DebouncedClickListener implements View.OnClickListener {

    /**
     * 0 sends "play_button_CK" with the extra "user" field; every other value sends
     * "play_pause_button" without it.
     */
    public final int kind;
    /**
     * The tag of this view is the debounce clock. It can differ from the clicked view passed to
     * onClick.
     */
    public final View view;

    public DebouncedClickListener(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void onClick(View clickView) {
        switch (this.kind) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                View view = this.view;
                Object tag = view.getTag();
                Long l = null;
                if (tag instanceof Long) {
                    l = (Long) tag;
                }
                // The gap must be strictly greater than 800. Example: with the last accepted click
                // at 10000, a click at 10800 gives 800 and is dropped, while one at 10801 passes.
                if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800) {
                    // The stamp is stored before anything else, so only accepted clicks restart
                    // the window. Dropped clicks never extend it.
                    view.setTag(Long.valueOf(currentTimeMillis));
                    // A null clickView throws here, after the tag was updated but before playback
                    // toggles.
                    Intrinsics.checkNotNull(clickView);
                    ((PlayerController) AppState.getMainViewModel()).togglePlayback();
                    try {
                        Bundle bundle = new Bundle();
                        Context context = AppState.requireApplication();
                        String deviceId;
                        try {
                            deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                            // A null android_id throws here and lands in the catch below. Either
                            // failure leaves an empty device id, and the event is still sent.
                            Intrinsics.checkNotNull(deviceId);
                        } catch (Exception ex) {
                            deviceId = "";
                        }
                        bundle.putString("device", deviceId);
                        // AppState.pendingTarget is stored as is, so a null value becomes a null
                        // entry.
                        bundle.putString("user", AppState.pendingTarget);
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("play_button_CK", bundle);
                        String bundle2 = bundle.toString();
                        // The log line is the bundle's toString with every "Bundle" substring
                        // removed.
                        Log.i("logEvent", "play_button_CK   ".concat(StringsKt.replace(bundle2, "Bundle", "", false)));
                        return;
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                        return;
                    }
                }
                return;
            default:
                long currentTimeMillis2 = System.currentTimeMillis();
                View view2 = this.view;
                Object tag2 = view2.getTag();
                Long l2 = null;
                if (tag2 instanceof Long) {
                    l2 = (Long) tag2;
                }
                // Same strict 800 threshold and tag clock as kind 0.
                if (currentTimeMillis2 - (l2 != null ? l2.longValue() : 0L) > 800) {
                    view2.setTag(Long.valueOf(currentTimeMillis2));
                    Intrinsics.checkNotNull(clickView);
                    ((PlayerController) AppState.getMainViewModel()).togglePlayback();
                    try {
                        Bundle bundle3 = new Bundle();
                        Context context2 = AppState.requireApplication();
                        String deviceId2;
                        try {
                            deviceId2 = Settings.Secure.getString(context2.getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(deviceId2);
                        } catch (Exception ex) {
                            deviceId2 = "";
                        }
                        // This event has no "user" field, unlike kind 0.
                        bundle3.putString("device", deviceId2);
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("play_pause_button", bundle3);
                        String bundle4 = bundle3.toString();
                        Log.i("logEvent", "play_pause_button   ".concat(StringsKt.replace(bundle4, "Bundle", "", false)));
                        return;
                    } catch (Exception e2) {
                        com.tradplus.ads.base.network.a.y(e2, new StringBuilder("error: "), "logEvent");
                        return;
                    }
                }
                return;
        }
    }
}
