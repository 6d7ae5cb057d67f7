/*
 * Acts as a TradPlus splash listener in one of two modes fixed by the constructor: kind 0 follows
 * a load, and kind 1 follows the display of an ad that is already loaded. The fields ad and extra
 * hold different types per mode, and each callback casts them only inside the case for its own
 * mode. In load mode the new AdModel is stored in AdManager.activeAds under the raw ad category
 * and reported. In show mode impressions and clicks are reported and the model is removed; on
 * close or show failure the IndexedAction runs and the show is reported. Callbacks that do not
 * match the mode fall through to the SplashAdListener defaults.
 */
package app.ads;

import android.util.Log;

import app.ads.util.AdUtils;
import app.bridge.CacheRepository;
import app.playback.notify.PlayerController;
import app.polling.AppState;

import com.raldeza.player.data.model.AdModel;
import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdScene;
import com.raldeza.player.data.model.AdSource;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.splash.SplashAdListener;
import com.tradplus.ads.open.splash.TPSplash;

import kotlin.jvm.internal.Intrinsics;

public final class SplashAdLoader extends SplashAdListener {
    // 0: loading a splash ad, 1: showing an already loaded one
    public final int kind;
    /**
     * TPSplash when kind is 0 and AdModel when kind is 1; a cast to the other type would throw
     * ClassCastException.
     */
    public final Object ad;
    public final AdPlace adPlace;
    public final AdScene adScene;
    public final long startTime;
    /**
     * AdSource when kind is 0 and IndexedAction when kind is 1.
     */
    public final Object extra;

    /**
     * Load mode: pass this listener when loading the given splash.
     */
    public SplashAdLoader(final TPSplash splash, final AdSource adSource, final AdPlace adPlace, final AdScene adScene, final long startTime) {
        this.kind = 0;
        this.ad = splash;
        this.extra = adSource;
        this.adPlace = adPlace;
        this.adScene = adScene;
        this.startTime = startTime;
    }

    /**
     * Show mode: indexedAction runs once the ad closes or fails to show.
     */
    public SplashAdLoader(final AdModel adModel, final AdPlace adPlace, final AdScene adScene, final long startTime, final IndexedAction indexedAction) {
        this.kind = 1;
        this.ad = adModel;
        this.adPlace = adPlace;
        this.adScene = adScene;
        this.startTime = startTime;
        this.extra = indexedAction;
    }

    @Override
    public void onAdClicked(final TPAdInfo tpAdInfo) {
        switch (this.kind) {
            case 1: {
                // Only the show-mode path rejects null info; in load mode the call goes straight
                // to the superclass.
                Intrinsics.checkNotNullParameter(tpAdInfo, "p0");
                AdModel adModel = (AdModel) this.ad;
                AdPlace adPlace = this.adPlace;
                String name = adPlace.name();
                String adNumber = adModel.getAdSource().getAdNumber();
                String channel = adModel.getChannel();
                String name2 = this.adScene.name();
                String adCate1 = adModel.getAdSource().getAdCate();
                double revenue = adModel.getRevenue();
                String adSourceId1 = adModel.getAdSourceId();
                boolean group = adModel.getGroup();
                // The group flag comes from the model as recorded at load time, not from the
                // current AdUtils.isConfigured value.
                AdEventReporter.clicked(revenue, this.startTime, name, adNumber, channel, name2, adCate1, adSourceId1, group);
                return;
            }
        }
        super.onAdClicked(tpAdInfo);
    }

    @Override
    public void onAdClosed(final TPAdInfo tpAdInfo) {
        switch (this.kind) {
            // The caller's action runs first, then the show is reported and playback resumes
            // through the main view model.
            case 1: {
                ((IndexedAction) this.extra).invoke();
                AdUtils.reportAdShow(this.adPlace, this.adScene);
                // The cast throws ClassCastException if the main view model is not a
                // PlayerController.
                PlayerController vm = (PlayerController) AppState.getMainViewModel();
                vm.resumeIfPaused();
                return;
            }
        }
        super.onAdClosed(tpAdInfo);
    }

