// Stand-in for Play Install Referrer's InstallReferrerClient (com.android.installreferrer:installreferrer): the referrer comes from the
// system property "wave.referrer" (Play's organic referrer when unset; "unavailable" answers SERVICE_UNAVAILABLE).
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InstallReferrerClient {
    public static final String REFERRER_PROPERTY = "wave.referrer";
    static final String ORGANIC_REFERRER = "utm_source=google-play&utm_medium=organic";

    public static final class InstallReferrerResponse {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;
        public static final int DEVELOPER_ERROR = 3;

        private InstallReferrerResponse() {
        }
    }

    public static final class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public InstallReferrerClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            return new InstallReferrerClient(context);
        }
    }

    final Context context;
    private boolean connected;
    private long installBeginSeconds;

    InstallReferrerClient(Context context) {
        this.context = context;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return connected;
    }

    public void startConnection(InstallReferrerStateListener listener) {
        String referrer = System.getProperty(REFERRER_PROPERTY, ORGANIC_REFERRER);
        boolean available = !"unavailable".equals(referrer);
        connected = available;
        // The install begin time is taken as the connection time in this stub; Play reports when
        // the install actually began.
        installBeginSeconds = System.currentTimeMillis() / 1000L;
        // The Play Store service answers after binding, on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstallReferrerSetupFinished(
                available ? InstallReferrerResponse.OK : InstallReferrerResponse.SERVICE_UNAVAILABLE));
    }

    public ReferrerDetails getInstallReferrer() {
        if (!connected) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        return new ReferrerDetails(System.getProperty(REFERRER_PROPERTY, ORGANIC_REFERRER), installBeginSeconds);
    }

    public void endConnection() {
        connected = false;
    }
}
