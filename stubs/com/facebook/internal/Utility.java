// Stands in for the Facebook SDK's internal helpers (com.facebook.internal.Utility) that the app's merged code calls.
package com.facebook.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.facebook.FacebookSdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class Utility {
    private Utility() {
    }

    public static String readStreamToString(InputStream inputStream) throws IOException {
        try (InputStream in = inputStream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[2048];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    /** Package name and version of the app, as the SDK adds them to its reports. */
    public static JSONObject getAppInfo() {
        try {
            Context context = FacebookSdk.getApplicationContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            JSONObject json = new JSONObject();
            json.put("app_package", context.getPackageName());
            json.put("app_version", info.versionName);
            return json;
        } catch (Exception e) {
            return null;
        }
    }
}
