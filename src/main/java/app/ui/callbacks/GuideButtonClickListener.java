/*
 * Handles taps on a button in a NotificationActivity: caseIndex 0 asks for the notification
 * permission, and any other value opens HomeActivity with a fromGuide extra and finishes the
 * current activity. Both branches first read the last accepted click time as a Long from the tag
 * of target, and act only when enough time has passed. After acting, both log an analytics event
 * that carries the device's Android ID. The logging sits in its own try block after the action, so
 * a failure while logging cannot stop the permission request or the navigation.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.ui.act.HomeActivity;
import com.raldeza.player.ui.act.NotificationActivity;

import com.hjq.permissions.XXPermissions;
import app.polling.AppState;
import kotlin.text.StringsKt;
import app.util2.ClickGuard;

public final class GuideButtonClickListener implements View.OnClickListener {
    /**
     * Picks the branch: 0 runs the permission request, and every other value runs the branch that
     * opens HomeActivity.
     */
    public final int caseIndex;
    /**
     * View whose tag holds the last accepted click time as a Long; the throttle reads this view,
     * not the view passed to onClick.
     */
    public final View target;
    public final NotificationActivity activity;

    public GuideButtonClickListener(ImageView view, NotificationActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        View target = this.target;
        NotificationActivity activity = this.activity;
        switch (this.caseIndex) {
            case 0: {
                // A missing or non-Long tag counts as 0, so the first click passes. With a last
                // click at 1000 ms, a click at 1500 ms (500 apart) is dropped and a click at 1900
                // ms (900 apart) goes through.
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = target.getTag();
                Long lastClick;
                if (tag instanceof Long) {
                    lastClick = (Long) tag;
                } else {
                    lastClick = null;
                }
                // ignore repeated clicks within 800 ms
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800L) {
                    ClickGuard.stampClick(currentTimeMillis, target, view);
                    // The outcome of the permission request goes to GuidePermissionCallback, built
                    // with this activity.
                    XXPermissions request = XXPermissions.with(activity);
                    request.permission("android.permission.POST_NOTIFICATIONS");
                    request.request(new GuidePermissionCallback(activity));
                    try {
                        Bundle bundle = new Bundle();
                        Context context = AppState.requireApplication();
                        String s;
                        try {
                            // The Android ID is read through the Context returned by
                            // AppState.requireApplication(). If the lookup throws, or returns null
                            // so that requireNonNull throws, the device field is sent as an empty
                            // string.
                            s = Settings.Secure.getString(context.getContentResolver(), "android_id");
                            java.util.Objects.requireNonNull(s);
                        } catch (Exception e) {
                            s = "";
                        }
                        bundle.putString("device", s);
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("opennow_button", bundle);
                        String str = bundle.toString();
                        // Every "Bundle" in the bundle's text form is removed, so the log shows
                        // the event name followed only by the bundle's contents.
                        Log.i("logEvent", "opennow_button   ".concat(StringsKt.replace(str, "Bundle", "", false)));
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                    }
                }
                return;
            }
            default: {
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = target.getTag();
                Long lastClick;
                if (tag instanceof Long) {
                    lastClick = (Long) tag;
                } else {
                    lastClick = null;
                }
                // ignore repeated clicks within 800 ms
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800L) {
                    // This branch writes the click time to the tag itself before starting
                    // HomeActivity, so a second tap within the window is dropped while the
                    // activity is finishing.
                    target.setTag(Long.valueOf(currentTimeMillis));
                    Intent intent = new Intent(activity, HomeActivity.class);
                    intent.putExtra("fromGuide", true);
                    activity.startActivity(intent);
                    // finish() runs after startActivity, so this activity is removed from the back
                    // stack once HomeActivity has been launched.
                    activity.finish();
                    try {
                        Bundle bundle = new Bundle();
                        Context context = AppState.requireApplication();
                        String s;
                        try {
                            s = Settings.Secure.getString(context.getContentResolver(), "android_id");
                            java.util.Objects.requireNonNull(s);
                        } catch (Exception e) {
                            s = "";
                        }
                        bundle.putString("device", s);
                        // Same logging as the permission branch, but under the event name
                        // skip_button.
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("skip_button", bundle);
                        String str = bundle.toString();
                        Log.i("logEvent", "skip_button   ".concat(StringsKt.replace(str, "Bundle", "", false)));
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                    }
                }
                return;
            }
        }
    }
}
