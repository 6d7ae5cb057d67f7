/*
 * Runs a callback, and before doing so may offer FunPermissionPopup. The callback runs at once
 * when POST_NOTIFICATIONS is granted, when AppState.shouldForceAds() is true, or when the stored
 * last-shown time is under 12 hours old. Otherwise the popup is shown with the callback wrapped in
 * IndexedAction(3, ...), and what happens next is left to that popup.
 */
package app.click;

import android.content.Context;

import app.ads.IndexedAction;
import app.bridge.CacheRepository;
import app.notification.DefaultProvider;
import app.polling.AppState;
import com.hjq.permissions.XXPermissions;
import androidx.fragment.app.FragmentActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import kotlin.jvm.functions.Function0;

public final class NotificationPermissionHelper {

    public static void requestNotificationPermission(int type, Function0 callback) {
        Context context = AppState.requireApplication();
        if (XXPermissions.isGranted(context, "android.permission.POST_NOTIFICATIONS") || AppState.shouldForceAds()) {
            callback.invoke();
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        CacheRepository cacheRepository = CacheRepository.INSTANCE;
        cacheRepository.getClass();
        // the permission popup is offered at most once every 12 hours
        if (currentTimeMillis - ((Number) CacheRepository.funPermissionShowTime.getValue(cacheRepository, CacheRepository.PROPERTIES[91])).longValue() < 43200000L) {
            callback.invoke();
            return;
        }
        // When no FragmentActivity is available, nothing is shown and the callback is never
        // invoked.
        FragmentActivity activity = AppState.fragmentActivity;
        if (activity != null) {
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.isDismissOnTouchOutside = popupInfo.isDismissOnBackPressed = Boolean.TRUE;
            popupInfo.isDestroyOnDismiss = false;
            popupInfo.isViewMode = false;
            // The popup is created fresh on every call; the PopupInfo above is attached before
            // show().
            BasePopupView dialogToShow = new FunPermissionPopup(activity, type, new IndexedAction(3, callback));
            dialogToShow.popupInfo = popupInfo;
            dialogToShow.show();
        }
    }

    public static void requestNotificationPermissionSilently(int type) {
        // Goes through the same checks as requestNotificationPermission, with DefaultProvider(21)
        // passed as the callback.
        requestNotificationPermission(type, new DefaultProvider(21));
    }
}
