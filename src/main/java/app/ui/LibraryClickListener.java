/*
 * Handles taps on the library screen's controls. There is one listener instance per view, and an
 * integer action code picks the branch inside onClick. Every branch first applies an 800 ms
 * debounce read from the target view's tag. It then opens a screen, requests the notification
 * permission, or hides the tip banner. Most branches also send a Firebase Analytics event carrying
 * the device's Android ID and echo it to Logcat, and exceptions from that logging are caught.
 * LibraryFragment creates these listeners with codes 0 to 5 and supplies the context and view
 * binding each branch reads.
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

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.databinding.FragmentLibraryBinding;
import com.raldeza.player.ui.act.LikedListActivity;
import com.raldeza.player.ui.act.LinkActivity;
import com.raldeza.player.ui.act.OfflineActivity;
import com.raldeza.player.ui.act.SettingActivity;
import app.util2.ClickGuard;
import app.polling.AppState;
import app.binding.PlaylistSongsLoader;
import app.playback.notify.TaskCoroutine;
import com.hjq.permissions.XXPermissions;
import app.permission.PermissionCallback;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.flow.FlowUtilsKt;
import kotlin.text.StringsKt;

public final class LibraryClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 opens settings, 1 opens offline songs, 2 opens liked songs,
     * 3 opens the link screen, 4 handles the notification tip, and any other value hides the tip
     * layout.
     */
    public final int action;
    /**
     * View whose tag holds the time of the last accepted click, so the debounce is per view rather
     * than per listener class.
     */
    public final View target;
    /**
     * Supplies the context, activity and view binding; the requireContext and requireActivity
     * calls below throw if it is detached when the tap arrives.
     */
    public final LibraryFragment fragment;

    public LibraryClickListener(View view, LibraryFragment libraryFragment, int action) {
        this.action = action;
        this.target = view;
        this.fragment = libraryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Assigned fresh in each logging branch. A failed or null lookup falls back to an empty
        // string.
        String androidId;
        int action = this.action;
        View target = this.target;
        LibraryFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                // A tag that is not a Long counts as time 0, so the first tap on a view passes.
                // With a last click at 1000 ms and now at 1700 ms the gap is 700 and the tap is
                // dropped; at 1900 ms the gap is 900 and it proceeds.
                long now = System.currentTimeMillis();
                Object tag = target.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    ClickGuard.markClicked(now, target, view);
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    // The activity starts before any analytics work, so an exception in the
                    // logging block below cannot stop the navigation.
                    context.startActivity(new Intent(context, (Class<?>) SettingActivity.class));
                    try {
                        Bundle bundle = new Bundle();
                        try {
                            // A null result makes checkNotNull throw NullPointerException, which
                            // the catch turns into an empty device value just like a lookup
                            // exception.
                            androidId = Settings.Secure.getString(AppState.requireApplication().getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(androidId);
                        } catch (Exception ignored) {
                            androidId = "";
                        }
                        bundle.putString("device", androidId);
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("settings_button", bundle);
                        StringBuilder sb = new StringBuilder("settings_button");
                        String bundleText = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
                        // Bundle.toString text such as Bundle[{device=...}] loses the word Bundle,
                        // so the log line reads as the event name, three spaces, then the
                        // bracketed key-value map.
                        sb.append("   " + StringsKt.replace(bundleText, "Bundle", "", false));
                        Log.i("logEvent", sb.toString());
                        return;
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                        return;
                    }
                }
                return;
            }
            case 1: {
                long now = System.currentTimeMillis();
                Object tag = target.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    ClickGuard.markClicked(now, target, view);
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    context.startActivity(new Intent(context, (Class<?>) OfflineActivity.class));
                    try {
                        Bundle bundle = new Bundle();
                        try {
                            androidId = Settings.Secure.getString(AppState.requireApplication().getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(androidId);
                        } catch (Exception ignored) {
                            androidId = "";
                        }
                        bundle.putString("device", androidId);
                        // Besides the device ID, this event records library as the route, which
                        // separates it from events fired elsewhere with the same name.
                        bundle.putString("route", "library");
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("offline_playlist_count", bundle);
                        StringBuilder sb = new StringBuilder("offline_playlist_count");
                        String bundleText = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
                        sb.append("   " + StringsKt.replace(bundleText, "Bundle", "", false));
                        Log.i("logEvent", sb.toString());
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                    }
                    // The loader is bound to a globally stored activity, not to this fragment's
                    // host. When none is stored, the screen still opens but no loader is started.
                    FragmentActivity activity = AppState.fragmentActivity;
                    if (activity != null) {
                        // The loader receives the key offline and runs its work on the IO
                        // dispatcher under that activity's lifecycle.
                        FlowUtilsKt.bindToLifecycle(activity, Dispatchers.getIO(), (kotlin.jvm.functions.Function2) new PlaylistSongsLoader("offline", null, 0));
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                long now = System.currentTimeMillis();
                Object tag = target.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    ClickGuard.markClicked(now, target, view);
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    context.startActivity(new Intent(context, (Class<?>) LikedListActivity.class));
                    try {
                        Bundle bundle = new Bundle();
                        try {
                            androidId = Settings.Secure.getString(AppState.requireApplication().getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(androidId);
                        } catch (Exception ignored) {
                            androidId = "";
                        }
                        bundle.putString("device", androidId);
                        bundle.putString("route", "library");
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("myliked_playlist_count", bundle);
                        StringBuilder sb = new StringBuilder("myliked_playlist_count");
                        String bundleText = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
                        sb.append("   " + StringsKt.replace(bundleText, "Bundle", "", false));
                        Log.i("logEvent", sb.toString());
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                    }
                    FragmentActivity activity = AppState.fragmentActivity;
                    if (activity != null) {
                        // Same pattern as the offline branch, but the loader key is my_like.
                        FlowUtilsKt.bindToLifecycle(activity, Dispatchers.getIO(), (kotlin.jvm.functions.Function2) new PlaylistSongsLoader("my_like", null, 0));
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                long now = System.currentTimeMillis();
                Object tag = target.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    ClickGuard.markClicked(now, target, view);
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    // Only the link screen is opened here; unlike branches 1 and 2, no loader
                    // follows the analytics event.
                    context.startActivity(new Intent(context, (Class<?>) LinkActivity.class));
                    try {
                        Bundle bundle = new Bundle();
                        try {
                            androidId = Settings.Secure.getString(AppState.requireApplication().getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(androidId);
                        } catch (Exception ignored) {
                            androidId = "";
                        }
                        bundle.putString("device", androidId);
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("library_import_button", bundle);
                        StringBuilder sb = new StringBuilder("library_import_button");
                        String bundleText = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
                        sb.append("   " + StringsKt.replace(bundleText, "Bundle", "", false));
                        Log.i("logEvent", sb.toString());
                        return;
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                        return;
                    }
                }
                return;
            }
            // Tapping the notification tip opens no screen; it logs the tap, then asks for the
            // notification permission.
            case 4: {
                long now = System.currentTimeMillis();
                Object tag = target.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    ClickGuard.markClicked(now, target, view);
                    try {
                        Bundle bundle = new Bundle();
                        try {
                            androidId = Settings.Secure.getString(AppState.requireApplication().getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(androidId);
                        } catch (Exception ignored) {
                            androidId = "";
                        }
                        bundle.putString("device", androidId);
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("pop1_nclick", bundle);
                        StringBuilder sb = new StringBuilder("pop1_nclick");
                        String bundleText = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
                        sb.append("   " + StringsKt.replace(bundleText, "Bundle", "", false));
                        Log.i("logEvent", sb.toString());
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                    }
                    // Taken from the fragment itself, unlike branches 1 and 2, which read the
                    // activity stored in AppState.
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    NotificationCheckLogger handler = NotificationCheckLogger.pop1CheckAlt;
                    XXPermissions permissionRequest = XXPermissions.with(activity);
                    permissionRequest.permission("android.permission.POST_NOTIFICATIONS");
                    // The result goes to PermissionCallback together with the pop1CheckAlt logger
                    // and the activity; code 15 selects its behaviour.
                    permissionRequest.request(new PermissionCallback(15, handler, activity));
                    // POST_NOTIFICATIONS became a runtime permission at API 33. On older releases
                    // TaskCoroutine is therefore also launched here, in the activity's lifecycle
                    // scope, in addition to the permission request above.
                    if (Build.VERSION.SDK_INT < 33) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskCoroutine(activity, null, 2));
                        return;
                    }
                    return;
                }
                return;
            }
            // Reached by the close icon, which the fragment wires with code 5, and by any other
            // code not listed above.
            default: {
                long now = System.currentTimeMillis();
                Object tag = target.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    ClickGuard.markClicked(now, target, view);
                    View tipLayout = ((FragmentLibraryBinding) fragment.getBinding()).tipLayout;
                    Intrinsics.checkNotNullExpressionValue(tipLayout, "tipLayout");
                    // The value 8 is View.GONE, so the tip layout stops taking space in the layout
                    // as well as disappearing.
                    tipLayout.setVisibility(8);
                    return;
                }
                return;
            }
        }
    }
}