    @Override
    public void onAdImpression(final TPAdInfo tpAdInfo) {
        switch (this.kind) {
            case 1: {
                AdModel adModel = (AdModel) this.ad;
                Intrinsics.checkNotNullParameter(tpAdInfo, "p0");
                // Remember the time of the first ad impression
                CacheRepository cache = CacheRepository.INSTANCE;
                // Zero means no time has been recorded yet, so only the first impression sets it
                // and later impressions keep that earlier time.
                if (cache.getAdFirstShowTime() == 0L) {
                    long currentTimeMillis = System.currentTimeMillis();
                    CacheRepository.adFirstShowTime.setValue(cache, CacheRepository.PROPERTIES[21], currentTimeMillis);
                }

                // Drops the shown model using the raw category, the same key that load mode stores
                // under.
                AdManager.activeAds.remove(adModel.getAdSource().getAdCate());
                AdPlace adPlace = this.adPlace;
                String place = adPlace.name();
                AdScene adScene = this.adScene;
                Log.d("logEvent", "showOpen --- place=" + place + ", adScene=" + adScene);
                double revenue = adModel.getRevenue();
                String name = adPlace.name();
                String adNumber = adModel.getAdSource().getAdNumber();
                String channel = adModel.getChannel();
                String name2 = adScene.name();
                String adCate1 = adModel.getAdSource().getAdCate();
                String adSourceId1 = adModel.getAdSourceId();
                boolean group = adModel.getGroup();
                // Impressions are reported with the listener's startTime, the time the show began.
                AdEventReporter.impression(revenue, this.startTime, name, adNumber, channel, name2, adCate1, adSourceId1, group);
                return;
            }
        }
        super.onAdImpression(tpAdInfo);
    }

    @Override
    public void onAdLoadFailed(final TPAdError tpAdError) {
        switch (this.kind) {
            // A load failure is only logged and counted; nothing is stored in activeAds.
            case 0: {
                AdPlace adPlace = this.adPlace;
                AdScene adScene = this.adScene;
                String msg;
                if (tpAdError != null) msg = tpAdError.getErrorMsg();
                else msg = null;

                Log.d("logEvent", "loadOpen failed --- adPlace=" + adPlace + ", adScene=" + adScene + ", code=" + msg);
                AdManager.incrementOpenCount(this.adPlace);
                return;
            }
        }
        super.onAdLoadFailed(tpAdError);
    }

    @Override
    public void onAdLoaded(TPAdInfo p0, TPBaseAd tpBaseAd) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                TPSplash splash = (TPSplash) this.ad;
                AdSource adSource = (AdSource) this.extra;
                double ecpm = AdUtils.estimateEcpm(p0);
                String adSourceName = AdUtils.getAdSourceName(p0);
                String adSourceId = p0.adSourceId;
                Intrinsics.checkNotNullExpressionValue(adSourceId, "adSourceId");
                // The same AdModel construction as for native ads, but wrapping the TPSplash, with
                // the load time taken at this callback.
                AdModel adModel = new AdModel(splash, adSource, ecpm, adSourceName, adSourceId, System.currentTimeMillis(), AdUtils.isConfigured(), null);
                // Keyed by the raw category, not the normalized one that NativeAdLoader uses; the
                // show-mode impression and show-failure paths remove by this same raw key.
                AdManager.activeAds.put(adSource.getAdCate(), adModel);
                String adPlace = String.valueOf(this.adPlace);
                AdScene adScene = this.adScene;
                Log.d("logEvent", "loadOpen successful --- adPlace=" + adPlace + ", adScene=" + adScene + "\uFF0CadModel=" + adModel);
                AdEventReporter.loaded(adModel.getRevenue(), this.startTime, this.adPlace.name(), adSource.getAdNumber(), adModel.getChannel(), this.adScene.name(), adSource.getAdCate(), adModel.getAdSourceId(), AdUtils.isConfigured());
                // Counted on success as well as on failure, so each finished load attempt
                // increments the count once.
                AdManager.incrementOpenCount(this.adPlace);
                return;
            }
        }

        super.onAdLoaded(p0, tpBaseAd);
    }

    @Override
    public void onAdShowFailed(final TPAdInfo tpAdInfo, final TPAdError tpAdError) {
        switch (this.kind) {
            case 1: {
                AdModel adModel = (AdModel) this.ad;
                // A show failure also discards the model and runs the action, but unlike
                // onAdClosed it does not resume playback.
                AdManager.activeAds.remove(adModel.getAdSource().getAdCate());
                ((IndexedAction) this.extra).invoke();
                AdPlace place = this.adPlace;
                AdScene scene = this.adScene;
                AdUtils.reportAdShow(place, scene);
                Log.d("logEvent", "showOpen failed --- place=" + place.name() + ", adScene=" + scene);
                return;
            }
        }
        super.onAdShowFailed(tpAdInfo, tpAdError);
    }
}
