// Stands in for TradPlus's splash ad (com.tradplus.ads.open.splash.TPSplash): shows a placeholder in the container.
package com.tradplus.ads.open.splash;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.base.common.StubAds;

public class TPSplash {
    /** How long the placeholder stays before it closes by itself. */
    public static final long SHOW_MS = 3000L;

    private final Context context;
    private final String adUnitId;
    private SplashAdListener listener;
    private TPAdInfo info;

    public TPSplash(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(ViewGroup adContainer) {
        StubAds.post(() -> {
            if (listener == null) {
                return;
            }
            if (StubAds.fills()) {
                info = StubAds.newInfo(adUnitId);
                listener.onAdLoaded(info, new TPBaseAd());
            } else {
                listener.onAdLoadFailed(new TPAdError(1001, "no fill"));
            }
        });
    }

    public boolean isReady() {
        return info != null;
    }

    public void showAd(ViewGroup adContainer) {
        SplashAdListener l = listener;
        if (info == null || adContainer == null) {
            if (l != null) {
                l.onAdShowFailed(info, new TPAdError(1002, info == null ? "not ready" : "no container"));
            }
            return;
        }
        TPAdInfo shown = info;
        info = null;
        TextView view = StubAds.placeholderView(adContainer.getContext(), "Ad");
        adContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        boolean[] closed = {false};
        Runnable close = () -> {
            if (closed[0]) {
                return;
            }
            closed[0] = true;
            adContainer.removeView(view);
            if (l != null) {
                l.onAdClosed(shown);
            }
        };
        view.setOnClickListener(v -> {
            if (l != null) {
                l.onAdClicked(shown);
            }
            close.run();
        });
        if (l != null) {
            l.onAdImpression(shown);
        }
        StubAds.postDelayed(close, SHOW_MS);
    }
}
