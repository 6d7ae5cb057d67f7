/*
 * Handles clicks for the buttons of DownloadQualityPopup, with the behaviour picked by an action
 * code. Codes 0 and 1 only move the highlight, to quality 2 or 1. Code 2 saves
 * popup.selectedQuality, sends an analytics event, runs the popup's block and then dismisses.
 * Every other code just dismisses. The save goes to the cellular setting on a metered network and
 * to the Wi-Fi setting otherwise. Each action first passes the same 800 ms guard, based on a Long
 * in the target's tag.
 */
package app.click;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import app.bridge.CacheRepository;
import app.polling.AppState;
import app.util2.ClickGuard;
import kotlin.text.StringsKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;

public final class QualityClickListener implements android.view.View.OnClickListener {
    /**
     * 0 highlights quality 2, 1 highlights quality 1, 2 saves and closes, and any other value only
     * closes.
     */
    public final int action;
    public final View target;
    public final DownloadQualityPopup popup;

    public QualityClickListener(View view, DownloadQualityPopup popup, int action) {
        this.action = action;
        this.target = view;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        Long l;
        int action = this.action;
        DownloadQualityPopup popup = this.popup;
        View target = this.target;
        switch (action) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = target.getTag();
                // A missing or non-Long tag counts as time 0, so the first click always passes.
                l = null;
                if (tag instanceof Long) {
                    l = (Long) tag;
                }
                // Ignore clicks within 800 ms of the previous one
                if (currentTimeMillis - (l != null ? l.longValue() : 0) > 800) {
                    ClickGuard.markClick(currentTimeMillis, target, view);
                    // Highlighting saves nothing; a setting is written only by action 2.
                    popup.updateQualityHighlight(2);
                    return;
                }
                return;
            case 1:
                currentTimeMillis = System.currentTimeMillis();
                tag = target.getTag();
                l = null;
                if (tag instanceof Long) {
                    l = (Long) tag;
                }
                if (currentTimeMillis - (l != null ? l.longValue() : 0) > 800) {
                    ClickGuard.markClick(currentTimeMillis, target, view);
                    popup.updateQualityHighlight(1);
                    return;
                }
                return;
            case 2:
                currentTimeMillis = System.currentTimeMillis();
                tag = target.getTag();
                l = null;
                if (tag instanceof Long) {
                    l = (Long) tag;
                }
                if (currentTimeMillis - (l != null ? l.longValue() : 0) > 800) {
                    ClickGuard.markClick(currentTimeMillis, target, view);
                    // Metered networks store the cellular setting, others the Wi-Fi setting
                    if (((ConnectivityManager) AppState.secondaryStateLazy.getValue()).isActiveNetworkMetered()) {
                        CacheRepository cacheRepository = CacheRepository.INSTANCE;
                        int selectedQuality = popup.selectedQuality;
                        cacheRepository.getClass();
                        // The property delegate's setter is called directly with the repository
                        // and a descriptor from PROPERTIES; the Wi-Fi branch uses the same form
                        // with its own delegate and index.
                        CacheRepository.cellularDownloadQuality.setValue(cacheRepository, CacheRepository.PROPERTIES[35], Integer.valueOf(selectedQuality));
                        // The analytics code has its own try block, so a failure there is only
                        // logged, and the block still runs and the popup still closes.
                        try {
                            Bundle bundle = new Bundle();
                            Context application = AppState.requireApplication();
                            String string;
                            try {
                                // If reading the Android ID throws, an empty string is sent as the
                                // device value.
                                string = Settings.Secure.getString(application.getContentResolver(), "android_id");
                                Intrinsics.checkNotNull(string);
                            } catch (Exception unused) {
                                string = "";
                            }
                            bundle.putString("device", string);
                            // The type is "HQ" only for quality 2; every other value, including 1,
                            // is reported as "SQ".
                            bundle.putString("type", popup.selectedQuality == 2 ? "HQ" : "SQ");
                            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("cellular_quality", bundle);
                            // The log line is the event name followed by the bundle's text with
                            // the word "Bundle" removed.
                            Log.i("logEvent", "cellular_quality   " + StringsKt.replace(bundle.toString(), "Bundle", "", false));
                        } catch (Exception e) {
                            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                        }
                    } else {
                        CacheRepository cacheRepository2 = CacheRepository.INSTANCE;
                        int selectedQuality2 = popup.selectedQuality;
                        cacheRepository2.getClass();
                        CacheRepository.wifiDownloadQuality.setValue(cacheRepository2, CacheRepository.PROPERTIES[34], Integer.valueOf(selectedQuality2));
                        try {
                            Bundle bundle = new Bundle();
                            Context application2 = AppState.requireApplication();
                            String string2;
                            try {
                                string2 = Settings.Secure.getString(application2.getContentResolver(), "android_id");
                                Intrinsics.checkNotNull(string2);
                            } catch (Exception unused) {
                                string2 = "";
                            }
                            bundle.putString("device", string2);
                            bundle.putString("type", popup.selectedQuality == 2 ? "HQ" : "SQ");
                            // The same payload as the cellular branch, logged under the
                            // wifi_quality event.
                            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("wifi_quality", bundle);
                            Log.i("logEvent", "wifi_quality   " + StringsKt.replace(bundle.toString(), "Bundle", "", false));
                        } catch (Exception e2) {
                            com.tradplus.ads.base.network.a.y(e2, new StringBuilder("error: "), "logEvent");
                        }
                    }
                    // The block runs after the setting is written and before the popup closes.
                    popup.getBlock().invoke();
                    popup.dismiss();
                    return;
                }
                return;
            default:
                currentTimeMillis = System.currentTimeMillis();
                tag = target.getTag();
                l = null;
                if (tag instanceof Long) {
                    l = (Long) tag;
                }
                if (currentTimeMillis - (l != null ? l.longValue() : 0) > 800) {
                    ClickGuard.markClick(currentTimeMillis, target, view);
                    // Closing this way writes no setting and sends no event.
                    popup.dismiss();
                    return;
                }
                return;
        }
    }
}
