// Stands in for UMP's consent form (com.google.android.ump.ConsentForm): the listener the app passes.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
