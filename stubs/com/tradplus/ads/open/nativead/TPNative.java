// Stands in for TradPlus's native ad (com.tradplus.ads.open.nativead.TPNative): renders placeholder assets through the app's renderer.
package com.tradplus.ads.open.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.base.common.StubAds;

public class TPNative {
    private final Context context;
    private final String adUnitId;
    private NativeAdListener listener;
    private TPAdInfo info;

    public TPNative(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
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

    public void showAd(ViewGroup adContainer, TPNativeAdRender render, String sceneId) {
        NativeAdListener l = listener;
        if (info == null || adContainer == null || render == null) {
            if (l != null) {
                l.onAdShowFailed(new TPAdError(1002, "not ready"), info);
            }
            return;
        }
        TPAdInfo shown = info;
        info = null;
        TPNativeAdView assets = new TPNativeAdView();
        assets.setTitle("Ad placeholder");
        assets.setSubTitle("No ad network is connected in this build.");
        assets.setCallToAction("Open");
        ViewGroup adView = render.renderAdView(assets);
        for (View view : render.getClickViews()) {
            view.setOnClickListener(v -> {
                if (l != null) {
                    l.onAdClicked(shown);
                }
            });
        }
        adContainer.removeAllViews();
        adContainer.addView(adView);
        if (l != null) {
            l.onAdImpression(shown);
        }
    }
}
