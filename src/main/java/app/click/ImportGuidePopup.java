/*
 * Bottom sheet guiding the user to import, built with a caller-supplied import action. onCreate
 * logs youtube_import_show, marks the guide as shown in CacheRepository, binds the layout and
 * attaches a DebouncedClickListener to the close, cancel and import buttons. The import action
 * reaches those listeners only through getImport.
 */
package app.click;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.raldeza.player.databinding.PopImportGuideBinding;
import com.wavemusicplayer.app.R;

import kotlin.jvm.functions.Function0;
import app.bridge.CacheRepository;
import app.polling.AppState;
import app.util.ViewUtils;
import androidx.fragment.app.FragmentActivity;
import com.lxj.xpopup.core.BottomPopupView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ImportGuidePopup extends BottomPopupView {
    public PopImportGuideBinding binding;

    /**
     * Invoked by DebouncedClickListener index 2 before the popup is dismissed.
     */
    public final Function0 onImport;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_import_guide;
    }

    public final Function0 getImport() {
        return this.onImport;
    }

    @Override
    public final void onCreate() {
        // Logging comes before the shown flag and binding, and its exceptions are caught here, so
        // a failure in it does not stop the popup from being marked or wired.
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
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("youtube_import_show", bundle);
            String bundle2 = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
            Log.i("logEvent", "youtube_import_show   ".concat(StringsKt.replace(bundle2, "Bundle", "", false)));
        } catch (Exception e) {
            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
        }
        CacheRepository cacheRepository = CacheRepository.INSTANCE;
        // Sets the guide-shown flag at PROPERTIES[42] to true each time onCreate runs; this class
        // never sets it back to false.
        CacheRepository.importGuidePopShowed.setValue(cacheRepository, CacheRepository.PROPERTIES[42], Boolean.TRUE);
        PopImportGuideBinding bind = PopImportGuideBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        this.binding = bind;
        // The fresh binding is used directly for the first button; later buttons re-read the field
        // with the usual null check.
        View ivClose = bind.ivClose;
        Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
        // Indices 0 (close) and 1 (cancel) only call dismiss(). Index 2 (import) runs getImport(), calls
        // dismiss() and logs "youtube_import_button".
        ivClose.setOnClickListener(new DebouncedClickListener(ivClose, this, 0));
        PopImportGuideBinding popImportGuideBinding2 = this.binding;
        if (popImportGuideBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View tvCancel = popImportGuideBinding2.tvCancel;
        Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
        tvCancel.setOnClickListener(new DebouncedClickListener(tvCancel, this, 1));
        PopImportGuideBinding popImportGuideBinding3 = this.binding;
        if (popImportGuideBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View tvImport = popImportGuideBinding3.tvImport;
        Intrinsics.checkNotNullExpressionValue(tvImport, "tvImport");
        tvImport.setOnClickListener(new DebouncedClickListener(tvImport, this, 2));
        PopImportGuideBinding popImportGuideBinding4 = this.binding;
        if (popImportGuideBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShapeConstraintLayout root = popImportGuideBinding4.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewUtils.setupRoot(root);
    }

    public ImportGuidePopup(FragmentActivity context, Function0 onImport) {
        super(context);
        this.onImport = onImport;
    }
}
