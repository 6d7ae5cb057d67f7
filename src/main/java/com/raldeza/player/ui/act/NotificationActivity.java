/*
 * Shows a guide screen with an open-now button and a skip icon, and hides the download label.
 * During setup it logs a guide2_success analytics event tagged with the device's Android ID. The
 * logging runs inside a try block, so a failure there still leaves the screen usable.
 */
package com.raldeza.player.ui.act;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.bridge2.ActivityBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.databinding.ActivityNotificationBinding;
import com.tradplus.ads.base.network.a;
import com.wavemusicplayer.app.R;

import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.GuideButtonClickListener;

import app.polling.AppState;

import java.util.Objects;

public final class NotificationActivity extends BaseActivity<ActivityNotificationBinding> {
    public static final int FLAGS;

    static {
        FLAGS = 0;
    }

    @Override
    public final void setupViews() {
        ActivityBinding activityBinding = this.binding;
        View tvDownload = ((ActivityNotificationBinding) activityBinding.getViewBinding()).tvDownload;
        // 8 is View.GONE, so the label also gives up its space in the layout.
        tvDownload.setVisibility(8);
        ((ActivityNotificationBinding) activityBinding.getViewBinding()).title
                .setText(getString(R.string.get_these_4_benefits, Integer.valueOf(3)));
        LottieAnimationView openNow = ((ActivityNotificationBinding) activityBinding.getViewBinding()).openNow;
        openNow.setOnClickListener(new GuideButtonClickListener(openNow, this, 0));
        ImageView ivSkip = ((ActivityNotificationBinding) activityBinding.getViewBinding()).ivSkip;
        ivSkip.setOnClickListener(new GuideButtonClickListener(ivSkip, this, 1));
        // Everything in this block is wrapped so that exceptions from the application lookup,
        // Firebase or the bundle do not stop setupViews from returning normally.
        try {
            Bundle bundle = new Bundle();
            Context context = AppState.requireApplication();
            String deviceId;
            try {
                // A null ID makes requireNonNull throw. That or any other lookup error falls back
                // to an empty string, so the device key is always present in the bundle.
                deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                Objects.requireNonNull(deviceId);
            } catch (Exception e) {
                deviceId = "";
            }
            bundle.putString("device", deviceId);
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("guide2_success", bundle);
            String bundleText = bundle.toString();
            // Removing the word "Bundle" makes text such as Bundle[{device=...}] log as
            // [{device=...}].
            Log.i("logEvent", "guide2_success   ".concat(bundleText.replace("Bundle", "")));
        } catch (Exception e) {
            a.y(e, new StringBuilder("error: "), "logEvent");
        }
    }
}
