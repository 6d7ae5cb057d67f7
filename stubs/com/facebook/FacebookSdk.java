// Stands in for the Facebook SDK's global settings (com.facebook.FacebookSdk): no app id is configured here.
package com.facebook;

import android.content.Context;

import app.polling.AppState;

public final class FacebookSdk {
    private static String applicationId = System.getProperty("facebook.app.id", "");

    private FacebookSdk() {
    }

    public static Context getApplicationContext() {
        return AppState.requireApplication();
    }

    public static String getApplicationId() {
        return applicationId;
    }
}
