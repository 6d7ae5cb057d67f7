/*
 * Click handler for SearchActivity controls, with actionId picking the action: 0 goes back, 1
 * clears the search text, 2, 3 and 4 move the ViewPager2 to pages 0, 1 and 2, and any other value
 * logs a pop2_nclick event and requests the notification permission. Each branch first compares
 * the current time with the Long in the view's tag and acts only when more than 800 ms have
 * passed, treating a missing tag as 0.
 */
package app.ui.callbacks;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.databinding.ActivitySearchBinding;
import com.raldeza.player.ui.act.SearchActivity;

import app.util2.ClickGuard;
import app.polling.AppState;
import com.hjq.permissions.XXPermissions;
import app.playback.notify.TaskCoroutine;
import app.permission.PermissionCallback;
import app.ui.NotificationCheckLogger;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so each control gets its own listener; any value other than 0 to 4
     * reaches the default branch.
     */
    public final int actionId;
    public final View view;
    public final SearchActivity activity;

    public SearchClickListener(View view, SearchActivity searchActivity, int i) {
        this.actionId = i;
        this.view = view;
        this.activity = searchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                View clickView = this.view;
                SearchActivity searchActivity = this.activity;
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = clickView.getTag();
                Long l = tag instanceof Long ? (Long) tag : null;
                // A stored 2000 with a click at 2500 gives a gap of 500, which is ignored; a click
                // at 2900 gives 900 and is handled.
                if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800) {
                    ClickGuard.guard(currentTimeMillis, clickView, view);
                    searchActivity.onBackPressed();
                    return;
                }
                return;
            case 1:
                View clickView2 = this.view;
                SearchActivity searchActivity2 = this.activity;
                long currentTimeMillis2 = System.currentTimeMillis();
                Object tag2 = clickView2.getTag();
                Long l2 = tag2 instanceof Long ? (Long) tag2 : null;
                if (currentTimeMillis2 - (l2 != null ? l2.longValue() : 0L) > 800) {
                    ClickGuard.guard(currentTimeMillis2, clickView2, view);
                    ((ActivitySearchBinding) searchActivity2.binding.get()).editText.setText("");
                    return;
                }
                return;
            case 2:
                View clickView3 = this.view;
                SearchActivity searchActivity3 = this.activity;
                long currentTimeMillis3 = System.currentTimeMillis();
                Object tag3 = clickView3.getTag();
                Long l3 = tag3 instanceof Long ? (Long) tag3 : null;
                if (currentTimeMillis3 - (l3 != null ? l3.longValue() : 0L) > 800) {
                    ClickGuard.guard(currentTimeMillis3, clickView3, view);
                    ((ActivitySearchBinding) searchActivity3.binding.get()).viewpager2.setCurrentItem(0);
                    return;
                }
                return;
            case 3:
                View clickView4 = this.view;
                SearchActivity searchActivity4 = this.activity;
                long currentTimeMillis4 = System.currentTimeMillis();
                Object tag4 = clickView4.getTag();
                Long l4 = tag4 instanceof Long ? (Long) tag4 : null;
                if (currentTimeMillis4 - (l4 != null ? l4.longValue() : 0L) > 800) {
                    ClickGuard.guard(currentTimeMillis4, clickView4, view);
                    ((ActivitySearchBinding) searchActivity4.binding.get()).viewpager2.setCurrentItem(1);
                    return;
                }
                return;
            case 4:
                View clickView5 = this.view;
                SearchActivity searchActivity5 = this.activity;
                long currentTimeMillis5 = System.currentTimeMillis();
                Object tag5 = clickView5.getTag();
                Long l5 = tag5 instanceof Long ? (Long) tag5 : null;
                if (currentTimeMillis5 - (l5 != null ? l5.longValue() : 0L) > 800) {
                    ClickGuard.guard(currentTimeMillis5, clickView5, view);
                    ((ActivitySearchBinding) searchActivity5.binding.get()).viewpager2.setCurrentItem(2);
                    return;
                }
                return;
            default:
                View clickView6 = this.view;
                final SearchActivity searchActivity6 = this.activity;
                long currentTimeMillis6 = System.currentTimeMillis();
                Object tag6 = clickView6.getTag();
                Long l6 = tag6 instanceof Long ? (Long) tag6 : null;
                if (currentTimeMillis6 - (l6 != null ? l6.longValue() : 0L) > 800) {
                    ClickGuard.guard(currentTimeMillis6, clickView6, view);
                    // Analytics is wrapped in its own try, so a failure there does not stop the
                    // permission request that follows.
                    try {
                        Bundle params = new Bundle();
                        Context requireApplication = AppState.requireApplication();
                        String string = "";
                        try {
                            // If reading ANDROID_ID throws, the device value stays the empty
                            // string.
                            String androidId = Settings.Secure.getString(requireApplication.getContentResolver(), "android_id");
                            string = androidId;
                        } catch (Exception unused) {
                        }
                        params.putString("device", string);
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("pop2_nclick", params);
                        String bundle = params.toString();
                        Log.i("logEvent", "pop2_nclick   ".concat(StringsKt.replace(bundle, "Bundle", "", false)));
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                    }
                    // XXPermissions is asked for POST_NOTIFICATIONS and reports to a
                    // PermissionCallback built with 15, the pop2Check logger and this activity.
                    XXPermissions permissionRequest = XXPermissions.with(searchActivity6);
                    permissionRequest.permission("android.permission.POST_NOTIFICATIONS");
                    permissionRequest.request(new PermissionCallback(15, NotificationCheckLogger.pop2Check, searchActivity6));
                    // On API 33 and above the method ends after the request; below 33, where
                    // POST_NOTIFICATIONS is not a runtime permission, a TaskCoroutine is launched
                    // as well.
                    if (Build.VERSION.SDK_INT >= 33) {
                        return;
                    }
                    // It runs in the activity's lifecycle scope, so it is cancelled when the
                    // activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(searchActivity6), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskCoroutine(searchActivity6, null, 2));
                    return;
                }
                return;
        }
    }
}
