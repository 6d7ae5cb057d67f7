/*
 * Handles the two tap targets on the search screen as one View.OnClickListener chosen by kind.
 * Each target ignores rapid repeat taps by comparing the current time with a Long kept in the
 * view's tag. Kind 0 opens SearchActivity and logs "search_search". Kind 1, for the notification
 * tip, logs "pop2_nclick" and asks for POST_NOTIFICATIONS through XXPermissions, with
 * NotificationCheckLogger.pop2Check passed into the callback. Below API 33 it also launches a
 * TaskCoroutine.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.playback.notify.TaskCoroutine;
import app.permission.PermissionCallback;
import app.polling.AppState;
import com.hjq.permissions.XXPermissions;
import app.util2.ClickGuard;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.ui.act.SearchActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchButtonClickListener implements View.OnClickListener {
    public final int kind;

    /**
     * The view whose tag holds the last accepted click time. SearchFragment passes the same layout
     * that this listener is set on.
     */
    public final View view;
    public final SearchFragment fragment;

    @Override
    public final void onClick(View view2) {
        String expected;
        Long last;
        String deviceId;
        String expected1;
        Long last1;
        String deviceId1;
        switch (kind) {
            case 0:
                long currentTimeMillis1 = System.currentTimeMillis();
                final View view1 = view;
                Object tag1 = view1.getTag();
                // A missing or non-Long tag counts as time 0, so the first tap always passes the
                // time check.
                if (tag1 instanceof Long) {
                    last1 = (Long) tag1;
                } else last1 = null;
                // Ignore clicks within 800 ms of the previous one
                if (currentTimeMillis1 - (last1 != null ? last1.longValue() : 0L) > 800) {
                    // Worked case: the last tap was stored at 10000 ms. A tap at 10500 gives 500
                    // and is dropped, and one at 10801 gives 801 and is accepted. A gap of exactly
                    // 800 is also dropped, because the test is strictly greater than. markClick
                    // gets the accepted time, the tagged view and the clicked view.
                    ClickGuard.markClick(currentTimeMillis1, view1, view2);

                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    Intent intent = new Intent(context, SearchActivity.class);
                    // The activity starts before the analytics block, so a failure in logging
                    // cannot stop navigation.
                    context.startActivity(intent);

                    try {
                        Bundle bundle1 = new Bundle();
                        Context context1 = AppState.requireApplication();
                        try {
                            deviceId1 = Settings.Secure.getString(context1.getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(deviceId1);
                        } catch (Exception e) { deviceId1 = ""; }
                        bundle1.putString("device", deviceId1);
                        FirebaseAnalytics analytics1 = FirebaseAnalytics.getInstance(AppState.requireApplication());
                        // This event carries only the device id and has no status field.
                        analytics1.logEvent("search_search", bundle1);
                        String bundleStr1 = bundle1.toString();
                        Intrinsics.checkNotNullExpressionValue(bundleStr1, "toString(...)");
                        expected1 = StringsKt.replace(bundleStr1, "Bundle", "", false);
                        Log.i("logEvent", "search_search   ".concat(expected1));
                    } catch (Exception e1) {
                        com.tradplus.ads.base.network.a.y(e1, new StringBuilder("error: "), "logEvent");
                    }
                }
                break;
            default:
                long currentTimeMillis = System.currentTimeMillis();
                final View view = this.view;
                Object tag = view.getTag();
                if (tag instanceof Long) {
                    last = (Long) tag;
                } else last = null;
                // Ignore clicks within 800 ms of the previous one
                if (currentTimeMillis - (last != null ? last.longValue() : 0L) > 800) {
                    ClickGuard.markClick(currentTimeMillis, view, view2);
                    try {
                        Bundle bundle = new Bundle();
                        Context context2 = AppState.requireApplication();
                        try {
                            deviceId = Settings.Secure.getString(context2.getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(deviceId);
                        } catch (Exception e2) { deviceId = ""; }
                        bundle.putString("device", deviceId);
                        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(AppState.requireApplication());
                        analytics.logEvent("pop2_nclick", bundle);
                        String bundleStr = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(bundleStr, "toString(...)");
                        expected = StringsKt.replace(bundleStr, "Bundle", "", false);
                        Log.i("logEvent", "pop2_nclick   ".concat(expected));
                    } catch (Exception e3) {
                        com.tradplus.ads.base.network.a.y(e3, new StringBuilder("error: "), "logEvent");
                    }
                    // requireActivity throws if the fragment is not attached. The same activity is
                    // used for the permission request and for the coroutine's lifecycle scope.
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    NotificationCheckLogger logger = NotificationCheckLogger.pop2Check;
                    XXPermissions req = XXPermissions.with(activity);
                    req.permission("android.permission.POST_NOTIFICATIONS");
                    // Kind 15 selects the callback's branch, and the callback receives pop2Check
                    // and the activity.
                    req.request(new PermissionCallback(15, logger, activity));
                    // POST_NOTIFICATIONS is a runtime permission only from API 33. On older
                    // versions the request is still issued, and TaskCoroutine is also launched in
                    // the activity's lifecycle scope, so it is cancelled when the activity is
                    // destroyed.
                    if (Build.VERSION.SDK_INT < 33) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskCoroutine(activity, null, 2));
                    }
                }
                break;
        }
    }

    public SearchButtonClickListener(ViewGroup viewGroup, SearchFragment searchFragment, int id) {
        kind = id;
        view = viewGroup;
        fragment = searchFragment;
    }
}
