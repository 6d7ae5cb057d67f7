/*
 * Shows a full-screen TradPlus native ad that was stored in AdManager.activeAds under the
 * normalized "fn" key. setupViews takes that model and finishes at once if it holds no TPNative.
 * Otherwise it shows the close control right away, or defers it through a hierarchy listener when
 * the source sets fre_asz above zero. It then renders the ad, attaches an event listener and
 * updates the show counters in CacheRepository. onDestroy clears the entry and hands the model,
 * with isShown, to AdUtils.loadAdAsync. setupCloseButton picks the close icon from the channel and
 * the source flags, then starts a countdown.
 */
package com.raldeza.player.ad;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AdManager;
import app.ads.CloseButtonRunnable;
import app.ads.NavAdRender;
import app.ads.NavAdSupplier;
import app.ads.NavClickListener;
import app.ads.NavHierarchyListener;
import app.ads.TimeCountdown;
import app.ads.util.AdUtils;
import app.bridge.CacheRepository;
import app.bridge2.ActivityBinding;
import w5.EmojiCompatHolder;
import time.DurationFormatter;
import app.ui.callbacks.BaseActivity;

import com.raldeza.player.data.model.AdModel;
import com.raldeza.player.data.model.AdSource;
import com.raldeza.player.databinding.ActivityNavAdBinding;
import com.tradplus.ads.open.nativead.TPNative;
import com.wavemusicplayer.app.R;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class NavAdActivity extends BaseActivity<ActivityNavAdBinding> {
    public static final int defaultValue = 0;
    /**
     * Filled in setupViews from AdManager.activeAds and read again in onDestroy and
     * setupCloseButton.
     */
    public AdModel adModel;
    public boolean isShown;
    /**
     * Both names are computed once, on first access, by NavAdSupplier variants 1 and 2, and are
     * only used in the show log.
     */
    public final Lazy placeName = LazyKt.lazy(new NavAdSupplier(this, 1));
    public final Lazy adSceneName = LazyKt.lazy(new NavAdSupplier(this, 2));

    // Depth-first search for the FrameLayout with id nav_layout
    public static FrameLayout findNavLayout(ViewGroup viewGroup) {
        // A null group, or no match anywhere in the tree, returns null. Each child is tested
        // itself before its subtree, so the first match in child order wins.
        if (viewGroup != null) {
            int childCount = viewGroup.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View childAt = viewGroup.getChildAt(index);
                if (childAt.getId() == R.id.nav_layout && (childAt instanceof FrameLayout)) {
                    return (FrameLayout) childAt;
                }
                if (childAt instanceof ViewGroup) {
                    FrameLayout findNavLayout = findNavLayout((ViewGroup) childAt);
                    if (findNavLayout != null) {
                        return findNavLayout;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The empty body swallows the back key, so the activity is left only through finish().
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onDestroy() {
        // The entry is removed first, so a later lookup under the same key no longer finds this
        // model; the model is then passed on with whether it was shown.
        AdManager.activeAds.remove(AdUtils.normalizeAdCate("fn"));
        AdModel adModel = this.adModel;
        if (adModel != null) {
            AdUtils.loadAdAsync(adModel, this.isShown, new NavAdSupplier(this, 0));
        }
        super.onDestroy();
    }

    @Override
    public final void setupViews() {
        // Arguments 0, 0 turn off the open animation; each finish() call below does the same for
        // the close.
        overridePendingTransition(0, 0);
        AdModel adModel = (AdModel) AdManager.activeAds.get(AdUtils.normalizeAdCate("fn"));
        this.adModel = adModel;
        Object ad = adModel != null ? adModel.getAd() : null;
        TPNative nativeAd = ad instanceof TPNative ? (TPNative) ad : null;
        if (nativeAd == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        AdModel adModel2 = this.adModel;
        AdSource adSource;
        Integer freAszValue;
        int freAsz;
        // If the model, its source or fre_asz is missing, freAsz falls back to 0.
        if (adModel2 == null || (adSource = adModel2.getAdSource()) == null || (freAszValue = adSource.getFre_asz()) == null) {
            freAsz = 0;
        } else {
            freAsz = freAszValue;
        }
        boolean hasDelay = freAsz > 0;
        // 8 is View.GONE and 0 is View.VISIBLE. For example, fre_asz 3 hides the close layout, and
        // the hierarchy listener receives 3.
        findViewById(R.id.closeLayout).setVisibility(hasDelay ? 8 : 0);
        long currentTimeMillis = System.currentTimeMillis();
        NavAdRender navAdRender = new NavAdRender(this, freAsz);
        FrameLayout adLayout = (FrameLayout) findViewById(R.id.ad_layout);
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.rootView);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.center_layout);
        if (hasDelay) {
            adLayout.setOnHierarchyChangeListener(new NavHierarchyListener(this, adLayout, linearLayout, constraintLayout, freAsz));
        } else {
            AdModel adModel3 = this.adModel;
            String channel;
            if (adModel3 == null || (channel = adModel3.getChannel()) == null) {
                channel = "";
            }
            // Passing null makes setupCloseButton use the views from the activity binding; a
            // missing channel becomes "".
            setupCloseButton(null, channel);
        }
        nativeAd.showAd(adLayout, navAdRender, "");
        AdModel adModel4 = this.adModel;
        // This cannot fail here, because a non-null nativeAd means adModel was non-null.
        Intrinsics.checkNotNull(adModel4);
        // The listener gets the time taken before showAd so it can measure from the start of
        // display.
        adModel4.setEventListener(new app.ads.NavAdEventListener(this, currentTimeMillis));
        Log.d("logEvent", "showNav --- place=" + ((String) this.placeName.getValue()) + ", adScene=" + ((String) this.adSceneName.getValue()));
        CacheRepository repository = CacheRepository.INSTANCE;
        Map map = AdUtils.parseJsonMap(repository.getFullAdShowTimes());
        AdModel adModel5 = this.adModel;
        Intrinsics.checkNotNull(adModel5);
        // The per-source show count is keyed by ad number. For example, {"7":2} becomes {"7":3},
        // and an absent key starts at 1.
        if (map.containsKey(adModel5.getAdSource().getAdNumber())) {
            AdModel adModel6 = this.adModel;
            Intrinsics.checkNotNull(adModel6);
            Object obj = map.get(adModel6.getAdSource().getAdNumber());
            Intrinsics.checkNotNull(obj);
            int intValue = ((Number) obj).intValue() + 1;
            AdModel adModel7 = this.adModel;
            Intrinsics.checkNotNull(adModel7);
            map.put(adModel7.getAdSource().getAdNumber(), Integer.valueOf(intValue));
        } else {
            AdModel adModel7 = this.adModel;
            Intrinsics.checkNotNull(adModel7);
            map.put(adModel7.getAdSource().getAdNumber(), 1);
        }
        // The raised count is stored, as InterstitialListener does, so the mx_lt cap counts native shows too.
        CacheRepository.fullAdShowTimes.setValue(repository, CacheRepository.PROPERTIES[20], adconfig.GsonProvider.getGson().toJson(map));
        // Reset the daily counter on a new day, then bump the daily and total show counters
        EmojiCompatHolder showTimeDelegate = CacheRepository.fnavAdShowTime;
        KProperty[] properties = CacheRepository.PROPERTIES;
        // Indices 77, 78 and 79 of PROPERTIES select the total count, the daily count and the last
        // show time.
        if (!DurationFormatter.isToday(((Number) showTimeDelegate.getValue(repository, properties[79])).longValue())) {
            CacheRepository.fnavAdDailyShowTimes.setValue(repository, properties[78], 0);
        }
        EmojiCompatHolder dailyShowTimes = CacheRepository.fnavAdDailyShowTimes;
        int dailyCount = ((Number) dailyShowTimes.getValue(repository, properties[78])).intValue() + 1;
        dailyShowTimes.setValue(repository, properties[78], dailyCount);
        EmojiCompatHolder showTimes = CacheRepository.fnavAdShowTimes;
        int showCount = ((Number) showTimes.getValue(repository, properties[77])).intValue() + 1;
        showTimes.setValue(repository, properties[77], showCount);
        long now = System.currentTimeMillis();
        showTimeDelegate.setValue(repository, properties[79], now);
        // The first show time is written only while it is still 0, so later shows never overwrite
        // it.
        if (repository.getAdFirstShowTime() == 0L) {
            long firstShowTime = System.currentTimeMillis();
            CacheRepository.adFirstShowTime.setValue(repository, properties[21], firstShowTime);
        }
    }

    public final void setupCloseButton(FrameLayout frameLayout, String channel) {
        try {
            Log.i("logEvent", "channel---".concat(channel));
            boolean isGoogle = true;
            // Both checks ignore case. For example, "Meta Audience" counts as Facebook, and
            // "AdMob" counts as Google.
            boolean isFacebook = StringsKt.contains(channel, "facebook", true) || StringsKt.contains(channel, "meta", true);
            if (!StringsKt.contains(channel, "google", true) && !StringsKt.contains(channel, "admob", true)) {
                isGoogle = false;
            }
            ActivityBinding binding = this.binding;
            // A null frameLayout takes the time and close views from the activity binding;
            // otherwise they are looked up inside the given layout.
            TextView timeView = frameLayout == null ? ((ActivityNavAdBinding) binding.getBinding()).tvTime : (TextView) frameLayout.findViewById(R.id.tv_time);
            ImageView closeView = frameLayout == null ? ((ActivityNavAdBinding) binding.getBinding()).ivClose : (ImageView) frameLayout.findViewById(R.id.iv_close);
            AdModel adModel = this.adModel;
            AdSource adSource;
            boolean useWhiteIcon = adModel != null && (adSource = adModel.getAdSource()) != null
                    && Intrinsics.areEqual(adSource.getMt_ck_bkgd(), Boolean.TRUE);
            int closeIconRes;
            // The white icon needs mt_ck_bkgd true and a Facebook channel. Otherwise, ga_ck_nbk
            // true and a Google channel give the ga icon, and anything else gets the gray one.
            if (useWhiteIcon && isFacebook) {
                closeIconRes = R.drawable.nav_close_white;
            } else {
                AdModel adModel2 = this.adModel;
                AdSource adSource2;
                boolean useGaIcon = adModel2 != null && (adSource2 = adModel2.getAdSource()) != null
                        && Intrinsics.areEqual(adSource2.getGa_ck_nbk(), Boolean.TRUE);
                closeIconRes = useGaIcon && isGoogle ? R.drawable.nav_close_ga : R.drawable.nav_close_gray;
            }
            closeView.setImageResource(closeIconRes);
            // Posting the runnable lets it run after the close view has been laid out, with the
            // channel flags it needs.
            closeView.post(new CloseButtonRunnable(closeView, isFacebook, this, isGoogle));
            closeView.setOnClickListener(new NavClickListener(closeView, 0, this));
            // The countdown drives both the time text and the close view.
            new TimeCountdown(timeView, closeView).start();
        } catch (Exception e) {
            // Any exception while wiring the close control closes the activity without an
            // animation, rather than leaving it with no way out.
            finish();
            overridePendingTransition(0, 0);
        }
    }
}
