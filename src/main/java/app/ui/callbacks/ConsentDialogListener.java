/*
 * Reacts to the consent form closing on the launch screen. Only when the consent information
 * reports that ads may be requested does it mark the UMP decision as judged in CacheRepository and
 * call the activity's requestConsent. It then logs a "ump_consent_button" analytics event carrying
 * the Android ID and the time elapsed since the activity's startTime. proceed runs the same path
 * with a null form error, for flows that show no form.
 */
package app.ui.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import app.polling.AppState;
import app.bridge.CacheRepository;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.ui.act.LaunchActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import kotlin.text.StringsKt;

import java.util.Objects;

public final class ConsentDialogListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentInformation consentInformation;
    public final LaunchActivity activity;

    public ConsentDialogListener(ConsentInformation consentInformation, LaunchActivity activity) {
        this.consentInformation = consentInformation;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // When ads may not be requested, the dismissal does nothing and nothing is retried.
        if (this.consentInformation.canRequestAds()) {
            CacheRepository.INSTANCE.markUmpJudged();
            LaunchActivity activity = this.activity;
            activity.requestConsent();
            try {
                Bundle params = new Bundle();
                Context context = AppState.requireApplication();
                String androidId;
                try {
                    // A null setting makes requireNonNull throw, and that failure, like any failed
                    // lookup, falls back to an empty device value so the event is still logged.
                    androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    Objects.requireNonNull(androidId);
                } catch (Exception e) {
                    androidId = "";
                }
                params.putString("device", androidId);
                // Elapsed milliseconds as text; for example, a startTime of 1000 and a current
                // time of 4500 give "3500".
                params.putString("time", String.valueOf(System.currentTimeMillis() - activity.startTime));
                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("ump_consent_button", params);
                String paramsString = params.toString();
                // The Bundle's text form, with the word "Bundle" removed, is appended to the event
                // name for the logcat line.
                Log.i("logEvent", "ump_consent_button   ".concat(StringsKt.replace(paramsString, "Bundle", "", false)));
            } catch (Exception e) {
                // Analytics failures are caught here, so they cannot undo the consent steps that
                // already ran above.
                com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
            }
        }
    }

    /** Goes on as after the form was dismissed, for callers that need no form. */
    public final void proceed() {
        onConsentFormDismissed(null);
    }
}
