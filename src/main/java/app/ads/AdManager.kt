/*
 * Loads and shows TradPlus interstitial, native and splash ads for each AdPlace, driven by the
 * AdConfig entries held in adConfigs. loadAds groups a placement's sources by normalized category
 * and skips categories whose cache AdUtils reports as valid. For each remaining category it picks
 * sources either by highest weightRate or by matching a stored eCPM value against each source's
 * ggjzqj range. Each chosen source passes through findRegionSource, then loadInterstitial,
 * loadNative or the inline splash branch builds an SDK object with a loader listener. showAd takes
 * the highest-revenue entry in activeAds and shows it by category, and falls back to loadAds when
 * nothing matches.
 */
package app.ads

import android.os.Bundle
import android.provider.Settings
import android.content.Intent
import android.util.Log
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.ads.util.AdUtils
import app.bridge.CacheRepository.INSTANCE as CacheRepository
import app.polling.AppState
import adconfig.AdConfigManager
import adconfig.RegionProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.ad.NavAdActivity
import com.raldeza.player.data.model.AdConfig
import com.raldeza.player.data.model.AdModel
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.data.model.AdSource
import com.tradplus.ads.open.TradPlusSdk
import com.tradplus.ads.open.interstitial.TPInterstitial
import com.tradplus.ads.open.nativead.TPNative
import com.tradplus.ads.open.splash.TPSplash
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/**
 * A Kotlin object has a single process-wide instance, so every field below is state shared by all
 * callers.
 */
object AdManager {
    /**
     * Keyed by placement. When it is empty, loadAds calls AdConfigManager.applyLocalConfig and
     * logs an ad_null event before it looks anything up.
     */
    @JvmField
    val adConfigs = LinkedHashMap<AdPlace, AdConfig>()
    /**
     * incrementOpenCount raises this for cl_open and showAd resets it to 0. homeOpenCount follows
     * the same rules for ho_open.
     */
    var closeOpenCount = 0
    var homeOpenCount = 0
    /**
     * Gives each registered result launcher a unique key, so successive showAd calls register
     * "activity_rq#0_player", then "activity_rq#1_player", and so on.
     */
    private val launcherCounter = AtomicInteger()
    // 已加载的广告缓存
    @JvmField
    val activeAds = LinkedHashMap<Any, AdModel>()

    /**
     * 检查指定广告位当前缓存广告数量是否足够
     */
    fun hasEnoughAds(place: AdPlace): Boolean {
        // With sources whose adCate values are ins, ins and fn, requiredCount is 2. A missing
        // config also gives 2. Deduplication uses the raw adCate, not the normalized one.
        // activeAds.size counts cached ads from every placement, not just this one.
        val config = adConfigs[place]
        // 目标数量为配置的广告源中唯一类别(adCate)的去重数量
        val requiredCount = config?.adSources?.distinctBy { it.adCate }?.size ?: 2
        // Every placement other than cl_open reads homeOpenCount.
        val currentCount = if (place == AdPlace.cl_open) closeOpenCount else homeOpenCount
        return currentCount >= requiredCount || activeAds.size >= requiredCount
    }

    @JvmStatic
    fun incrementOpenCount(place: AdPlace) {
        // Only the two open placements are counted; any other place is ignored.
        when (place) {
            AdPlace.cl_open -> closeOpenCount++
            AdPlace.ho_open -> homeOpenCount++
            else -> {}
        }
    }

