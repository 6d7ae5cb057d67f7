/*
 * Handles the load outcome of one interstitial request. A fill is wrapped in an AdModel, stored in
 * AdManager.activeAds and reported as ad_fill, while a failure is only logged. Both outcomes bump
 * the open count of the place. The show-time callbacks do nothing in this class.
 */
package app.ads;

import android.util.Log;

import app.ads.util.AdUtils;

import com.raldeza.player.data.model.AdModel;
import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdScene;
import com.raldeza.player.data.model.AdSource;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;
import com.tradplus.ads.open.interstitial.TPInterstitial;

/**
 * Listener for one interstitial request, the "ins" counterpart of NativeAdLoader: a loaded ad is
 * stored in AdManager.activeAds under its category until InterstitialListener takes over for the show.
 */
public final class InterstitialAdLoader implements InterstitialAdListener {
    public final TPInterstitial interstitial;
    public final AdSource adSource;
    public final AdPlace adPlace;
    public final AdScene adScene;
    /**
     * The request's start time in epoch ms. It becomes the duration of the ad_fill event.
     */
    public final long startTime;

    public InterstitialAdLoader(TPInterstitial interstitial, AdSource adSource, AdPlace adPlace, AdScene adScene, long startTime) {
        this.interstitial = interstitial;
        this.adSource = adSource;
        this.adPlace = adPlace;
        this.adScene = adScene;
        this.startTime = startTime;
    }

    @Override
    public void onAdLoaded(TPAdInfo info) {
        // The model records the estimated eCPM, the network name, the source id and the fill time.
        AdModel adModel = new AdModel(interstitial, adSource, AdUtils.estimateEcpm(info), AdUtils.getAdSourceName(info), info.adSourceId, System.currentTimeMillis(), AdUtils.isConfigured(), null);
        // The map key is the normalized category, while the ad_fill event below carries the raw
        // category.
        AdManager.activeAds.put(AdUtils.normalizeAdCate(adSource.getAdCate()), adModel);
        Log.d("logEvent", "loadInt successful --- adPlace=" + adPlace + ", adScene=" + adScene + "\uFF0CadModel=" + adModel);
        // The group flag comes from AdUtils.isConfigured(), the same value the model was built
        // with.
        AdEventReporter.loaded(adModel.getRevenue(), startTime, adPlace.name(), adSource.getAdNumber(), adModel.getChannel(), adScene.name(), adSource.getAdCate(), adModel.getAdSourceId(), AdUtils.isConfigured());
        // This runs on the failure path too, so the count tracks finished attempts rather than
        // fills.
        AdManager.incrementOpenCount(adPlace);
    }

    @Override
    public void onAdFailed(TPAdError error) {
        // A null error is logged as code=null instead of throwing.
        Log.d("logEvent", "loadInt failed --- adPlace=" + adPlace + ", adScene=" + adScene + ", code=" + (error != null ? error.getErrorMsg() : null));
        AdManager.incrementOpenCount(adPlace);
    }

    @Override
    public void onAdImpression(TPAdInfo info) {
    }

    @Override
    public void onAdClicked(TPAdInfo info) {
    }

    @Override
    public void onAdClosed(TPAdInfo info) {
    }

    @Override
    public void onAdVideoStart(TPAdInfo info) {
    }

    @Override
    public void onAdVideoEnd(TPAdInfo info) {
    }

    @Override
    public void onAdVideoError(TPAdInfo info, TPAdError error) {
    }
}
