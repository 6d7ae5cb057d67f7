package app.click;

import android.content.Context;

import app.ads.IndexedAction;
import app.bridge.CacheRepository;
import app.notification.DefaultProvider;
import app.polling.AppState;
import app.room.PermissionRequest;

public final class NotificationPermissionHelper {

    /**
     * Runs the callback at once when the permission is held, ads are forced, or the prompt was
     * shown within the last 12 hours. Otherwise the popup receives the callback.
     */
    public static void requestNotificationPermission(int type, lk.a callback) {
        Context context = AppState.requireApplication();
        if (PermissionRequest.isGranted(context, "android.permission.POST_NOTIFICATIONS") || AppState.shouldForceAds()) {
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
        androidx.fragment.app.g0_2 activity = AppState.fragmentActivity;
        // With no current activity, neither the popup nor the callback runs.
        if (activity != null) {
            cg.h_2 popupInfo = new cg.h_2();
            popupInfo.e = popupInfo.d = Boolean.TRUE;
            popupInfo.b = false;
            popupInfo.c = false;
            cg.c_2 dialogToShow = new FunPermissionPopup(activity, type, new IndexedAction(3, callback));
            dialogToShow.a_4 = popupInfo;
            dialogToShow.u();
        }
    }

    /**
     * Same flow as above, with a default callback.
     */
    public static void requestNotificationPermissionSilently(int type) {
        requestNotificationPermission(type, new DefaultProvider(21));
    }
}
