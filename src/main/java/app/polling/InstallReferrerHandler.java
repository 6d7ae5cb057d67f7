/*
 * Handles the result of connecting to the Play install referrer service. On success it reads the
 * referrer string, sends it once as an Adjust event, and passes it to
 * RecyclerViewUtils.reportReferrer. The first time only, it also logs a Firebase
 * "first_cold_sans_success" event with the device id, the elapsed time and a route. Both once-only
 * rules rest on Boolean flags persisted through CacheRepository delegates. Failures, whether a
 * non-zero response code or an exception, reach the callback with elapsed milliseconds and a
 * message, and the client connection is then ended.
 */
package app.polling;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.util.AdUtils;
import app.bridge.CacheRepository;
import app.continuation.ActionHandler;
import app.dispatch.RecyclerViewUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

import w5.EmojiCompatHolder;

public final class InstallReferrerHandler implements InstallReferrerStateListener {
    public final InstallReferrerClient client;
    public final ActionHandler callback;
    /**
     * Must be on the System.currentTimeMillis clock, since every elapsed value below subtracts it
     * from that clock.
     */
    public final long startTime;

    public InstallReferrerHandler(InstallReferrerClient client, ActionHandler callback, long startTime) {
        this.client = client;
        this.callback = callback;
        this.startTime = startTime;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        InstallReferrerClient client = this.client;
        ActionHandler callback = this.callback;
        long startTime = this.startTime;
        // 0 is the library's OK response; any other code skips the lookup and is reported as
        // "responseCode=N".
        if (responseCode == 0) {
            try {
                String referrer = client.getInstallReferrer().getInstallReferrer();
                // A null referrer throws here and lands in the outer catch, so the callback
                // reports it as a failure.
                Intrinsics.checkNotNull(referrer);
                CacheRepository.INSTANCE.getClass();
                EmojiCompatHolder referrerReported = CacheRepository.referrerReported;
                KProperty<Object>[] PROPERTIES = CacheRepository.PROPERTIES;
                // The flag is stored only after trackEvent, so once it is set, later setups skip
                // the Adjust event.
                if (!((Boolean) referrerReported.getValue(CacheRepository.INSTANCE, PROPERTIES[7]))) {
                    AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
                    adjustEvent.addCallbackParameter("jm_urer", referrer);
                    Adjust.trackEvent(adjustEvent);
                    referrerReported.setValue(CacheRepository.INSTANCE, PROPERTIES[7], Boolean.TRUE);
                }
                // Unlike the Adjust event, this report runs on every successful setup.
                RecyclerViewUtils.reportReferrer(referrer, AdUtils.isAdmobTestId());
                CacheRepository.INSTANCE.getClass();
                if (!((Boolean) CacheRepository.firstAttributeSuccess.getValue(CacheRepository.INSTANCE, PROPERTIES[81]))) {
                    try {
                        Bundle bundle = new Bundle();
                        Context ctx = AppState.requireApplication();
                        String device;
                        // If the lookup fails or returns null (checkNotNull throws inside the
                        // try), device falls back to an empty string and the event is still
                        // logged.
                        try {
                            device = Settings.Secure.getString(ctx.getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(device);
                        } catch (Exception e) {
                            device = "";
                        }
                        bundle.putString("device", device);
                        bundle.putLong("time", System.currentTimeMillis() - startTime);
                        // The route is "A" when getAttributeBuy2 is false and "B" otherwise.
                        if (!CacheRepository.INSTANCE.getAttributeBuy2()) {
                            bundle.putString("route", "A");
                        } else {
                            bundle.putString("route", "B");
                        }
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("first_cold_sans_success", bundle);
                        String string = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                        // Strips the word "Bundle" from the log text, so "Bundle[{...}]" appears
                        // as "[{...}]".
                        string = StringsKt.replace(string, "Bundle", "", false);
                        Log.i("logEvent", "first_cold_sans_success   " + string);
                    } catch (Exception ex) {
                        Log.e("logEvent", "error: " + ex.getMessage());
                    }
                    CacheRepository.INSTANCE.getClass();
                    // The flag is set even when logging threw, so a failed Firebase call is never
                    // retried.
                    CacheRepository.firstAttributeSuccess.setValue(CacheRepository.INSTANCE, PROPERTIES[81], Boolean.TRUE);
                }
            } catch (Exception e) {
                // A lookup started 350 ms earlier reports 350; a null message is passed as "".
                Long elapsed = System.currentTimeMillis() - startTime;
                String msg = e.getMessage();
                callback.invoke(elapsed, msg != null ? msg : "");
            }
        } else {
            Long elapsed = System.currentTimeMillis() - startTime;
            callback.invoke(elapsed, "responseCode=" + responseCode);
        }
        // Runs after both branches, so the client is released whether or not the referrer was
        // read.
        client.endConnection();
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }
}
