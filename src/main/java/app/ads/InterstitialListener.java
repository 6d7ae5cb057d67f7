package app.ads;

import android.util.Log;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.x0_2;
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

import intrinsics.ClickState;
import intrinsics.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import pager.FragmentVisibilityHelper;
import pager.PagerAdapterHolder;

import app.playback.notify.PlayerController;

import app.player2.PlayerPagerAdapter;

import prefs.EmojiCompatHolder;

import properties.KProperty;

import provider.PlayerProvider;

import sparse.LongSparseArray;

import time.DurationFormatter;

// Serves either as an interstitial ad listener or, when built from a pager adapter, as the pager's lifecycle updater.
public final class InterstitialListener implements InterstitialAdListener {
    /**
     * In the ad role these hold the AdModel, AdPlace and AdScene. The pager constructor leaves
     * them and target unset, so target must be given the ViewPager2 before updateMaxLifecycle
     * runs.
     */
    public Object model;
    public Object place;
    public Object scene;
    /**
     * In the pager role this is the item id of the resumed page, starting at -1 so the first call
     * always proceeds. In the ad role it is passed through to event reporting.
     */
    public long id;
    public Object target;
    /**
     * This is a ClickState in the ad role and a PagerAdapterHolder in the pager role. Using a
     * method meant for the other role throws ClassCastException.
     */
    public final Object holder;

    public InterstitialListener(AdModel model, AdPlace place, AdScene scene, long id, IndexedAction target, ClickState holder) {
        this.model = model;
        this.place = place;
        this.scene = scene;
        this.id = id;
        this.target = target;
        this.holder = holder;
    }

