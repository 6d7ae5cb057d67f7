package app.permission;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Permission result handed on to a callback of the asking screen: true when every requested
 * permission was granted, false when one was refused. Only kind 15 is used.
 */
public final class PermissionCallback implements OnPermissionCallback {
    public final int kind;
    public final Function1 onResult;
    public final Activity activity;

    public PermissionCallback(int kind, Function1 onResult, Activity activity) {
        this.kind = kind;
        this.onResult = onResult;
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        // A partial grant is followed by onDenied, which reports it.
        if (allGranted) {
            onResult.invoke(Boolean.TRUE);
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        onResult.invoke(Boolean.FALSE);
    }
}
