// Stands in for com.hjq.permissions.OnPermissionCallback (XXPermissions): result of one permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: those granted; allGranted: whether every requested one was. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** permissions: those refused; doNotAskAgain: the system will not ask for them any more. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
