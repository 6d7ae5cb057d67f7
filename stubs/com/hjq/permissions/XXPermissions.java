// Stands in for com.hjq.permissions.XXPermissions (XXPermissions): asks for runtime permissions through the activity and reports the result.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final AtomicInteger requestCount = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private ActivityResultLauncher<String[]> launcher;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    /**
     * Reports at once when everything is already granted or nothing can be asked; otherwise shows the system
     * request of the activity and reports its answer.
     */
    public void request(OnPermissionCallback callback) {
        List<String> askable = new ArrayList<>();
        boolean allGranted = true;
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                allGranted = false;
                String asked = systemName(permission);
                if (asked != null && !askable.contains(asked)) {
                    askable.add(asked);
                }
            }
        }
        if (allGranted) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Activity activity = findActivity(context);
        if (askable.isEmpty() || !(activity instanceof ComponentActivity)) {
            report(activity, callback);
            return;
        }
        launcher = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + requestCount.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> report(activity, callback));
        launcher.launch(askable.toArray(new String[0]));
    }

    private void report(Activity activity, OnPermissionCallback callback) {
        if (launcher != null) {
            launcher.unregister();
            launcher = null;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (isGranted(context, permission) ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean doNotAskAgain = false;
            for (String permission : denied) {
                String asked = systemName(permission);
                if (activity == null || asked == null || !activity.shouldShowRequestPermissionRationale(asked)) {
                    doNotAskAgain = true;
                }
            }
            callback.onDenied(denied, doNotAskAgain);
        }
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            boolean granted;
            if (Permission.POST_NOTIFICATIONS.equals(permission) && Build.VERSION.SDK_INT < 33) {
                granted = NotificationManagerCompat.from(context).areNotificationsEnabled();
            } else if (Permission.READ_MEDIA_AUDIO.equals(permission) && Build.VERSION.SDK_INT < 33) {
                granted = ContextCompat.checkSelfPermission(context, Permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            } else {
                granted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (!granted) {
                return false;
            }
        }
        return true;
    }

    /** The permission the system dialog asks for on this API level; null when no dialog can grant it. */
    private static String systemName(String permission) {
        if (Build.VERSION.SDK_INT >= 33) {
            return permission;
        }
        // Below API 33, this stub never asks for notifications and reports them as denied, whereas
        // XXPermissions opens the app's notification settings for them.
        if (Permission.POST_NOTIFICATIONS.equals(permission)) {
            return null;
        }
        return Permission.READ_MEDIA_AUDIO.equals(permission) ? Permission.READ_EXTERNAL_STORAGE : permission;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
