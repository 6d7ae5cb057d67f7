/*
 * Builds the search tab: a search bar that opens the search screen, a linear RecyclerView set up
 * through MoodListCallback, a StateLayout that starts in loading, and a tip asking for
 * notification permission. The tip is shown, and its impression logged, only in initViews when
 * POST_NOTIFICATIONS is missing. onResume hides the tip once the permission is granted. Taps on
 * both the search bar and the tip go through SearchButtonClickListener.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.polling.AppState;
import com.hjq.permissions.XXPermissions;
import app.util.ViewUtils;
import com.drake.statelayout.StateLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.raldeza.player.databinding.FragmentSearchBinding;
import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.text.StringsKt;

public final class SearchFragment extends BindingFragment<FragmentSearchBinding> {
    @Override
    public final void initViews() {

        ShapeLinearLayout searchLayout = getBinding().searchLayout;
        Intrinsics.checkNotNullExpressionValue(searchLayout, "searchLayout");
        // Kind 0 opens the search activity, and the same layout serves as the view whose tag
        // stores the time of the last tap.
        searchLayout.setOnClickListener(new SearchButtonClickListener(searchLayout, this, 0));

        RecyclerView recyclerView = getBinding().recyclerView;
        // Tells RecyclerView that changes to its items do not change its own size, so updates need
        // no full relayout.
        recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView1 = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView1, "recyclerView");
        RecyclerUtilsKt.linear(recyclerView1);
        MoodListCallback setupCallback = new MoodListCallback(this, 0);
        // MoodListCallback kind 0 configures the adapter; kind 1 below is used for the StateLayout
        // refresh.
        RecyclerUtilsKt.setup(recyclerView1, setupCallback);

        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        boolean hasNotifPerm = XXPermissions.isGranted(context, "android.permission.POST_NOTIFICATIONS");
        // Without the notification permission, log the tip impression and show the tip
        if (!hasNotifPerm) {
            try {
                Bundle bundle = new Bundle();
                Context context1 = AppState.requireApplication();
                String deviceId;
                try {
                    deviceId = Settings.Secure.getString(context1.getContentResolver(), "android_id");
                    Intrinsics.checkNotNull(deviceId);
                } catch (Exception e) { deviceId = ""; }
                bundle.putString("device", deviceId);
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(AppState.requireApplication());
                // The pop2_nshow impression carries only the device id, and a failed lookup stores
                // an empty id instead.
                instance.logEvent("pop2_nshow", bundle);
                String bundleStr = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(bundleStr, "toString(...)");
                String expected = StringsKt.replace(bundleStr, "Bundle", "", false);
                Log.i("logEvent", "pop2_nshow   ".concat(expected));
            } catch (Exception e) {
                com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
            }

            ShapeConstraintLayout tipLayout = getBinding().tipLayout;
            Intrinsics.checkNotNullExpressionValue(tipLayout, "tipLayout");
            ViewUtils.show(tipLayout);

            // Kind 1 of the listener requests the permission, and it is attached only in the
            // branch where the tip is shown.
            tipLayout.setOnClickListener(new SearchButtonClickListener(tipLayout, this, 1));
        }
    }

    @Override
    public final void loadData() {
        com.gyf.immersionbar.ImmersionBar iBar = com.gyf.immersionbar.ImmersionBar.with(this);
        iBar.titleBar(getBinding().toolbar);
        iBar.init();

        StateLayout state = getBinding().state;
        MoodListCallback stateLayoutConfigurator = new MoodListCallback(this, 1);
        // getClass() is called only so that a null state throws a NullPointerException here.
        state.getClass();
        // The refresh callback is registered before showLoading, so it is already in place when
        // the loading state begins.
        state.onRefresh(stateLayoutConfigurator);
        state.showLoading();
    }

    @Override
    public final void onResume() {
        super.onResume();

        Context context = requireContext();
        boolean hasNotifPerm = XXPermissions.isGranted(context, "android.permission.POST_NOTIFICATIONS");
        // onResume also runs when the user returns from a permission dialog or from system
        // settings, so the tip disappears once the permission is granted. Nothing here shows the
        // tip again.
        if (hasNotifPerm) {
            ShapeConstraintLayout tipLayout = getBinding().tipLayout;
            Intrinsics.checkNotNullExpressionValue(tipLayout, "tipLayout");
            tipLayout.setVisibility(View.GONE);
        }
    }
}
