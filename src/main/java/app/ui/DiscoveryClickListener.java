/*
 * Handles clicks for several controls on the discovery screen with one listener class, and the
 * integer kind given at construction picks the branch in onClick. Kinds 0 to 4 open a screen from
 * the fragment's context: search, the download list (kinds 1 and 2), top artists or the chart.
 * Kinds 0, 3 and 4 then log an analytics event that carries the device's Android ID. Kind 5 logs
 * an event and then asks for the notification permission, and every other kind hides the
 * fragment's tip layout.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.polling.AppState;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.databinding.FragmentDiscoveryBinding;
import com.raldeza.player.ui.act.ChartArtistActivity;
import com.raldeza.player.ui.act.ChartSongActivity;
import com.raldeza.player.ui.act.DownloadListActivity;
import com.raldeza.player.ui.act.SearchActivity;
import com.tradplus.ads.base.network.a;

import com.hjq.permissions.XXPermissions;
import app.playback.notify.TaskCoroutine;
import kotlin.jvm.internal.Intrinsics;
import app.util2.ClickGuard;
import kotlin.text.StringsKt;
import app.permission.PermissionCallback;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DiscoveryClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 5 have their own cases, and any other value falls
     * to the default branch, which hides the tip layout.
     */
    public final int kind;
    /**
     * The view whose tag is read as a Long click time for the 800 ms check. It is stored apart
     * from the view that onClick receives, and ClickGuard.markClicked is given both.
     */
    public final View view;
    /**
     * Supplies the context, activity and binding for each action. requireContext and
     * requireActivity throw if the fragment is not attached when the click arrives.
     */
    public final DiscoveryFragment fragment;

    public DiscoveryClickListener(View view, DiscoveryFragment discoveryFragment, int i) {
        this.kind = i;
        this.view = view;
        this.fragment = discoveryFragment;
    }

    @Override
    public final void onClick(View view) {
        // Every case ignores a click that comes within 800 ms of the previous one.
        switch (this.kind) {
            case 0:
                DiscoveryFragment discoveryFragment = this.fragment;
                long currentTimeMillis = System.currentTimeMillis();
                View view2 = this.view;
                Object tag = view2.getTag();
                // A tag that is missing or is not a Long counts as 0, so a view's first click
                // passes. For example, a tag of 10000 and a click at 10500 give a gap of 500,
                // which is not above 800, so that click is dropped.
                Long l = tag instanceof Long ? (Long) tag : null;
                if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800) {
                    // Runs only for a click that passes the window, and it runs before the screen
                    // is launched.
                    ClickGuard.markClicked(currentTimeMillis, view2, view);
                    Context requireContext = discoveryFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    // The activity starts before any logging, so a failure in the analytics block
                    // below cannot stop the navigation.
                    requireContext.startActivity(new Intent(requireContext, SearchActivity.class));
                    try {
                        Bundle bundle = new Bundle();
                        Context context = AppState.requireApplication();
                        String androidId;
                        try {
                            // A null Android ID makes checkNotNull throw, and any exception from
                            // the lookup or that check leaves the device field as an empty string
                            // instead of failing the event.
                            androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(androidId);
                        } catch (Exception e) {
                            androidId = "";
                        }
                        bundle.putString("device", androidId);
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("discovery_search", bundle);
                        String bundle2 = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
                        // The logged text is the bundle's toString with the word Bundle removed,
                        // so a value shaped like Bundle[{device=x}] is printed as [{device=x}].
                        Log.i("logEvent", "discovery_search   ".concat(StringsKt.replace(bundle2, "Bundle", "", false)));
                        return;
                    } catch (Exception e) {
                        // Any exception while building or sending the event is caught here after
                        // the search screen has already opened, and handling of the click ends
                        // either way.
                        a.y(e, new StringBuilder("error: "), "logEvent");
                        return;
                    }
                }
                return;
            // Kinds 1 and 2 take the same path to the download list and log no event.
            case 1:
                DiscoveryFragment discoveryFragment2 = this.fragment;
                long currentTimeMillis2 = System.currentTimeMillis();
                View view3 = this.view;
                Object tag2 = view3.getTag();
                Long l2 = tag2 instanceof Long ? (Long) tag2 : null;
                if (currentTimeMillis2 - (l2 != null ? l2.longValue() : 0L) > 800) {
                    ClickGuard.markClicked(currentTimeMillis2, view3, view);
                    Context requireContext2 = discoveryFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    requireContext2.startActivity(new Intent(requireContext2, DownloadListActivity.class));
                    return;
                }
                return;
            case 2:
                DiscoveryFragment discoveryFragment3 = this.fragment;
                long currentTimeMillis3 = System.currentTimeMillis();
                View view4 = this.view;
                Object tag3 = view4.getTag();
                Long l3 = tag3 instanceof Long ? (Long) tag3 : null;
                if (currentTimeMillis3 - (l3 != null ? l3.longValue() : 0L) > 800) {
                    ClickGuard.markClicked(currentTimeMillis3, view4, view);
                    Context requireContext3 = discoveryFragment3.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                    requireContext3.startActivity(new Intent(requireContext3, DownloadListActivity.class));
                    return;
                }
                return;
            // Logs ytdisclick with detail "top artists" and kind "enter". Kind 4 sends the same
            // event name, so the two entries differ only by their detail value.
            case 3:
                DiscoveryFragment discoveryFragment4 = this.fragment;
                long currentTimeMillis4 = System.currentTimeMillis();
                View view5 = this.view;
                Object tag4 = view5.getTag();
                Long l4 = tag4 instanceof Long ? (Long) tag4 : null;
                if (currentTimeMillis4 - (l4 != null ? l4.longValue() : 0L) > 800) {
                    ClickGuard.markClicked(currentTimeMillis4, view5, view);
                    Context requireContext4 = discoveryFragment4.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                    requireContext4.startActivity(new Intent(requireContext4, ChartArtistActivity.class));
                    try {
                        Bundle bundle3 = new Bundle();
                        Context context2 = AppState.requireApplication();
                        String androidId2;
                        try {
                            androidId2 = Settings.Secure.getString(context2.getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(androidId2);
                        } catch (Exception e) {
                            androidId2 = "";
                        }
                        bundle3.putString("device", androidId2);
                        bundle3.putString("detail", "top artists");
                        bundle3.putString("kind", "enter");
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("ytdisclick", bundle3);
                        String bundle4 = bundle3.toString();
                        Intrinsics.checkNotNullExpressionValue(bundle4, "toString(...)");
                        Log.i("logEvent", "ytdisclick   ".concat(StringsKt.replace(bundle4, "Bundle", "", false)));
                        return;
                    } catch (Exception e2) {
                        a.y(e2, new StringBuilder("error: "), "logEvent");
                        return;
                    }
                }
                return;
            // Same flow as kind 3, with ChartSongActivity as the target and "chart" as the detail.
            case 4:
                DiscoveryFragment discoveryFragment5 = this.fragment;
                long currentTimeMillis5 = System.currentTimeMillis();
                View view6 = this.view;
                Object tag5 = view6.getTag();
                Long l5 = tag5 instanceof Long ? (Long) tag5 : null;
                if (currentTimeMillis5 - (l5 != null ? l5.longValue() : 0L) > 800) {
                    ClickGuard.markClicked(currentTimeMillis5, view6, view);
                    Context requireContext5 = discoveryFragment5.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext(...)");
                    requireContext5.startActivity(new Intent(requireContext5, ChartSongActivity.class));
                    try {
                        Bundle bundle5 = new Bundle();
                        Context context3 = AppState.requireApplication();
                        String androidId3;
                        try {
                            androidId3 = Settings.Secure.getString(context3.getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(androidId3);
                        } catch (Exception e) {
                            androidId3 = "";
                        }
                        bundle5.putString("device", androidId3);
                        bundle5.putString("detail", "chart");
                        bundle5.putString("kind", "enter");
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("ytdisclick", bundle5);
                        String bundle6 = bundle5.toString();
                        Intrinsics.checkNotNullExpressionValue(bundle6, "toString(...)");
                        Log.i("logEvent", "ytdisclick   ".concat(StringsKt.replace(bundle6, "Bundle", "", false)));
                        return;
                    } catch (Exception e3) {
                        a.y(e3, new StringBuilder("error: "), "logEvent");
                        return;
                    }
                }
                return;
            // Kind 5 logs first and opens no screen. Its catch does not return, so the permission
            // request below runs whether or not logging failed.
            case 5:
                DiscoveryFragment discoveryFragment6 = this.fragment;
                long currentTimeMillis6 = System.currentTimeMillis();
                View view7 = this.view;
                Object tag6 = view7.getTag();
                Long l6 = tag6 instanceof Long ? (Long) tag6 : null;
                if (currentTimeMillis6 - (l6 != null ? l6.longValue() : 0L) > 800) {
                    ClickGuard.markClicked(currentTimeMillis6, view7, view);
                    try {
                        Bundle bundle7 = new Bundle();
                        Context context4 = AppState.requireApplication();
                        String androidId4;
                        try {
                            androidId4 = Settings.Secure.getString(context4.getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(androidId4);
                        } catch (Exception e) {
                            androidId4 = "";
                        }
                        bundle7.putString("device", androidId4);
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("pop1_nclick", bundle7);
                        String bundle8 = bundle7.toString();
                        Intrinsics.checkNotNullExpressionValue(bundle8, "toString(...)");
                        Log.i("logEvent", "pop1_nclick   ".concat(StringsKt.replace(bundle8, "Bundle", "", false)));
                    } catch (Exception e4) {
                        a.y(e4, new StringBuilder("error: "), "logEvent");
                    }
                    // The permission request needs the hosting activity rather than the context,
                    // and it receives the pop1Check logger and that activity through
                    // PermissionCallback.
                    FragmentActivity requireActivity = discoveryFragment6.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    NotificationCheckLogger notificationCheckLogger = NotificationCheckLogger.pop1Check;
                    XXPermissions permissionRequest = XXPermissions.with(requireActivity);
                    permissionRequest.permission("android.permission.POST_NOTIFICATIONS");
                    permissionRequest.request(new PermissionCallback(15, notificationCheckLogger, requireActivity));
                    // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that
                    // level, TaskCoroutine is also launched at once in the activity's lifecycle
                    // scope, which cancels it when the activity is destroyed.
                    if (Build.VERSION.SDK_INT < 33) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(requireActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskCoroutine(requireActivity, null, 2));
                        return;
                    }
                    return;
                }
                return;
            // Any kind other than 0 to 5 hides the tip layout. The value 8 is View.GONE, so the
            // layout also gives up its space.
            default:
                DiscoveryFragment discoveryFragment7 = this.fragment;
                long currentTimeMillis7 = System.currentTimeMillis();
                View view8 = this.view;
                Object tag7 = view8.getTag();
                Long l7 = tag7 instanceof Long ? (Long) tag7 : null;
                if (currentTimeMillis7 - (l7 != null ? l7.longValue() : 0L) > 800) {
                    ClickGuard.markClicked(currentTimeMillis7, view8, view);
                    View view9 = ((FragmentDiscoveryBinding) discoveryFragment7.getBinding()).tipLayout;
                    Intrinsics.checkNotNullExpressionValue(view9, "tipLayout");
                    view9.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
