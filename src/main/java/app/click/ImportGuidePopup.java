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

import action.ImportAction;
import app.bridge.CacheRepository;
import app.polling.AppState;
import ui.ViewUtils;

/**
 * Guide popup offering an import. Opening it logs an event and marks the guide as shown in the
 * cache.
 */
public final class ImportGuidePopup extends cg.e_2 {
    public PopImportGuideBinding binding;

    public final ImportAction onImport;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_import_guide;
    }

    public final lk.a getImport() {
        return this.onImport;
    }

    @Override
    public final void r() {
        try {
            Bundle bundle = new Bundle();
            Context requireApplication = AppState.requireApplication();
            String str;
            try {
                str = Settings.Secure.getString(requireApplication.getContentResolver(), "android_id");
                mk.k_2.c(str);
            } catch (Exception unused) {
                str = "";
            }
            bundle.putString("device", str);
            FirebaseAnalytics.getInstance(AppState.requireApplication()).a(bundle, "youtube_import_show");
            String bundle2 = bundle.toString();
            mk.k_2.e(bundle2, "toString(...)");
            Log.i("logEvent", "youtube_import_show   ".concat(uk.t_2.B(bundle2, "Bundle", "", false)));
        } catch (Exception e) {
            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
        }
        CacheRepository cacheRepository = CacheRepository.INSTANCE;
        // The flag is set before the views are bound, so the guide counts as shown even if binding
        // later throws.
        CacheRepository.importGuidePopShowed.setValue(cacheRepository, CacheRepository.delegatedProperties[42], Boolean.TRUE);
        PopImportGuideBinding bind = PopImportGuideBinding.bind(getPopupImplView());
        mk.k_2.e(bind, "bind(...)");
        this.binding = bind;
        // bind is used directly here because it was just assigned. Later lookups go through the
        // null-checked field.
        View ivClose = bind.ivClose;
        mk.k_2.e(ivClose, "ivClose");
        // Indices 0 (close) and 1 (cancel) only call k(). Index 2 (import) runs getImport(), calls
        // k() and logs "youtube_import_button".
        ivClose.setOnClickListener(new DebouncedClickListener(ivClose, this, 0));
        PopImportGuideBinding popImportGuideBinding2 = this.binding;
        if (popImportGuideBinding2 == null) {
            mk.k_2.o("binding");
            throw null;
        }
        View tvCancel = popImportGuideBinding2.tvCancel;
        mk.k_2.e(tvCancel, "tvCancel");
        tvCancel.setOnClickListener(new DebouncedClickListener(tvCancel, this, 1));
        PopImportGuideBinding popImportGuideBinding3 = this.binding;
        if (popImportGuideBinding3 == null) {
            mk.k_2.o("binding");
            throw null;
        }
        View tvImport = popImportGuideBinding3.tvImport;
        mk.k_2.e(tvImport, "tvImport");
        tvImport.setOnClickListener(new DebouncedClickListener(tvImport, this, 2));
        PopImportGuideBinding popImportGuideBinding4 = this.binding;
        if (popImportGuideBinding4 == null) {
            mk.k_2.o("binding");
            throw null;
        }
        ShapeConstraintLayout root = popImportGuideBinding4.getRoot();
        mk.k_2.e(root, "getRoot(...)");
        ViewUtils.setupRoot(root);
    }

    public ImportGuidePopup(androidx.fragment.app.g0_2 context, ImportAction onImport) {
        super(context);
        this.onImport = onImport;
    }
}
