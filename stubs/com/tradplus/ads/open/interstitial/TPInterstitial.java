// Stands in for TradPlus's interstitial ad (com.tradplus.ads.open.interstitial.TPInterstitial): a full-screen placeholder dialog.
package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.common.StubAds;

public class TPInterstitial {
    private final Context context;
    private final String adUnitId;
    private InterstitialAdListener listener;
    private TPAdInfo info;

    public TPInterstitial(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StubAds.post(() -> {
            if (listener == null) {
                return;
            }
            if (StubAds.fills()) {
                info = StubAds.newInfo(adUnitId);
                listener.onAdLoaded(info);
            } else {
                listener.onAdFailed(new TPAdError(1001, "no fill"));
            }
        });
    }

    public boolean isReady() {
        return info != null;
    }

    /** Tapping the placeholder counts as a click; back or the close text closes it. */
    public void showAd(Activity activity, String sceneId) {
        InterstitialAdListener l = listener;
        if (info == null || activity == null || activity.isFinishing()) {
            if (l != null) {
                l.onAdVideoError(info, new TPAdError(1002, "not ready"));
            }
            return;
        }
        TPAdInfo shown = info;
        info = null;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = StubAds.placeholderView(activity, "Ad  \u00d7");
        view.setOnClickListener(v -> {
            if (l != null) {
                l.onAdClicked(shown);
            }
            dialog.dismiss();
        });
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            if (l != null) {
                l.onAdClosed(shown);
            }
        });
        dialog.show();
        if (l != null) {
            l.onAdImpression(shown);
        }
    }
}
