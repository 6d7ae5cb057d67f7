/*
 * Bottom sheet for picking a download quality. On creation it binds the layout, reads device
 * storage through StatFs to draw a used/total gauge and label, preselects high quality (2) when
 * more than 3 GiB are free and standard quality (1) otherwise, wires four buttons to
 * QualityClickListener, and sets its title by whether the active network is metered.
 * updateQualityHighlight is the one place that swaps the highlighted card's styling and records
 * the choice in selectedQuality; it reads binding, so it must run only after onCreate has bound
 * the layout.
 */
package app.click;

import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.StatFs;
import android.view.View;
import android.widget.ImageView;

import com.raldeza.player.databinding.PopDownloadQualityBinding;
import com.wavemusicplayer.app.R;

import java.util.Arrays;

import app.polling.AppState;
import app.util.ViewUtils;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import androidx.fragment.app.FragmentActivity;
import com.lxj.xpopup.core.BottomPopupView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadQualityPopup extends BottomPopupView {
    /**
     * Set in onCreate; every later read checks it and throws UninitializedPropertyAccessException
     * while it is still null.
     */
    public PopDownloadQualityBinding binding;
    /**
     * Last quality updateQualityHighlight accepted: 1 for standard, 2 for high; it stays 0 until
     * onCreate preselects one.
     */
    public int selectedQuality;

    /**
     * Caller-supplied action, exposed to other classes through getBlock.
     */
    public final Function0 block;

    public final Function0 getBlock() {
        return this.block;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_download_quality;
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onCreate() {
        PopDownloadQualityBinding bind = PopDownloadQualityBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        this.binding = bind;
        // Statistics come from the fixed shared-storage path, so the figures describe the whole
        // user storage volume rather than an app directory.
        StatFs statFs = new StatFs("/storage/emulated/0");
        // Dividing by 1073741824 (1024^3) turns byte counts into GiB as doubles, keeping fractions
        // for the two-decimal label.
        double availableBytes = statFs.getAvailableBytes() / 1073741824.0;
        double totalBytes = statFs.getTotalBytes() / 1073741824.0;
        // Used space is total minus available, e.g. 64 GiB total with 23.5 GiB available gives
        // 40.5 GiB used.
        double usedBytes = totalBytes - statFs.getAvailableBytes() / 1073741824.0;
        PopDownloadQualityBinding popDownloadQualityBinding = this.binding;
        if (popDownloadQualityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The gauge works in thousandths of a GiB so fractional sizes still move the bar: 64 GiB
        // gives a max of 64000 and 40.5 GiB used gives progress 40500, both truncated by the int
        // casts.
        popDownloadQualityBinding.progressBar.setMax((int) (totalBytes * 1000));
        PopDownloadQualityBinding popDownloadQualityBinding2 = this.binding;
        if (popDownloadQualityBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        popDownloadQualityBinding2.progressBar.setProgress((int) (1000 * usedBytes));
        // String.format without a Locale uses the default one, so the decimal separator follows
        // the device; the label reads like 40.50GB/64.00GB followed by the localized word for
        // used.
        String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(totalBytes)}, 1));
        String format2 = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(usedBytes)}, 1));
        PopDownloadQualityBinding popDownloadQualityBinding3 = this.binding;
        if (popDownloadQualityBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        popDownloadQualityBinding3.tvStorage.setText(format2 + "GB/" + format + "GB " + getContext().getString(R.string.used));
        // Free space picks the default: above 3 GiB free shows the first suggestion badge and
        // preselects quality 2, otherwise the second badge and quality 1. Exactly 3.0 GiB falls to
        // the standard branch.
        if (availableBytes > 3.0d) {
            PopDownloadQualityBinding popDownloadQualityBinding4 = this.binding;
            if (popDownloadQualityBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView suggest1 = popDownloadQualityBinding4.suggest1;
            Intrinsics.checkNotNullExpressionValue(suggest1, "suggest1");
            ViewUtils.show(suggest1);
            updateQualityHighlight(2);
        } else {
            PopDownloadQualityBinding popDownloadQualityBinding5 = this.binding;
            if (popDownloadQualityBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView suggest2 = popDownloadQualityBinding5.suggest2;
            Intrinsics.checkNotNullExpressionValue(suggest2, "suggest2");
            ViewUtils.show(suggest2);
            updateQualityHighlight(1);
        }
        PopDownloadQualityBinding popDownloadQualityBinding6 = this.binding;
        if (popDownloadQualityBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View highView = popDownloadQualityBinding6.highView;
        Intrinsics.checkNotNullExpressionValue(highView, "highView");
        // QualityClickListener indices are 0 for the high card, 1 for the standard card, 2 for
        // tvCreate and 3 for the close icon; each listener also holds this popup.
        highView.setOnClickListener(new QualityClickListener(highView, this, 0));
        PopDownloadQualityBinding popDownloadQualityBinding7 = this.binding;
        if (popDownloadQualityBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View standardView = popDownloadQualityBinding7.standardView;
        Intrinsics.checkNotNullExpressionValue(standardView, "standardView");
        standardView.setOnClickListener(new QualityClickListener(standardView, this, 1));
        PopDownloadQualityBinding popDownloadQualityBinding8 = this.binding;
        if (popDownloadQualityBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View tvCreate = popDownloadQualityBinding8.tvCreate;
        Intrinsics.checkNotNullExpressionValue(tvCreate, "tvCreate");
        tvCreate.setOnClickListener(new QualityClickListener(tvCreate, this, 2));
        PopDownloadQualityBinding popDownloadQualityBinding9 = this.binding;
        if (popDownloadQualityBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View ivClose = popDownloadQualityBinding9.ivClose;
        Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
        ivClose.setOnClickListener(new QualityClickListener(ivClose, this, 3));
        // The ConnectivityManager comes from a lazily created AppState value; a metered connection
        // gets the cellular title and returns early, otherwise the Wi-Fi title is set.
        if (((ConnectivityManager) AppState.secondaryStateLazy.getValue()).isActiveNetworkMetered()) {
            PopDownloadQualityBinding popDownloadQualityBinding10 = this.binding;
            if (popDownloadQualityBinding10 != null) {
                popDownloadQualityBinding10.title.setText(getContext().getString(R.string.cellular_download_quality));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        PopDownloadQualityBinding popDownloadQualityBinding11 = this.binding;
        if (popDownloadQualityBinding11 != null) {
            popDownloadQualityBinding11.title.setText(getContext().getString(R.string.wifi_download_quality));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Restyles the two quality cards so only the chosen one has the gradient stroke and the darker
     * fill, updates the subtitle and stores the choice. Values other than 1 and 2 return without
     * changing anything, including selectedQuality.
     */
    public final void updateQualityHighlight(int quality) {
        if (quality != 1) {
            if (quality != 2) {
                return;
            }
            PopDownloadQualityBinding popDownloadQualityBinding2 = this.binding;
            if (popDownloadQualityBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The card losing the highlight has its stroke gradient cleared and its fill reset;
            // each builder's changes reach the view through its intoBackground call.
            popDownloadQualityBinding2.standardView.getShapeDrawableBuilder().clearStrokeGradientColors();
            PopDownloadQualityBinding popDownloadQualityBinding3 = this.binding;
            if (popDownloadQualityBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ShapeDrawableBuilder shapeDrawableBuilder = popDownloadQualityBinding3.standardView.getShapeDrawableBuilder();
            shapeDrawableBuilder.setSolidColor(Color.parseColor("#3D3D3D"));
            shapeDrawableBuilder.clearSolidGradientColors();
            shapeDrawableBuilder.intoBackground();
            PopDownloadQualityBinding popDownloadQualityBinding4 = this.binding;
            if (popDownloadQualityBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ShapeDrawableBuilder shapeDrawableBuilder2 = popDownloadQualityBinding4.highView.getShapeDrawableBuilder();
            // The high card receives the stroke and gradient colours, so it stands out from the
            // standard card reset above.
            shapeDrawableBuilder2.setStrokeSize((int) com.tradplus.ads.base.network.a.c(2, 1));
            shapeDrawableBuilder2.setSolidColor(Color.parseColor("#1B1B1B"));
            shapeDrawableBuilder2.clearSolidGradientColors();
            shapeDrawableBuilder2.setStrokeGradientColors(new int[]{Color.parseColor("#FFF126B8"), Color.parseColor("#FF8933FF"), Color.parseColor("#FF4333FF")});
            shapeDrawableBuilder2.intoBackground();
            PopDownloadQualityBinding popDownloadQualityBinding5 = this.binding;
            if (popDownloadQualityBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            popDownloadQualityBinding5.tvSubscribe.setText(getContext().getString(R.string.restoring_details_to_enhance_immersion));
            // Recorded only after all styling has run; a missing binding throws earlier and leaves
            // the previous value.
            selectedQuality = 2;
        } else {
            PopDownloadQualityBinding popDownloadQualityBinding6 = this.binding;
            if (popDownloadQualityBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Mirror of the branch above with the cards swapped: the high card is flattened and
            // the standard card gets the stroke and the data-saving subtitle.
            popDownloadQualityBinding6.highView.getShapeDrawableBuilder().clearStrokeGradientColors();
            PopDownloadQualityBinding popDownloadQualityBinding7 = this.binding;
            if (popDownloadQualityBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ShapeDrawableBuilder shapeDrawableBuilder3 = popDownloadQualityBinding7.highView.getShapeDrawableBuilder();
            shapeDrawableBuilder3.setSolidColor(Color.parseColor("#3D3D3D"));
            shapeDrawableBuilder3.clearSolidGradientColors();
            shapeDrawableBuilder3.intoBackground();
            PopDownloadQualityBinding popDownloadQualityBinding8 = this.binding;
            if (popDownloadQualityBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ShapeDrawableBuilder shapeDrawableBuilder4 = popDownloadQualityBinding8.standardView.getShapeDrawableBuilder();
            shapeDrawableBuilder4.setSolidColor(Color.parseColor("#1B1B1B"));
            shapeDrawableBuilder4.clearSolidGradientColors();
            shapeDrawableBuilder4.setStrokeSize((int) com.tradplus.ads.base.network.a.c(2, 1));
            shapeDrawableBuilder4.setStrokeGradientColors(new int[]{Color.parseColor("#FFF126B8"), Color.parseColor("#FF8933FF"), Color.parseColor("#FF4333FF")});
            shapeDrawableBuilder4.intoBackground();
            PopDownloadQualityBinding popDownloadQualityBinding9 = this.binding;
            if (popDownloadQualityBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            popDownloadQualityBinding9.tvSubscribe.setText(getContext().getString(R.string.enjoy_music_while_saving_data));
            selectedQuality = 1;
        }
    }

    public DownloadQualityPopup(FragmentActivity context, Function0 block) {
        super(context);
        this.block = block;
    }
}
