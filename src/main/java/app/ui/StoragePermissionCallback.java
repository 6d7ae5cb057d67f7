package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.databinding.FragmentLocalListBinding;

import java.util.ArrayList;

import app.permission.PermissionCallback;
import app.polling.AppState;
import app.state.live.LiveStates;

/**
 * Runs after READ_MEDIA_AUDIO is granted through the request started by LocalListClickListener.
 */
public final class StoragePermissionCallback implements PermissionCallback {
    public final LocalListFragment fragment;

    public StoragePermissionCallback(LocalListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPermissionGranted(ArrayList arrayList) {
        View view = ((FragmentLocalListBinding) this.fragment.getBinding()).noPermissionLayout;
        mk.k_2.e(view, "noPermissionLayout");
        // The no-permission layout is removed with GONE before LiveStates.updateState(true) is
        // called.
        view.setVisibility(8);
        LiveStates.updateState(true);
        // Analytics failures are caught and logged, so they cannot undo the steps already taken
        // above.
        try {
            Bundle bundle = new Bundle();
            Context context = AppState.requireApplication();
            String string;
            try {
                string = Settings.Secure.getString(context.getContentResolver(), "android_id");
                mk.k_2.c(string);
            } catch (Exception unused) {
                // A failed device ID lookup logs the event with an empty "device" value.
                string = "";
            }
            bundle.putString("device", string);
            FirebaseAnalytics.getInstance(AppState.requireApplication()).a(bundle, "allow_storage_open");
            String bundle2 = bundle.toString();
            mk.k_2.e(bundle2, "toString(...)");
            Log.i("logEvent", "allow_storage_open   " + uk.t_2.B(bundle2, "Bundle", "", false));
        } catch (Exception e) {
            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
        }
    }
}
