package app.ui.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import app.polling.AppState;
import app.bridge.CacheRepository;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.ui.act.LaunchActivity;
import consent.ConsentCallback;

import java.util.Objects;

/**
 * Consent button callback. Marking, continuing and logging all happen only when ads can be
 * requested.
 */
public final class ConsentDialogListener implements ConsentCallback {
    public final zzj consentInformation;
    public final LaunchActivity activity;

    public ConsentDialogListener(zzj consentInformation, LaunchActivity activity) {
        this.consentInformation = consentInformation;
        this.activity = activity;
    }

    @Override
    public final void logConsentButtonEvent() {
        // When ads cannot be requested, nothing happens: no flag, no continuation and no event.
        if (this.consentInformation.canRequestAds()) {
            // The flag is set before the logging try block, so an analytics failure cannot skip
            // it.
            CacheRepository.INSTANCE.markUmpJudged();
            LaunchActivity activity = this.activity;
            activity.requestConsent();
            try {
                Bundle params = new Bundle();
                Context context = AppState.requireApplication();
                String androidId;
                try {
                    androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    Objects.requireNonNull(androidId);
                } catch (Exception e) {
                    androidId = "";
                }
                params.putString("device", androidId);
                // Time since the activity's startTime in milliseconds. A start of 10000 and a
                // current time of 13500 gives "3500".
                params.putString("time", String.valueOf(System.currentTimeMillis() - activity.startTime));
                FirebaseAnalytics.getInstance(AppState.requireApplication()).a(params, "ump_consent_button");
                String paramsString = params.toString();
                Log.i("logEvent", "ump_consent_button   ".concat(uk.t_2.B(paramsString, "Bundle", "", false)));
            } catch (Exception e) {
                com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
            }
        }
    }
}
