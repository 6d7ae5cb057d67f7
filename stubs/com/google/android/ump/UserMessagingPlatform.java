// Stands in for UMP's entry point (com.google.android.ump.UserMessagingPlatform): no network; the form is a plain dialog.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * The app asks for consent only where its region rules say so, so an update marks consent required until the
 * user has answered the form once. The answer is kept in the preferences "ump_stub".
 */
public final class UserMessagingPlatform {
    private static Store store;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (store == null) {
            store = new Store(context.getApplicationContext().getSharedPreferences("ump_stub", Context.MODE_PRIVATE));
        }
        return store;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        Store info = (Store) getConsentInformation(activity);
        if (info.getConsentStatus() != ConsentInformation.CONSENT_STATUS_REQUIRED) {
            listener.onConsentFormDismissed(null);
            return;
        }
        if (activity.isFinishing()) {
            listener.onConsentFormDismissed(new FormError(1, "The activity is finishing."));
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Your privacy")
                .setMessage("This app would show personalised ads. Do you consent?")
                .setCancelable(false)
                .setPositiveButton("Consent", (dialog, which) -> {
                    info.setStatus(ConsentInformation.CONSENT_STATUS_OBTAINED);
                    listener.onConsentFormDismissed(null);
                })
                .setNegativeButton("Do not consent", (dialog, which) -> {
                    info.setStatus(ConsentInformation.CONSENT_STATUS_OBTAINED);
                    listener.onConsentFormDismissed(null);
                })
                .show();
    }

    private static final class Store implements ConsentInformation {
        private final SharedPreferences prefs;
        private final Handler main = new Handler(Looper.getMainLooper());

        Store(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            if (getConsentStatus() != CONSENT_STATUS_OBTAINED) {
                setStatus(CONSENT_STATUS_REQUIRED);
            }
            main.post(onSuccess::onConsentInfoUpdateSuccess);
        }

        @Override
        public int getConsentStatus() {
            return prefs.getInt("status", CONSENT_STATUS_UNKNOWN);
        }

        /** As UMP answers: ads may be requested once the form was answered or none is needed. */
        @Override
        public boolean canRequestAds() {
            int status = getConsentStatus();
            return status == CONSENT_STATUS_OBTAINED || status == CONSENT_STATUS_NOT_REQUIRED;
        }

        void setStatus(int status) {
            prefs.edit().putInt("status", status).apply();
        }
    }
}
