/*
 * Handles the ad SDK's interstitial callbacks for one shown ad. A click sets a flag shared with
 * the caller and reports a click event. An impression updates stored show counters, the daily
 * reset, the per-ad-number count map and the first-show time before reporting. Closing runs the
 * supplied follow-up action, starts loading the next ad with the click flag, and asks the main
 * view model to resume. The load, failure and video callbacks do nothing.
 */
package app.ads;

import android.util.Log;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import adconfig.GsonProvider;

import app.ads.util.AdUtils;

import app.bridge.CacheRepository;

import com.raldeza.player.data.model.AdModel;
import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdScene;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;


import app.playback.notify.PlayerController;

import app.player2.PlayerPagerAdapter;

import w5.EmojiCompatHolder;

import kotlin.reflect.KProperty;

import app.polling.AppState;


import time.DurationFormatter;

// Listener of an interstitial ad while it is shown.
public final class InterstitialListener implements InterstitialAdListener {
    /**
     * The ad being shown. Its source supplies the ad number and category used in every report and
     * counter.
     */
    public Object model;
    public Object place;
    public Object scene;
    /**
     * Identifier forwarded unchanged to the click and impression reports.
     */
    public long id;
    /**
     * Action run first when the ad closes.
     */
    public Object target;
    /**
     * Shared Ref.BooleanRef that is set to true on a click. The caller holding the same reference
     * sees the change, and onAdClosed reads it back.
     */
    public final Object holder;

