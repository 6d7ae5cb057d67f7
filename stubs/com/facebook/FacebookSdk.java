// Stands in for the Facebook SDK's global settings (com.facebook.FacebookSdk): no app id is configured here.
package com.facebook;

import android.app.ActivityThread;
import android.content.Context;

public final class FacebookSdk {
    private static String applicationId = System.getProperty("facebook.app.id", "");

    private FacebookSdk() {
    }

    /** The process's application (the real SDK picks it up when it initialises itself at start). */
    public static Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }

    public static String getApplicationId() {
        return applicationId;
    }
}