    /**
     * The RecyclerView must be the direct child of a ViewPager2; otherwise this throws
     * IllegalStateException naming the actual parent.
     */
    public static ViewPager2 getViewPager(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    // Caps every added fragment at STARTED except the current page's, which is resumed.
    public void updateMaxLifecycle(boolean z) {
        boolean z2;
        Fragment fragment;
        PagerAdapterHolder pagerAdapterHolder = (PagerAdapterHolder) this.holder;
        FragmentVisibilityHelper fragmentVisibilityHelper = pagerAdapterHolder.visibilityHelper;
        LongSparseArray longSparseArray = pagerAdapterHolder.fragmentMap;
        x0_2 fragmentManager = pagerAdapterHolder.fragmentManager;
        // Skipped while the pager is not idle (scroll state 0) or no fragments are registered.
        if (!fragmentManager.K() && ((ViewPager2) this.target).getScrollState() == 0 && longSparseArray.size() != 0) {
            PlayerPagerAdapter playerPagerAdapter = (PlayerPagerAdapter) pagerAdapterHolder;
            if (playerPagerAdapter.fragments.size() != 0) {
                int currentItem = ((ViewPager2) this.target).getCurrentItem();
                // A current item beyond the adapter's fragment list is ignored.
                if (currentItem < playerPagerAdapter.fragments.size()) {
                    // Positions are used directly as keys into fragmentMap.
                    long itemId = (long) currentItem;
                    // Unless z forces it, an unchanged current page is a no-op.
                    if (itemId != this.id || z) {
                        Fragment fragment2 = (Fragment) longSparseArray.get(itemId);
                        // id changes only when the current page's fragment exists and is added, so
                        // a missing fragment is retried on the next call.
                        if (fragment2 != null && fragment2.isAdded()) {
                            this.id = itemId;
                            fragmentManager.getClass();
                            androidx.fragment.app.a backStackRecord = new androidx.fragment.app.a(fragmentManager);
                            ArrayList arrayList = new ArrayList();
                            Fragment fragment3 = null;
                            for (int i = 0; i < longSparseArray.size(); i++) {
                                long keyAt = longSparseArray.keyAt(i);
                                Fragment fragment4 = (Fragment) longSparseArray.valueAt(i);
                                if (fragment4.isAdded()) {
                                    if (keyAt != this.id) {
                                        backStackRecord.i(fragment4, androidx.lifecycle.q_2.STARTED);
                                        fragmentVisibilityHelper.getClass();
                                        ArrayList arrayList2 = new ArrayList();
                                        Iterator it2 = fragmentVisibilityHelper.items.iterator();
                                        if (it2.hasNext()) {
                                            throw com.tradplus.ads.base.network.a.i(it2);
                                        }
                                        arrayList.add(arrayList2);
                                    } else {
                                        fragment3 = fragment4;
                                    }
                                    if (keyAt == this.id) {
                                        fragment = fragment4;
                                    } else {
                                        fragment = null;
                                    }
                                    if (fragment != null) {
                                        z2 = true;
                                    } else {
                                        z2 = false;
                                    }
                                    // Only the current page's fragment has its menu visible; every
                                    // other added fragment is hidden.
                                    fragment4.setMenuVisibility(z2);
                                }
                            }
                            if (fragment3 != null) {
                                // The RESUMED operation comes after the loop, so it is the last
                                // operation in the transaction.
                                backStackRecord.i(fragment3, androidx.lifecycle.q_2.RESUMED);
                                fragmentVisibilityHelper.getClass();
                                ArrayList arrayList3 = new ArrayList();
                                Iterator it3 = fragmentVisibilityHelper.items.iterator();
                                if (it3.hasNext()) {
                                    throw com.tradplus.ads.base.network.a.i(it3);
                                }
                                arrayList.add(arrayList3);
                            }
                            // An empty transaction is never committed. A transaction already
                            // marked for the back stack throws instead.
                            if (!backStackRecord.a_4.isEmpty()) {
                                if (backStackRecord.g) {
                                    throw new IllegalStateException("This transaction is already being added to the back stack");
                                }
                                backStackRecord.p.y(backStackRecord, false);
                                // The current page's event list was added last, so after reversing
                                // it is dispatched first.
                                Collections.reverse(arrayList);
                                int size = arrayList.size();
                                for (int k = 0; k < size; k++) {
                                    List events = (List) arrayList.get(k);
                                    fragmentVisibilityHelper.getClass();
                                    FragmentVisibilityHelper.dispatch(events);
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
            }
        }
    }

    @Override
    public void onAdClicked(TPAdInfo tPAdInfo) {
        // Records the click so that onAdClosed can pass it to handleClosed.
        Intrinsics.checkNotNullParameter(tPAdInfo, "p0");
        ((ClickState) this.holder).value = true;
        String name = ((AdPlace) this.place).name();
        AdModel adModel = (AdModel) this.model;
        String adNumber = adModel.getAdSource().getAdNumber();
        String channel = adModel.getChannel();
        String name2 = ((AdScene) this.scene).name();
        String adCate = adModel.getAdSource().getAdCate();
        double revenue = adModel.getRevenue();
        String adSourceId = adModel.getAdSourceId();
        boolean group = adModel.getGroup();
        android.support.v4.media.session.b_2.q(revenue, this.id, name, adNumber, channel, name2, adCate, adSourceId, group);
    }

    @Override
    public void onAdClosed(TPAdInfo tPAdInfo) {
        ((IndexedAction) this.target).invoke();
        // target runs before the close handling. The show report is passed as a DispatchAction of
        // kind 0 with this place and scene.
        AdUtils.handleClosed((AdModel) this.model, ((ClickState) this.holder).value, new DispatchAction(0, (AdPlace) this.place, (AdScene) this.scene));
        ((PlayerController) PlayerProvider.get()).update();
    }

    /**
     * Failures are ignored; no state changes.
     */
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
        cacheRepository.getClass();
        EmojiCompatHolder showTimeDelegate = CacheRepository.intAdShowTime;
        KProperty[] kPropertyArr = CacheRepository.PROPERTIES;
        // Reset the daily counter when the last show was not today.
        if (!DurationFormatter.isToday(((Number) showTimeDelegate.getValue(cacheRepository, kPropertyArr[76])).longValue())) {
            CacheRepository.intAdDailyShowTimes.setValue(cacheRepository, kPropertyArr[75], 0);
        }
        EmojiCompatHolder dailyDelegate = CacheRepository.intAdDailyShowTimes;
        int intValue = ((Number) dailyDelegate.getValue(cacheRepository, kPropertyArr[75])).intValue();
        dailyDelegate.setValue(cacheRepository, kPropertyArr[75], intValue + 1);
        EmojiCompatHolder totalDelegate = CacheRepository.intAdShowTimes;
        int intValue2 = ((Number) totalDelegate.getValue(cacheRepository, kPropertyArr[74])).intValue();
        totalDelegate.setValue(cacheRepository, kPropertyArr[74], intValue2 + 1);
        // The show time is stored only after the daily reset check, which must read the previous
        // show time.
        long currentTimeMillis = System.currentTimeMillis();
        showTimeDelegate.setValue(cacheRepository, kPropertyArr[76], currentTimeMillis);
        // The category is no longer listed as active once its ad has been shown.
        AdManager.activeAds.remove(AdUtils.normalizeAdCate(adModel.getAdSource().getAdCate()));
        // Per-ad-number show counts are kept as a JSON map. {"A":2} becomes {"A":3} for ad number
        // A, and an unseen number starts at 1.
        Map l = AdUtils.parseJsonMap(cacheRepository.getFullAdShowTimes2());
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
        // The first show time is written once only, while it is still 0.
        if (cacheRepository.getAdFirstShowTime2() == 0) {
            long currentTimeMillis2 = System.currentTimeMillis();
            CacheRepository.adFirstShowTime.setValue(cacheRepository, kPropertyArr[21], currentTimeMillis2);
        }
        Log.d("logEvent", "showInt --- place=" + adPlace.name() + ", adScene=" + adScene);
        double revenue = adModel.getRevenue();
        String name = adPlace.name();
        String adNumber = adModel.getAdSource().getAdNumber();
        String channel = adModel.getChannel();
        String name2 = adScene.name();
        String adCate = adModel.getAdSource().getAdCate();
        String adSourceId = adModel.getAdSourceId();
        boolean group = adModel.getGroup();
        android.support.v4.media.session.b_2.N(revenue, this.id, name, adNumber, channel, name2, adCate, adSourceId, group);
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

    public InterstitialListener(PagerAdapterHolder holder) {
        this.holder = holder;
        this.id = -1L;
    }
}
