// Stands in for Google Mobile Ads' entry point (com.google.android.gms.ads.MobileAds): no network, nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