    public InterstitialListener(AdModel model, AdPlace place, AdScene scene, long id, IndexedAction target, Ref.BooleanRef holder) {
        this.model = model;
        this.place = place;
        this.scene = scene;
        this.id = id;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public void onAdClicked(TPAdInfo tPAdInfo) {
        // The info argument must be non-null. After the check the click flag is set before
        // anything is reported.
        Intrinsics.checkNotNullParameter(tPAdInfo, "p0");
        ((Ref.BooleanRef) this.holder).element = true;
        String name = ((AdPlace) this.place).name();
        AdModel adModel = (AdModel) this.model;
        String adNumber = adModel.getAdSource().getAdNumber();
        String channel = adModel.getChannel();
        String name2 = ((AdScene) this.scene).name();
        String adCate = adModel.getAdSource().getAdCate();
        double revenue = adModel.getRevenue();
        String adSourceId = adModel.getAdSourceId();
        boolean group = adModel.getGroup();
        // Revenue and id come first in the argument list, followed by the string fields and the
        // group flag.
        AdEventReporter.clicked(revenue, this.id, name, adNumber, channel, name2, adCate, adSourceId, group);
    }

    @Override
    public void onAdClosed(TPAdInfo tPAdInfo) {
        ((IndexedAction) this.target).invoke();
        // The follow-up action runs before the reload. The reload receives whether this ad was
        // clicked, plus an action that reports a show for the same place and scene.
        AdUtils.loadAdAsync((AdModel) this.model, ((Ref.BooleanRef) this.holder).element, new IndexedAction(0, () -> { AdUtils.reportAdShow((AdPlace) this.place, (AdScene) this.scene); return kotlin.Unit.INSTANCE; }));
        AppState.getMainViewModel().resumeIfPaused();
    }

    @Override
    public void onAdFailed(TPAdError tPAdError) {
    }

    @Override
    public void onAdImpression(TPAdInfo tPAdInfo) {
        AdScene adScene = (AdScene) this.scene;
        AdPlace adPlace = (AdPlace) this.place;
        AdModel adModel = (AdModel) this.model;
        Intrinsics.checkNotNullParameter(tPAdInfo, "p0");
        CacheRepository cacheRepository = CacheRepository.INSTANCE;
        // getClass() only forces a null check on the repository instance.
        cacheRepository.getClass();
        EmojiCompatHolder showTimeDelegate = CacheRepository.intAdShowTime;
        // Stored properties are addressed by index: 74 is total shows, 75 daily shows, 76 last
        // show time, 20 the per-number JSON map and 21 the first show time.
        KProperty[] kPropertyArr = CacheRepository.PROPERTIES;
        // Reset the daily counter when the last show was not today.
        if (!DurationFormatter.isToday(((Number) showTimeDelegate.getValue(cacheRepository, kPropertyArr[76])).longValue())) {
            // For example, a first impression on a new day resets the daily count to 0 here, and
            // the lines below then store 1.
            CacheRepository.intAdDailyShowTimes.setValue(cacheRepository, kPropertyArr[75], 0);
        }
        EmojiCompatHolder dailyDelegate = CacheRepository.intAdDailyShowTimes;
        int intValue = ((Number) dailyDelegate.getValue(cacheRepository, kPropertyArr[75])).intValue();
        // Daily and total counts each rise by one per impression.
        dailyDelegate.setValue(cacheRepository, kPropertyArr[75], intValue + 1);
        EmojiCompatHolder totalDelegate = CacheRepository.intAdShowTimes;
        int intValue2 = ((Number) totalDelegate.getValue(cacheRepository, kPropertyArr[74])).intValue();
        totalDelegate.setValue(cacheRepository, kPropertyArr[74], intValue2 + 1);
        // The last show time is written after the day check, so the next impression compares
        // against this one.
        long currentTimeMillis = System.currentTimeMillis();
        showTimeDelegate.setValue(cacheRepository, kPropertyArr[76], currentTimeMillis);
        // Removes this category's entry from the active-ads map, keyed by the normalized category
        // name.
        AdManager.activeAds.remove(AdUtils.normalizeAdCate(adModel.getAdSource().getAdCate()));
        // Per-ad-number counts are stored as a JSON object string that is parsed, incremented and
        // written back. {"A":2} becomes {"A":3}, and an unseen number starts at 1.
        Map l = AdUtils.parseJsonMap(cacheRepository.getFullAdShowTimes());
        if (l.containsKey(adModel.getAdSource().getAdNumber())) {
            Object num = l.get(adModel.getAdSource().getAdNumber());
            Intrinsics.checkNotNull(num);
            l.put(adModel.getAdSource().getAdNumber(), Integer.valueOf(((Number) num).intValue() + 1));
        } else {
            l.put(adModel.getAdSource().getAdNumber(), 1);
        }
        String json = GsonProvider.getGson().toJson(l);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        CacheRepository.fullAdShowTimes.setValue(cacheRepository, kPropertyArr[20], json);
        // The first show time is written only while it is still 0, so later impressions keep the
        // earliest time.
        if (cacheRepository.getAdFirstShowTime() == 0) {
            long currentTimeMillis2 = System.currentTimeMillis();
            CacheRepository.adFirstShowTime.setValue(cacheRepository, kPropertyArr[21], currentTimeMillis2);
        }
        // The debug log and the report below reuse the same place, scene and model read at the top
        // of this method.
        Log.d("logEvent", "showInt --- place=" + adPlace.name() + ", adScene=" + adScene);
        double revenue = adModel.getRevenue();
        String name = adPlace.name();
        String adNumber = adModel.getAdSource().getAdNumber();
        String channel = adModel.getChannel();
        String name2 = adScene.name();
        String adCate = adModel.getAdSource().getAdCate();
        String adSourceId = adModel.getAdSourceId();
        boolean group = adModel.getGroup();
        AdEventReporter.impression(revenue, this.id, name, adNumber, channel, name2, adCate, adSourceId, group);
    }

    @Override
    public void onAdLoaded(TPAdInfo tPAdInfo) {
    }

    @Override
    public void onAdVideoEnd(TPAdInfo tPAdInfo) {
    }

    @Override
    public void onAdVideoError(TPAdInfo tPAdInfo, TPAdError tPAdError) {
    }

    @Override
    public void onAdVideoStart(TPAdInfo tPAdInfo) {
    }
}
