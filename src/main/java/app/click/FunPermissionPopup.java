/*
 * Centered permission prompt whose type decides which analytics names are used. onCreate stores
 * the show time in CacheRepository, logs an apop_nshow_* event, wires the enable and decline
 * buttons to ActionClickListener and sets up the root view. Every dismissal runs the supplied
 * action in onDismiss, while AnalyticsLogCallback case 0 reads getType to log the matching
 * apop_ncheck_* result before dismissing.
 */
package app.click;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.databinding.PopFunPermissionBinding;
import com.wavemusicplayer.app.R;

import app.ads.IndexedAction;
import app.bridge.CacheRepository;
import app.polling.AppState;
import app.util.ViewUtils;
import androidx.fragment.app.FragmentActivity;
import com.lxj.xpopup.core.CenterPopupView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FunPermissionPopup extends CenterPopupView {
    public PopFunPermissionBinding binding;
    /**
     * Popup kind: 1 maps to the song events, 3 to the download events and any other value to the
     * album events.
     */
    public final int type;
    /**
     * Run from onDismiss; getBlock returns it as a Function0, which compiles only because
     * IndexedAction is a Function0 subtype.
     */
    public final IndexedAction onConfirm;

    public final Function0 getBlock() {
        return this.onConfirm;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_fun_permission;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public final void onCreate() {
        PopFunPermissionBinding bind = PopFunPermissionBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        this.binding = bind;
        CacheRepository cacheRepository = CacheRepository.INSTANCE;
        long currentTimeMillis = System.currentTimeMillis();
        // Stores the current wall-clock time in milliseconds as the last show time, through the
        // delegate registered at PROPERTIES[91].
        CacheRepository.funPermissionShowTime.setValue(cacheRepository, CacheRepository.PROPERTIES[91], currentTimeMillis);
        int popupType = this.type;
        try {
            String str = popupType != 1 ? popupType != 3 ? "apop_nshow_album" : "apop_nshow_download" : "apop_nshow_song";
            Bundle bundle = new Bundle();
            Context requireApplication = AppState.requireApplication();
            String androidId;
            try {
                androidId = Settings.Secure.getString(requireApplication.getContentResolver(), "android_id");
                Intrinsics.checkNotNull(androidId);
            } catch (Exception unused) {
                androidId = "";
            }
            bundle.putString("device", androidId);
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent(str, bundle);
            String bundle2 = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
            Log.i("logEvent", str + "   " + StringsKt.replace(bundle2, "Bundle", "", false));
        } catch (Exception e) {
            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
        }
        PopFunPermissionBinding popFunPermissionBinding = this.binding;
        if (popFunPermissionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View tvEnable = popFunPermissionBinding.tvEnable;
        Intrinsics.checkNotNullExpressionValue(tvEnable, "tvEnable");
        // ActionClickListener gets index 0 for the enable button and 1 for the decline button,
        // both with this popup.
        tvEnable.setOnClickListener(new ActionClickListener(tvEnable, this, 0));
        PopFunPermissionBinding popFunPermissionBinding2 = this.binding;
        if (popFunPermissionBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View tvNo = popFunPermissionBinding2.tvNo;
        Intrinsics.checkNotNullExpressionValue(tvNo, "tvNo");
        tvNo.setOnClickListener(new ActionClickListener(tvNo, this, 1));
        PopFunPermissionBinding popFunPermissionBinding3 = this.binding;
        if (popFunPermissionBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout root = popFunPermissionBinding3.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewUtils.setupRoot(root);
    }

    @Override
    public final void onDismiss() {
        // Runs on every dismissal, whichever button or gesture closed the popup; the call passes
        // no argument saying which one.
        this.onConfirm.invoke();
    }

    public FunPermissionPopup(FragmentActivity context, int type, IndexedAction indexedAction) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.type = type;
        this.onConfirm = indexedAction;
    }
}