    @JvmStatic
    fun loadAds(adPlace: AdPlace, adScene: AdScene) {
        // The analytics block is wrapped in try so that a missing application or a failing
        // logEvent only logs and does not stop the load below.
        if (adConfigs.isEmpty()) {
            AdConfigManager.applyLocalConfig()
            try {
                val bundle = Bundle()
                val context = AppState.requireApplication()
                val androidId = try {
                    // The !! throws when the lookup yields null, and the inner catch turns that
                    // into an empty device value.
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!
                } catch (e: Exception) {
                    ""
                }
                bundle.putString("device", androidId)
                bundle.putString("message", "${adPlace.name}-${adScene.name}")
                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("ad_null", bundle)
                Log.i("logEvent","ad_null   "+bundle.toString().replace("Bundle", ""))
            } catch (e: Exception) {
                Log.d("logEvent", "error: $e")
            }
        }
        // Loading needs a config for the placement with closeAdv true and at least one source;
        // otherwise nothing happens.
        adConfigs[adPlace]?.takeIf { it.closeAdv && it.adSources.isNotEmpty() }?.run {
            // anCtr drives the ins branch and bnCtr drives the fn branch, while the full branch
            // compares the two.
            val anCtr = CacheRepository.getIntAdEcpm()
            val bnCtr = CacheRepository.getFnavAdEcpm()
            // groupBy never produces an empty list, so the maxBy calls on adSourceList below
            // cannot throw. Keys other than op, ins, fn and full match no branch and are skipped.
            val adCateGroupMap: Map<String, List<AdSource>> = adSources
                    .groupBy { adSource -> AdUtils.normalizeAdCate(adSource.adCate) }
            for ((key, adSourceList) in adCateGroupMap) {
                // A category is loaded only when its cache is not valid, so repeated calls do not
                // reload categories that are already cached.
                if (!AdUtils.isAdCacheValid(AdUtils.normalizeAdCate(key))) {
                    when (key) {
                        "op" -> {
                            val maxSource = adSourceList.maxBy { it.weightRate }
                            // Show counts are read per adNumber from a JSON map. With no mx_lt the
                            // cap is 1000, and reaching it skips to the next category.
                            val map: MutableMap<String, Int> = AdUtils.parseJsonMap(CacheRepository.getFullAdShowTimes())
                            val count = map[maxSource.adNumber] ?: 0
                            val maxLimit = maxSource.mx_lt ?: 1000
                            if (count >= maxLimit) continue
                            val loadTime = System.currentTimeMillis()
                            // The one-element autoload_close array names this ad unit and is set
                            // before the SDK object is created.
                            TradPlusSdk.setSettingDataParam(mapOf(
                                "autoload_close" to Array(1) { maxSource.adNumber},
                            ))
                            // Uses the current fragment activity when one is set, otherwise the
                            // application context.
                            val tpSplash = TPSplash(
                                AppState.fragmentActivity ?: AppState.requireApplication(),
                                maxSource.adNumber)
                            tpSplash.setAdListener(SplashAdLoader(tpSplash, maxSource, adPlace, adScene, loadTime))
                            tpSplash.loadAd(null)
                            // Only ho_open updates AppState.backgroundLimitSeconds. It takes
                            // ga_ht_itv_nmb when getGaAttribution is true, otherwise ht_itv_nmb,
                            // and defaults to 60.
                            if (adPlace == AdPlace.ho_open) {
                                val gaAttribution = CacheRepository.getGaAttribution()
                                val backgroundLimitSeconds = (if (gaAttribution) maxSource.ga_ht_itv_nmb else maxSource.ht_itv_nmb) ?: 60
                                AppState.backgroundLimitSeconds = backgroundLimitSeconds
                            }
                            AdEventReporter.loadStart(adPlace.name, maxSource.adNumber, adScene.name, maxSource.adCate, loadTime)
                            Log.d("logEvent", "loadOpen start --- adPlace=$adPlace, adScene=$adScene, adSource=${maxSource}")
                        }
                        "ins" -> {
                            // When anCtr equals 1_000_000f, only the highest-weight source loads.
                            // Otherwise every source whose range holds anCtr loads, so several
                            // loads can start at once.
                            if (anCtr == 1_000_000f) {
                                val maxSource = adSourceList.maxBy { it.weightRate }
                                loadInterstitial(adPlace, adScene,findRegionSource(maxSource))
                            } else {
                                for (item in adSourceList) {
                                    val minEcpm: Float
                                    val maxEcpm: Float
                                    // ggjzqj "0.5,3" gives a range of 0.5 to 3, so anCtr 2 loads
                                    // and anCtr 0.5 does not, because the lower bound is
                                    // exclusive. A single value such as "2" or a null field admits
                                    // no value.
                                    val ecpm = item.ggjzqj?.split(",")
                                    minEcpm = ecpm?.firstOrNull()?.toFloat() ?: 0f
                                    maxEcpm = ecpm?.lastOrNull()?.toFloat() ?: 0f
                                    if (anCtr > minEcpm && anCtr <= maxEcpm) {
                                        loadInterstitial(adPlace, adScene, findRegionSource(item))
                                    }
                                }
                            }
                        }
                        "fn" -> {
                            // Same selection as the ins branch, but it uses bnCtr and loads native
                            // ads.
                            if (bnCtr == 1_000_000f) {
                                val maxSource = adSourceList.maxBy { it.weightRate }
                                loadNative(adPlace, adScene,findRegionSource(maxSource))
                            } else {
                                for (item in adSourceList) {
                                    val minEcpm: Float
                                    val maxEcpm: Float
                                    val ecpm = item.ggjzqj?.split(",")
                                    minEcpm = ecpm?.firstOrNull()?.toFloat() ?: 0f
                                    maxEcpm = ecpm?.lastOrNull()?.toFloat() ?: 0f
                                    if (bnCtr > minEcpm && bnCtr <= maxEcpm) {
                                        loadNative(adPlace, adScene, findRegionSource(item))
                                    }
                                }
                            }
                        }
                        "full" -> {
                            // This branch draws from the config's full adSources list, not only
                            // the sources grouped under this key.
                            if (anCtr == 1_000_000f || bnCtr == 1_000_000f) {
                                if (anCtr == 1_000_000f && bnCtr == 1_000_000f) {
                                    // 两种 eCPM 均未知时，取全部广告源中权重最高的
                                    val maxSource = adSources.maxByOrNull { it.weightRate }
                                    if (maxSource != null) {
                                        // Any category other than ins, op included, is loaded as
                                        // native.
                                        val isInterstitial = maxSource.adCate == "ins"
                                        val regionSource = findRegionSource(maxSource)
                                        if (isInterstitial) {
                                            loadInterstitial(adPlace, adScene, regionSource)
                                        } else {
                                            loadNative(adPlace, adScene, regionSource)
                                        }
                                    }
                                } else if (anCtr == 1_000_000f && bnCtr != 1_000_000f) {
                                    // anCtr equals 1_000_000f while bnCtr does not, so the
                                    // highest-weight ins source is loaded.
                                    val maxSource = adSources.filter { it.adCate == "ins" }.maxByOrNull { it.weightRate }
                                    if (maxSource != null) {
                                        loadInterstitial(adPlace, adScene, findRegionSource(maxSource))
                                    }
                                } else {
                                    // Only bnCtr equals 1_000_000f here, so the highest-weight fn
                                    // source is loaded.
                                    val maxSource = adSources.filter { it.adCate == "fn" }.maxByOrNull { it.weightRate }
                                    if (maxSource != null) {
                                        loadNative(adPlace, adScene, findRegionSource(maxSource))
                                    }
                                }
                            } else {
                                // 按 eCPM 较高的类别加载
                                val adCate = if (anCtr > bnCtr) "ins" else "fn"
                                // Ties go to fn: with anCtr 2 and bnCtr 2, the fn sources are
                                // matched against 2.
                                val ecpmValue = if (anCtr > bnCtr) anCtr else bnCtr
                                // Filters by raw adCate, so sources whose category only matches
                                // after normalization are not included.
                                for (item in adSources.filter { it.adCate == adCate }) {
                                    val minEcpm: Float
                                    val maxEcpm: Float
                                    val ecpm = item.ggjzqj?.split(",")
                                    minEcpm = ecpm?.firstOrNull()?.toFloat() ?: 0f
                                    maxEcpm = ecpm?.lastOrNull()?.toFloat() ?: 0f
                                    if (ecpmValue > minEcpm && ecpmValue <= maxEcpm) {
                                        if (adCate == "ins") {
                                            loadInterstitial(adPlace, adScene, findRegionSource(item))
                                        } else {
                                            loadNative(adPlace, adScene, findRegionSource(item))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Skips when the source has reached its show cap, then starts an interstitial load, always
     * with the application context. It also updates the ho_open background limit and reports
     * loadStart with the same loadTime passed to the listener.
     */
    fun loadInterstitial(adPlace: AdPlace, adScene: AdScene, adSource: AdSource) {
        // With a stored map {"X": 5} and mx_lt 5, source X returns here without loading.
        val map: MutableMap<String, Int> = AdUtils.parseJsonMap(CacheRepository.getFullAdShowTimes())
        val count = map[adSource.adNumber] ?: 0
        val maxLimit = adSource.mx_lt ?: 1000
        if (count >= maxLimit) return
        val loadTime = System.currentTimeMillis()
        TradPlusSdk.setSettingDataParam(mapOf(
            "autoload_close" to Array(1) { adSource.adNumber},
        ))
        val tpInterstitial = TPInterstitial(AppState.requireApplication(), adSource.adNumber)
        tpInterstitial.setAdListener(InterstitialAdLoader(tpInterstitial, adSource, adPlace, adScene, loadTime))
        tpInterstitial.loadAd()
        if (adPlace == AdPlace.ho_open) {
            val gaAttribution = CacheRepository.getGaAttribution()
            val backgroundLimitSeconds = (if (gaAttribution) adSource.ga_ht_itv_nmb else adSource.ht_itv_nmb) ?: 60
            AppState.backgroundLimitSeconds = backgroundLimitSeconds
        }
        AdEventReporter.loadStart(adPlace.name, adSource.adNumber, adScene.name, adSource.adCate, loadTime)
        Log.d("logEvent", "loadInt start --- adPlace=$adPlace, adScene=$adScene, adSource=${adSource}")
    }

    /**
     * Same steps as loadInterstitial, except that the native object prefers the current fragment
     * activity over the application context.
     */
    fun loadNative(adPlace: AdPlace, adScene: AdScene, adSource: AdSource) {
        val map: MutableMap<String, Int> = AdUtils.parseJsonMap(CacheRepository.getFullAdShowTimes())
        val count = map[adSource.adNumber] ?: 0
        val maxLimit = adSource.mx_lt ?: 1000
        if (count >= maxLimit) return
        val loadTime = System.currentTimeMillis()
        TradPlusSdk.setSettingDataParam(mapOf(
            "autoload_close" to Array(1) { adSource.adNumber},
        ))
        val tpNative = TPNative(AppState.fragmentActivity ?: AppState.requireApplication() , adSource.adNumber)
        tpNative.setAdListener(NativeAdLoader(tpNative, adSource, adPlace, adScene, loadTime))
        tpNative.loadAd()
        if (adPlace == AdPlace.ho_open) {
            val gaAttribution = CacheRepository.getGaAttribution()
            val backgroundLimitSeconds = (if (gaAttribution) adSource.ga_ht_itv_nmb else adSource.ht_itv_nmb) ?: 60
            AppState.backgroundLimitSeconds = backgroundLimitSeconds
        }
        AdEventReporter.loadStart(adPlace.name, adSource.adNumber, adScene.name, adSource.adCate, loadTime)
        Log.d("logEvent", "loadNav start --- adPlace=$adPlace, adScene=$adScene, adSource=${adSource}")
    }

    /**
     * Resets the open counter for the placement, picks the cached ad with the highest revenue and
     * shows it by category. It calls loadAds when no cached ad fits or when the category is
     * unknown.
     */
    @JvmStatic
    @JvmOverloads
    fun showAd(currentActivity: FragmentActivity, adPlace: AdPlace, adScene: AdScene, actionCount: Int = 0, container: FrameLayout? = null) {
        // Every completion callback below ends in this lambda, which does nothing.
        val onAdFinished: () -> Unit = {}
        // The counters are reset before the config check, so they return to 0 even when the
        // placement has no config or closeAdv is false.
        if (adPlace == AdPlace.cl_open) {
            closeOpenCount = 0
        }
        if (adPlace == AdPlace.ho_open) {
            homeOpenCount = 0
        }
        adConfigs[adPlace]?.takeIf { it.closeAdv }?.run {
            // 获取当前场景最合适的广告模型
            val adModel = if (adPlace == AdPlace.ho_open || adPlace == AdPlace.cl_open) {
                // Open placements consider every cached ad, splash included. Other placements
                // exclude op ads. An empty result gives null, which falls to the else branch.
                activeAds.maxByOrNull { it.value.revenue }?.value
            } else {
                activeAds.filterValues { it.adSource.adCate != "op" }
                    .maxByOrNull { it.value.revenue }?.value
            }
            Log.i("logEvent", "showAd: --- $adModel")
            when (adModel?.adSource?.adCate) {
                "ins" -> {
                    val onClosed: () -> Unit = { onAdFinished() }
                    // The cast relies on an ins AdModel always holding a TPInterstitial, and the
                    // op branch relies on the same for TPSplash.
                    val interstitial = adModel.ad as TPInterstitial
                    // This flag is shared with InterstitialListener, which receives it along with
                    // an IndexedAction wrapping onClosed.
                    val adShown = Ref.BooleanRef()
                    val loadTime = System.currentTimeMillis()
                    // Replaces the loader listener attached at load time, so show events go to
                    // InterstitialListener.
                    interstitial.setAdListener(InterstitialListener(adModel, adPlace, adScene, loadTime, IndexedAction(0, onClosed), adShown))
                    interstitial.showAd(currentActivity, null)
                    // The placement counter is set right after the show call, whether or not the
                    // ad actually appears.
                    AdUtils.setPlaceCounter(adPlace, actionCount)
                }

                "fn" -> {
                    val intent = Intent(currentActivity, NavAdActivity::class.java)
                        .putExtra("adPlace", adPlace.name)
                        .putExtra("adScene", adScene.name)
                    val onResult: (Any?) -> Unit = { onAdFinished() }
                    try {
                        var launcher: ActivityResultLauncher<Intent>? = null
                        var destroyObserver: LifecycleEventObserver? = null
                        // Registering through activityResultRegistry with a key is not tied to a
                        // lifecycle, so the launcher is unregistered by hand: on a result, or on
                        // ON_DESTROY when no result arrives. Both lambdas read the vars, which are
                        // assigned only after they are created.
                        launcher = currentActivity.activityResultRegistry.register(
                            "activity_rq#" + launcherCounter.getAndIncrement() + "_player",
                            ActivityResultContracts.StartActivityForResult()
                        ) { result ->
                            onResult(result)
                            launcher?.unregister()
                            // Removing the observer after a result keeps ON_DESTROY from
                            // unregistering a launcher that is already gone.
                            destroyObserver?.let { currentActivity.lifecycle.removeObserver(it) }
                        }
                        // 页面销毁时注销启动器
                        destroyObserver = LifecycleEventObserver { _, event ->
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                launcher?.unregister()
                            }
                        }.also { currentActivity.lifecycle.addObserver(it) }
                        // Launches only after both the launcher and the destroy observer are in
                        // place.
                        launcher?.launch(intent)
                    } catch (e: Exception) {
                        // Any failure in registering or launching still runs the finish callback,
                        // with a null result.
                        onResult(null)
                    }
                    // As in the ins branch, the counter is set even when the launch failed.
                    AdUtils.setPlaceCounter(adPlace, actionCount)
                }

                "op" -> {
                    val onClosed: () -> Unit = { onAdFinished() }
                    val tpSplash = adModel.ad as TPSplash
                    val loadTime = System.currentTimeMillis()
                    // No placement counter is set after a splash is shown, unlike the ins and fn
                    // branches.
                    tpSplash.setAdListener(SplashAdLoader(adModel,adPlace, adScene, loadTime, IndexedAction(0, onClosed)))
                    // The splash is shown in the caller's container, which defaults to null.
                    tpSplash.showAd(container)
                }

                else -> loadAds(adPlace, adScene)
            }
        }
    }

    /**
     * Uses the ufo placement's config, when closeAdv is true, to swap in a region-specific ad unit
     * of the same category. It chooses by matching the current region against each va_cty entry
     * and checking the matching ggjzqj range. Any exception returns the source unchanged.
     */
    fun findRegionSource(maxSource: AdSource): AdSource = try {
        adConfigs[AdPlace.ufo]?.takeIf { it.closeAdv }?.let { resultConfig ->
            val anCtr = if (maxSource.adCate == "ins") CacheRepository.getIntAdEcpm() else CacheRepository.getFnavAdEcpm()
            resultConfig.adSources
                .filter { it.adCate == maxSource.adCate && it.va_cty?.contains(RegionProvider.currentRegion(), true) == true }
                .forEach { item ->
                    val vaCty = item.va_cty ?: return maxSource
                    // With va_cty "US-BR" and region "BR", index is 1, so ggjzqj "0,1-1,5" yields
                    // the range "1,5". An eCPM of 3 then matches. An index of -1 gives a null
                    // range of 0 to 0, which never matches.
                    val index = vaCty.split("-").indexOfFirst { it.contains(RegionProvider.currentRegion(), true) }
                    val ecpm = item.ggjzqj?.split("-")?.getOrNull(index)?.split(",")
                    val minEcpm = ecpm?.firstOrNull()?.toFloat() ?: 0f
                    val maxEcpm = ecpm?.lastOrNull()?.toFloat() ?: 0f
                    if (anCtr > minEcpm && anCtr <= maxEcpm) {
                        Log.i("logEvent", "useful source: $item")
                        // Returns on the first match, as a copy of the passed source with only
                        // adNumber taken from the regional entry.
                        return maxSource.copy(adNumber = item.adNumber)
                    }
                }
        }
        // Reached when the ufo config is missing or closed, or when no regional source matches.
        maxSource
    } catch (e: java.lang.Exception) {
        maxSource
    }
}
