/*
 * Reacts to a granted audio permission request started from LocalListFragment. It hides the
 * fragment's no-permission layout and passes true to LiveStates.updateState. It then logs an
 * allow_storage_open analytics event whose device parameter is read from the Android ID setting,
 * and also writes the event's bundle text to logcat.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.databinding.FragmentLocalListBinding;

import java.util.ArrayList;

import com.hjq.permissions.OnPermissionCallback;
import app.polling.AppState;
import app.state.live.LiveStates;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StoragePermissionCallback implements OnPermissionCallback {
    public final LocalListFragment fragment;

    public StoragePermissionCallback(LocalListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGranted(java.util.List permissions, boolean allGranted) {
        // The view and state are updated first, so they change even if the logging below fails.
        View view = ((FragmentLocalListBinding) this.fragment.getBinding()).noPermissionLayout;
        Intrinsics.checkNotNullExpressionValue(view, "noPermissionLayout");
        view.setVisibility(8);
        LiveStates.updateState(true);
        try {
            Bundle bundle = new Bundle();
            Context context = AppState.requireApplication();
            String string;
            try {
                // Reading the Android ID falls back to an empty string on any exception, including
                // a null result that fails checkNotNull.
                string = Settings.Secure.getString(context.getContentResolver(), "android_id");
                Intrinsics.checkNotNull(string);
            } catch (Exception unused) {
                string = "";
            }
            bundle.putString("device", string);
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("allow_storage_open", bundle);
            String bundle2 = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
            // The logcat text is the bundle's toString with the word Bundle removed.
            Log.i("logEvent", "allow_storage_open   " + StringsKt.replace(bundle2, "Bundle", "", false));
        } catch (Exception e) {
            // Any failure while building or sending the event is caught here, so it never escapes
            // the permission callback.
            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
        }
    }
}
