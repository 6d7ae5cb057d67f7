/*
 * Bottom sheet prompting for a permission from the home screen. onCreate binds the layout, logs a
 * largepop_nshow event with the device's Android ID, gives the turn-on button to NavClickListener
 * with index 5 and this popup, and prepares the root view through ViewUtils. The matching
 * largepop_ncheck result is logged by AnalyticsLogCallback case 1, which then dismisses this
 * popup.
 */
package app.click;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.raldeza.player.databinding.PopHomePermissionBinding;
import com.wavemusicplayer.app.R;

import app.ads.NavClickListener;
import app.polling.AppState;
import app.util.ViewUtils;
import com.lxj.xpopup.core.BottomPopupView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HomePermissionPopup extends BottomPopupView {
    public PopHomePermissionBinding binding;

    public HomePermissionPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_home_permission;
    }

    @Override
    public final void onCreate() {
        PopHomePermissionBinding bind = PopHomePermissionBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        this.binding = bind;
        // Analytics runs inside its own try so a logging failure does not stop the button wiring
        // below; a null Android ID becomes an empty string.
        try {
            Bundle bundle = new Bundle();
            Context requireApplication = AppState.requireApplication();
            String str;
            try {
                str = Settings.Secure.getString(requireApplication.getContentResolver(), "android_id");
                Intrinsics.checkNotNull(str);
            } catch (Exception unused) {
                str = "";
            }
            bundle.putString("device", str);
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("largepop_nshow", bundle);
            String bundle2 = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
            Log.i("logEvent", "largepop_nshow   ".concat(StringsKt.replace(bundle2, "Bundle", "", false)));
        } catch (Exception e) {
            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
        }
        PopHomePermissionBinding popHomePermissionBinding = this.binding;
        if (popHomePermissionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionBinding");
            throw null;
        }
        View tvTurnOn = popHomePermissionBinding.tvTurnOn;
        Intrinsics.checkNotNullExpressionValue(tvTurnOn, "tvTurnOn");
        // Index 5 and this popup are passed to NavClickListener, which decides what the tap does.
        tvTurnOn.setOnClickListener(new NavClickListener(tvTurnOn, 5, this));
        PopHomePermissionBinding popHomePermissionBinding2 = this.binding;
        if (popHomePermissionBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionBinding");
            throw null;
        }
        ShapeConstraintLayout root = popHomePermissionBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewUtils.setupRoot(root);
    }
}
