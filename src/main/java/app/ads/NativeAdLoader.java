/*
 * Handles TradPlus native ad callbacks for one load request. The loaded ad is kept in
 * AdManager.activeAds under the normalized category of its AdSource. A successful load wraps the
 * TPNative in an AdModel, stores it there and reports a load event. Later click and impression
 * callbacks look the model up by that same key to forward the click or revenue. Both a successful
 * and a failed load end by calling AdManager.incrementOpenCount for the place.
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
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.nativead.NativeAdListener;
import com.tradplus.ads.open.nativead.TPNative;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoader extends NativeAdListener {
    public final TPNative nativeAd;
    public final AdSource adSource;
    public final AdPlace adPlace;
    public final AdScene adScene;
    /**
     * Time the load began, passed on to AdEventReporter.loaded so the report covers the whole
     * attempt.
     */
    public final long startTime;

    public NativeAdLoader(TPNative tpNative, AdSource adSource, AdPlace adPlace, AdScene adScene, long startTime) {
        this.nativeAd = tpNative;
        this.adSource = adSource;
        this.adPlace = adPlace;
        this.adScene = adScene;
        this.startTime = startTime;
    }

    @Override
    public final void onAdClicked(TPAdInfo tpAdInfo) {
        // Uses the same normalized key that onAdLoaded stores under; if nothing is stored for this
        // category, the click is not forwarded.
        AdModel model = (AdModel) AdManager.activeAds.get(AdUtils.normalizeAdCate(this.adSource.getAdCate()));
        if (model != null) {
            model.performClick();
        }

    }

    @Override
    public final void onAdImpression(TPAdInfo p0) {
        // Throws if the SDK passes null info, before any lookup is done.
        Intrinsics.checkNotNullParameter(p0, "p0");
        AdModel model = (AdModel) AdManager.activeAds.get(AdUtils.normalizeAdCate(this.adSource.getAdCate()));
        if (model != null) {
            model.performRevenue();
        }

    }

    @Override
    public final void onAdLoadFailed(TPAdError tpAdError) {
        Log.d("logEvent", "loadNav failed --- adPlace=" + this.adPlace + ", adScene=" + this.adScene + ", code=" + (tpAdError != null ? tpAdError.getErrorMsg() : null));
        // Counted on failure just as on success, so the count grows once per finished attempt
        // whatever the outcome.
        AdManager.incrementOpenCount(this.adPlace);
    }

    @Override
    public final void onAdLoaded(TPAdInfo p0, TPBaseAd tpBaseAd) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        double ecpm = AdUtils.estimateEcpm(p0);
        String adSourceName = AdUtils.getAdSourceName(p0);
        String adSourceId = p0.adSourceId;
        Intrinsics.checkNotNullExpressionValue(adSourceId, "adSourceId");
        // The creation time is when this callback runs, not startTime; the last argument is passed
        // as null.
        AdModel adModel = new AdModel(this.nativeAd, this.adSource, ecpm, adSourceName, adSourceId, System.currentTimeMillis(), AdUtils.isConfigured(), null);
        // Stores under the normalized category so the click and impression callbacks of this
        // listener can find the model.
        AdManager.activeAds.put(AdUtils.normalizeAdCate(this.adSource.getAdCate()), adModel);
        String placeText = String.valueOf(this.adPlace);
        AdScene scene = this.adScene;
        Log.d("logEvent", "loadNav successful --- adPlace=" + placeText + ", adScene=" + scene + "，adModel=" + adModel);
        AdEventReporter.loaded(adModel.getRevenue(), this.startTime, this.adPlace.name(), this.adSource.getAdNumber(), adModel.getChannel(), this.adScene.name(), this.adSource.getAdCate(), adModel.getAdSourceId(), AdUtils.isConfigured());
        AdManager.incrementOpenCount(this.adPlace);
    }
}
