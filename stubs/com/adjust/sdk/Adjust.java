// Stand-in for the Adjust SDK's Adjust entry point (com.adjust.sdk:adjust-android): the attribution comes from the system property
// "wave.attribution" (the network name; "Organic" when unset) and events are only logged.
package com.adjust.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class Adjust {
    /** The attribution network, e.g. -Dwave.attribution="Google Ads"; unset means an organic install. */
    public static final String ATTRIBUTION_PROPERTY = "wave.attribution";
    /** The Facebook install referrer the attribution carries, if any. */
    public static final String FB_REFERRER_PROPERTY = "wave.fbreferrer";

    private static final String TAG = "Adjust";
    private static final List<AdjustEvent> trackedEvents = new ArrayList<>();
    private static AdjustConfig config;
    private static AdjustAttribution attribution;

    private Adjust() {
    }

    public static synchronized void initSdk(AdjustConfig adjustConfig) {
        if (config != null) {
            Log.w(TAG, "Adjust already initialized");
            return;
        }
        config = adjustConfig;
        AdjustAttribution result = new AdjustAttribution();
        result.network = System.getProperty(ATTRIBUTION_PROPERTY, "Organic");
        result.trackerName = result.network;
        result.fbInstallReferrer = System.getProperty(FB_REFERRER_PROPERTY);
        attribution = result;
        OnAttributionChangedListener listener = adjustConfig.onAttributionChangedListener;
        if (listener != null) {
            // The SDK reports the attribution later, on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> listener.onAttributionChanged(result));
        }
    }

    public static synchronized AdjustAttribution getAttribution() {
        return attribution;
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        if (config == null) {
            Log.w(TAG, "Adjust not initialized, event " + event.eventToken + " dropped");
            return;
        }
        trackedEvents.add(event);
        Log.i(TAG, "event " + event.eventToken + " " + event.callbackParameters);
    }
}
