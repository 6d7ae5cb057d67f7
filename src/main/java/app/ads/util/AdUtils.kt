/*
 * Static helpers, mostly for ad placement. selectAdSource picks an AdSource for a place from
 * AdManager.adConfigs using the eCPM scores held in CacheRepository. tryShowFullAd, maybeShowAd
 * and reportAdShow build on it, with getPreNumber and getIntervalNumber, to preload, show and log
 * ads by counting user actions against stored baselines. estimateEcpm derives an eCPM by passing
 * probe lists through TPResult.handleMix twice and reading the target's neighbours with
 * findEcpmRange. The cache-file helpers share the one directory that getCacheDirectory returns;
 * the remaining helpers are paired converters and serializers whose byte layouts must stay in
 * step.
 */
package app.ads.util

import android.app.Activity
import android.content.Context
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View

import androidx.fragment.app.FragmentActivity
import kotlin.NoWhenBranchMatchedException

import app.ads.ActionLogger
import app.ads.AdManager
import app.ads.EcpmFormula
import app.polling.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import adconfig.GsonProvider
import kotlinx.coroutines.launch
import app.bridge.CacheRepository.INSTANCE as CacheRepository
import app.ui.callbacks.BaseActivity

import com.facebook.internal.Utility
import com.facebook.GraphRequest
import com.raldeza.player.data.model.AdModel
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.data.model.AdSource
import com.tradplus.ads.base.bean.MixAdInfo
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.mgr.TPResult
import com.tradplus.ads.open.interstitial.TPInterstitial
import com.tradplus.ads.open.nativead.TPNative
import com.tradplus.ads.open.splash.TPSplash
import com.wavemusicplayer.app.R

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.math.BigDecimal
import java.math.RoundingMode

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds only the mode field and the name-based toString and hashCode; every helper is in the
 * companion object and is exposed to Java as a static method.
 */
abstract class AdUtils {

    /**
     * Final and set to 7 in every instance, so toString and hashCode always take their first
     * branch.
     */
    @JvmField
    val mode: Int = 7

    companion object {
        /**
         * Maps 1..5 to 0..4, and 6 to 5 only on API 30 and above; for example 3 gives 2. Every
         * other input reaches the throw, which is the inverse of toWorkNetworkType.
         */
        @JvmStatic
        fun describe(networkType: Int): Int {
            return when (networkType - 1) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                else -> if (Build.VERSION.SDK_INT >= 30 && networkType == 6) {
                    5
                } else {
                    throw IllegalArgumentException("Could not convert " + androidx.work.NetworkType.values()[networkType - 1] + " to int")
                }
            }
        }

        /**
         * An empty second context returns the element alone; otherwise it returns element +
         * context2, where entries from context2 replace any element with the same key.
         */
        @JvmStatic
        fun plusContext(context: kotlin.coroutines.CoroutineContext.Element, context2: kotlin.coroutines.CoroutineContext): kotlin.coroutines.CoroutineContext {
            return if (context2 === kotlin.coroutines.EmptyCoroutineContext) {
                context
            } else context + context2
        }

        /**
         * Reads the GA-attributed or the plain preload count, depending on
         * CacheRepository.gaAttribution. A missing value gives -1, which reportAdShow skips and
         * the show helpers treat as no preload.
         */
        @JvmStatic
        fun getPreNumber(source: AdSource): Int {
            return if (CacheRepository.gaAttribution) {
                source.ga_pre_nmb ?: -1
            } else {
                source.pre_nmb ?: -1
            }
        }

        /**
         * Returns null when the place has no config. With predicted scores, it returns the first
         * source of the winning category whose "low,high" range holds the score, or null if none
         * does.
         */
        @JvmStatic
        fun selectAdSource(place: AdPlace): AdSource? {
            val temp = AdManager.adConfigs[place] ?: return null
            val s = CacheRepository.intAdEcpm
            val p = CacheRepository.fnavAdEcpm
            var adSource: AdSource?
            // 1e6 on either score means no prediction: fall back to the highest weight
            if (s == 1e6f || p == 1e6f) {
                // Ties keep the earliest source, because only a strictly larger weight replaces
                // the current maximum. An empty source list leaves max null.
                var max: AdSource? = null
                val iter = temp.adSources.iterator()
                if (iter.hasNext()) {
                    max = iter.next()
                    var maxWeight = max.weightRate
                    while (iter.hasNext()) {
                        val e = iter.next()
                        val w2 = e.weightRate
                        if (maxWeight < w2) {
                            max = e
                            maxWeight = w2
                        }
                    }
                }
                adSource = max
                Log.i("logEvent", "max weight adSource---$adSource")
            } else {
                // Equal scores choose "fn" with p. For example, s = 0.8 and p = 0.5 choose "ins"
                // with a bid rate of 0.8.
                val adCate = if (s > p) "ins" else "fn"
                val bidRate = if (s > p) s else p
                adSource = AdManager.adConfigs[place]?.adSources?.filter {
                    it.adCate == adCate
                }?.firstOrNull { s2 ->
                    val range = s2.ggjzqj?.split(",")
                    bidRate > (range?.firstOrNull()?.toFloat() ?: 0f) &&
                            bidRate <= (range?.lastOrNull()?.toFloat() ?: 0f)
                }
                if (adSource != null) {
                    Log.i("logEvent", "formula predicted adSource---${adSource}")
                }
            }
            return adSource
        }

        /**
         * Acts only when a source is selected and its preload count is zero or more; the logger
         * runs on a new IO-dispatcher scope that nothing here keeps or cancels.
         */
        @JvmStatic
        fun reportAdShow(place: AdPlace, scene: AdScene) {
            selectAdSource(place)?.let {
                getPreNumber(it).takeIf { num ->
                    num >= 0
                }?.also { num ->
                    CoroutineScope(Dispatchers.IO).launch(block = ActionLogger(place, num, scene, null, 0))
                }
            }
        }

        /**
         * Returns true only for a cached entry of this type that is younger than its expiry and
         * whose ad reports ready. An entry that is stale or not ready is removed from
         * AdManager.activeAds, so later calls see no entry.
         */
        @JvmStatic
        fun isAdCacheValid(type: String): Boolean {
            val cachedAds = AdManager.activeAds
            return if (cachedAds.containsKey(type)) {
                // Ages are compared with currentTimeMillis, so these are milliseconds: 13,800,000
                // for "op" and 3,000,000 (50 minutes) for the other types.
                val expirationTime = if (type == "op") 13800000L else 3000000L
                val cachedAd = cachedAds[type]
                if (cachedAd == null || System.currentTimeMillis() - cachedAd.time < expirationTime) {
                    // A missing ad, or an ad of an unexpected class, falls through to ?: true and
                    // counts as ready.
                    val ready = when (type) {
                        "op" -> (cachedAds[type]?.ad as? TPSplash)?.isReady()
                            ?: true

                        "fn" -> (cachedAds[type]?.ad as? TPNative)?.isReady()
                            ?: true

                        "ins" -> (cachedAds[type]?.ad as? TPInterstitial)?.isReady()
                            ?: true

                        else -> true
                    }
                    if (!ready) {
                        cachedAds.remove(type)
                        Log.i("logEvent", "$type ad expired")
                        return false
                    }
                    true
                } else {
                    cachedAds.remove(type)
                    Log.i("logEvent", "$type ad expired")
                    false
                }
            } else {
                false
            }
        }

        /**
         * When isAdmobTestId holds, the real name is replaced by a random label, so repeated calls
         * for one ad can differ.
         */
        @JvmStatic
        fun getAdSourceName(info: TPAdInfo): String {
            return if (isAdmobTestId()) {
                listOf(
                    "admob",
                    "meta",
                    "other"
                ).random()
            } else info.adSourceName
        }

        /**
         * Works in two passes. The first orders the target among probe eCPMs 0..1000 in steps of
         * 1; the second orders it among steps of 0.1 between the neighbours found. The midpoint of
         * the final pair, divided by 1000, is returned. Any pass without two neighbours gives 0.0.
         */
        @JvmStatic
        fun estimateEcpm(info: TPAdInfo): Double {
            if (isAdmobTestId()) {
                return listOf(
                    0.001,
                    0.005,
                    0.01,
                    0.015,
                    0.02,
                    0.03
                ).random()
            }
            val tpResult = TPResult()
            val mixAdInfo = MixAdInfo()
            val target = mixAdInfo
            val adUnitId = info.true_adunit_id ?: info.tpAdUnitId
            target.setAdUnitId(adUnitId)
            val mixEcpmsList = ArrayList<MixAdInfo>()
            // The range 0..1000 is inclusive, so this adds 1001 probes. A target outside that span
            // lacks a neighbour on one side, and the first pass returns null.
            for (i in 0..1000) {
                val mixEcpms = MixAdInfo()
                mixEcpms.setEcpm(i.toDouble())
                mixEcpmsList.add(mixEcpms)
            }
            mixEcpmsList.add(target)
            // first pass narrows the range in steps of 1, second pass in steps of 0.1
            val pair = findEcpmRange(
                tpResult, mixEcpmsList,
                target
            ) ?: return 0.0
            val increment = BigDecimal("0.1")
            var minEcpm = pair.first
            val maxEcpm = pair.second
            val ecpms = ArrayList<MixAdInfo>()
            // Runs only when pair.first ≤ pair.second, that is, when handleMix places the smaller
            // eCPM after the target. Otherwise only the target is listed and the second pass
            // yields null.
            while (minEcpm.compareTo(maxEcpm) <= 0) {
                val d = minEcpm.setScale(1, RoundingMode.HALF_UP).toDouble()
                val mixEcpm = MixAdInfo()
                mixEcpm.setEcpm(d)
                ecpms.add(mixEcpm)
                minEcpm = minEcpm.add(increment)
            }
            ecpms.add(target)
            val pair2: Pair<BigDecimal, BigDecimal>? = findEcpmRange(
                tpResult, ecpms,
                target
            )
            // Example: a target of 12.34 gives (12, 13), then probes 12.0..13.0 give (12.3, 12.4).
            // The midpoint is 12.35 at scale 4, and dividing by 1000 returns 0.01235.
            return if (pair2 != null) {
                pair2.first.add(pair2.second)
                    .divide(
                        BigDecimal("2"),
                        4,
                        RoundingMode.HALF_UP
                    ).toDouble() / 1000
            } else {
                0.0
            }
        }

        /**
         * A missing or unparsable file is deleted, and null is returned, so a corrupt cache entry
         * is not read twice.
         */
        @JvmStatic
        fun readCacheJson(fileName: String): JSONObject? {
            val cacheDir = getCacheDirectory()
            return if (cacheDir != null) {
                try {
                    JSONObject(Utility.readStreamToString(FileInputStream(File(cacheDir, fileName))))
                } catch (e: Exception) {
                    deleteCacheFile(fileName)
                    null
                }
            } else {
                null
            }
        }

        /**
         * An empty array sends nothing. Otherwise the array is stored as a string under prefix,
         * the app-info keys are merged in, and the result is posted asynchronously to
         * "<appId>/instruments".
         */
        @JvmStatic
        fun sendInstrumentLog(prefix: String, logData: JSONArray, callback: GraphRequest.Callback) {
            if (logData.length() != 0) {
                val json = JSONObject()
                try {
                    json.put(prefix, logData.toString())
                    // Keys are copied after the prefix entry, so an app-info key equal to prefix
                    // overwrites the log data.
                    Utility.getAppInfo()?.let { utilParams ->
                        for (key in utilParams.keys()) {
                            json.put(key, utilParams.get(key))
                        }
                    }
                } catch (e: JSONException) {
                    // A JSON failure drops the whole batch without calling callback.
                    return
                }
                GraphRequest.newPostRequest(
                    null, String.format(
                        "%s/instruments",
                        com.facebook.FacebookSdk.getApplicationId()
                    ), json, callback
                ).executeAsync()
            }
        }

        /**
         * Sets the stored baseline against which action counts are measured; for example,
         * tryShowFullAd and maybeShowAd subtract switchSongFitTimes and clickIntoFitTimes. Places
         * other than these five are ignored.
         */
        @JvmStatic
        fun setPlaceCounter(place: AdPlace, count: Int) {
            when (place) {
                AdPlace.yqcp -> CacheRepository.clickIntoFitTimes = count
                AdPlace.ncp -> CacheRepository.searchFitTimes = count
                AdPlace.backcp -> CacheRepository.backFitTimes = count
                AdPlace.kaecp -> CacheRepository.switchSongFitTimes = count
                AdPlace.dlcp -> CacheRepository.downloadFitTimes = count
                else -> {}
            }
        }

        /**
         * The layout is an int count, then a UTF string and a boolean for each trigger, which
         * deserializeTriggers reads in the same order. An empty set becomes an empty array rather
         * than a stream holding a zero count.
         */
        @JvmStatic
        fun serializeTriggers(triggers: Set<androidx.work.Constraints.ContentUriTrigger>): ByteArray {
            if (triggers.isEmpty()) {
                return ByteArray(0)
            }
            val baos = ByteArrayOutputStream()
            ObjectOutputStream(baos).use { oos ->
                oos.writeInt(triggers.size)
                for (trigger in triggers) {
                    oos.writeUTF(trigger.uri.toString())
                    oos.writeBoolean(trigger.isTriggeredForDescendants)
                }
            }
            baos.close()
            return baos.toByteArray()
        }

        /**
         * Maps 1..6 to 0..5, the inverse of convertWorkState; any other code throws
         * NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun convertStateCode(stateCode: Int): Int {
            return when (stateCode - 1) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Counts song switches and, using the selected source, preloads when the count reaches
         * interval minus preNumber past the baseline, then shows on the first-time count or once
         * interval counts have passed.
         */
        @JvmStatic
        fun tryShowFullAd(
            activity: FragmentActivity,
            place: AdPlace,
            scene: AdScene
        ) {
            val adSource = selectAdSource(place) ?: return

            // The count is incremented before it is read, so the first call sees 1 and, with the
            // default ft_ds of 1, shows at once.
            CacheRepository.switchSongTimes++
            val times = CacheRepository.switchSongTimes
            val fitTimes = CacheRepository.switchSongFitTimes
            val firstTime = adSource.ft_ds ?: 1
            val interval = getIntervalNumber(adSource)
            val preNumber = getPreNumber(adSource)

            // preload the ad a few actions before it is due
            if (preNumber > 0) {
                val diff1 = times - fitTimes
                val diff2 = interval - preNumber
                // Example: interval 5, preNumber 2 and baseline 0 preload at count 3. This is an
                // exact match, so a skipped count misses the preload.
                if (diff1 == diff2) {
                    AdManager.loadAds(place, scene)
                }
            }

            // With interval 5 and baseline 0, counts 5, 6 and later all show until setPlaceCounter
            // moves the baseline; an interval of 0 makes the division throw ArithmeticException.
            if (times == firstTime || (times - fitTimes) / interval >= 1) {
                AdManager.showAd(activity, place, scene, times)
            }
        }

        /**
         * Returns the eCPMs of the entries just after and just before the target in handleMix's
         * result, or null when the target is absent or sits at either end.
         */
        @JvmStatic
        fun findEcpmRange(
            result: TPResult,
            ecpms: ArrayList<MixAdInfo>,
            target: MixAdInfo
        ): Pair<BigDecimal, BigDecimal>? {
            val handleMix = result.handleMix(ecpms)
            val index = handleMix.indexOf(target)
            if (index != -1) {
                val low = handleMix.getOrNull(index - 1)
                val high = handleMix.getOrNull(index + 1)
                if (low != null && high != null) {
                    // BigDecimal is built from the string form, so 12.3 stays exactly 12.3 for the
                    // 0.1-step loop in estimateEcpm.
                    return Pair(BigDecimal(high.ecpm.toString()), BigDecimal(low.ecpm.toString()))
                }
            }
            return null
        }

        /**
         * An empty string gives a new empty LinkedHashMap; anything else goes through Gson as a
         * raw Map and an unchecked cast.
         */
        @JvmStatic
        fun parseJsonMap(json: String): MutableMap<String, Int> {
            return if (json.isEmpty()) LinkedHashMap() else GsonProvider.getGson().fromJson(
                json,
                MutableMap::class.java
            ) as MutableMap<String, Int>
        }

        /**
         * Reads the layout written by serializeNetworkRequest: a transport count and transports,
         * then a capability count and capabilities. Below API 28, or with empty input, it returns
         * null.
         */
        @JvmStatic
        fun deserializeNetworkRequest(byteArray: ByteArray): NetworkRequest? {
            if (Build.VERSION.SDK_INT < 28 || byteArray.isEmpty()) {
                return null
            }
            val bais = ByteArrayInputStream(byteArray)
            val result = ObjectInputStream(bais).use { ois ->
                val transportCount = ois.readInt()
                // IntArray runs its initializer in index order, so values are taken in stream
                // order.
                val transports = IntArray(transportCount) { ois.readInt() }
                val capabilityCount = ois.readInt()
                val capabilities = IntArray(capabilityCount) { ois.readInt() }
                // Capabilities come first in this call, the reverse of the order they are read.
                androidx.work.impl.utils.NetworkRequest28.createNetworkRequest(capabilities, transports)
            }
            bais.close()
            return result
        }

        /**
         * Does nothing if the directory, the name or the content is null; otherwise it overwrites
         * the file with the UTF-8 bytes and drops any write error.
         */
        @JvmStatic
        fun writeCacheJson(fileName: String?, json: String?) {
            val cacheDir = getCacheDirectory()
            if (cacheDir != null && fileName != null && json != null) {
                try {
                    FileOutputStream(File(cacheDir, fileName)).use { fos ->
                        fos.write(json.toByteArray())
                    }
                } catch (ignored: Exception) {
                }
            }
        }

        /**
         * "ins" and "fn" both become "full" only when config.stg_sth is 1, with null counting as
         * 0; every other category passes through.
         */
        @JvmStatic
        fun normalizeAdCate(adCate: String): String {
            return if ((adCate == "ins" || adCate == "fn") && (CacheRepository.config.stg_sth
                    ?: 0) == 1
            ) {
                "full"
            } else adCate
        }

        /**
         * An empty array gives an empty set, matching what serializeTriggers writes for no
         * triggers; LinkedHashSet keeps the written order.
         */
        @JvmStatic
        fun deserializeTriggers(byteArray: ByteArray): LinkedHashSet<androidx.work.Constraints.ContentUriTrigger> {
            val triggers = LinkedHashSet<androidx.work.Constraints.ContentUriTrigger>()
            if (byteArray.isEmpty()) {
                return triggers
            }
            val bais = ByteArrayInputStream(byteArray)
            try {
                // The loop bound readInt() is evaluated once, before the first pair is read.
                ObjectInputStream(bais).use { ois ->
                    for (i in 0 until ois.readInt()) {
                        val uri = Uri.parse(ois.readUTF())
                        val flag = ois.readBoolean()
                        triggers.add(androidx.work.Constraints.ContentUriTrigger(uri, flag))
                    }
                }
            } catch (e: IOException) {
                // The set is still returned, holding whatever triggers were read before the
                // failure.
                e.printStackTrace()
            }
            bais.close()
            return triggers
        }

        /**
         * Same logic as tryShowFullAd, but it counts clicks through clickIntoTimes against the
         * clickIntoFitTimes baseline.
         */
        @JvmStatic
        fun maybeShowAd(
            activity: BaseActivity<*>,
            place: AdPlace,
            scene: AdScene
        ) {
            val adSource = selectAdSource(place) ?: return

            CacheRepository.clickIntoTimes++
            val times = CacheRepository.clickIntoTimes
            val fitTimes = CacheRepository.clickIntoFitTimes
            val firstTime = adSource.ft_ds ?: 1
            val interval = getIntervalNumber(adSource)
            val preNumber = getPreNumber(adSource)

            if (preNumber > 0) {
                val diff1 = times - fitTimes
                val diff2 = interval - preNumber
                if (diff1 == diff2) {
                    AdManager.loadAds(place, scene)
                }
            }

            if (times == firstTime || (times - fitTimes) / interval >= 1) {
                AdManager.showAd(activity, place, scene, times)
            }
        }

        /**
         * Sizes are summed as Long so that a total above Int.MAX_VALUE is detected rather than
         * wrapped; arrays of 2 and 3 elements give 5, copied in argument order.
         */
        @JvmStatic
        fun concatLongArrays(vararg arrays: LongArray): LongArray {
            var total: Long = 0
            val size = arrays.size
            for (i in 0 until size) {
                total += arrays[i].size.toLong()
            }
            val result = total.toInt()
            // Throws IllegalArgumentException when narrowing to Int changed the total.
            com.google.common.base.Preconditions.checkArgument(
                total == result.toLong(),
                "the total number of elements (%s) in the arrays must fit in an int",
                total
            )
            val result2 = LongArray(result)

            var offset = 0
            for (array in arrays) {
                System.arraycopy(array, 0, result2, offset, array.size)
                offset += array.size
            }
            return result2
        }

        /**
         * Rejects blank names and ":memory:" with IllegalArgumentException before passing the
         * class to Room.databaseBuilder with an unchecked cast.
         */
        @JvmStatic
        fun createDatabaseBuilder(
            context: Context,
            klass: Class<*>,
            name: String
        ): androidx.room.RoomDatabase.Builder<*> {
            if (name.isBlank()) {
                throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            }
            return if (name == ":memory:") {
                throw IllegalArgumentException("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            } else {
                androidx.room.Room.databaseBuilder(context, klass as Class<androidx.room.RoomDatabase>, name)
            }
        }

        /**
         * Does nothing on a null name or a missing directory, and ignores the result of delete.
         */
        @JvmStatic
        fun deleteCacheFile(fileName: String?) {
            val cacheDir = getCacheDirectory()
            if (cacheDir != null && fileName != null) {
                File(cacheDir, fileName).delete()
            }
        }

        /**
         * Runs EcpmFormula on a new IO scope; the handler is called here only when the job ends
         * with an error.
         */
        @JvmStatic
        fun loadAdAsync(
            model: AdModel,
            op: Boolean,
            handler: () -> Unit
        ) {
            CoroutineScope(Dispatchers.IO).launch(
                block = EcpmFormula(model, op, handler, null) as suspend CoroutineScope.() -> Unit
            ).invokeOnCompletion { error ->
                if (error != null) {
                    // Cancellation also arrives here as a CancellationException, and this handler
                    // may run on the IO thread that completed the job.
                    Log.e("logEvent", "formula predict error---" + error.message)
                    handler()
                }
            }
        }

        /**
         * Below API 28, or for a null request, this returns an empty array, which
         * deserializeNetworkRequest turns back into null.
         */
        @JvmStatic
        fun serializeNetworkRequest(requestCompat: NetworkRequest?): ByteArray {
            if (Build.VERSION.SDK_INT < 28) {
                return ByteArray(0)
            }
            val networkRequest =
                requestCompat ?: return ByteArray(
                    0
                )
            val baos = ByteArrayOutputStream()
            ObjectOutputStream(baos).use { oos ->
                val sortedTransports: IntArray = if (Build.VERSION.SDK_INT >= 31) {
                    networkRequest.transportTypes
                } else {
                    // Before API 31 the request cannot list its values, so each fixed candidate is
                    // tested with hasTransport or hasCapability and kept in list order.
                    intArrayOf(
                        2,
                        0,
                        3,
                        6,
                        9,
                        8,
                        4,
                        1,
                        5
                    ).filter { it ->
                        networkRequest.hasTransport(it)
                    }.toIntArray()
                }
                val sortedCapabilities: IntArray =
                    if (Build.VERSION.SDK_INT >= 31) networkRequest.capabilities else intArrayOf(
                        17,
                        5,
                        2,
                        10,
                        29,
                        19,
                        3,
                        32,
                        7,
                        4,
                        12,
                        23,
                        0,
                        33,
                        20,
                        11,
                        13,
                        18,
                        21,
                        15,
                        35,
                        34,
                        8,
                        1,
                        25,
                        14,
                        16,
                        6,
                        9
                    ).filter { it ->
                        networkRequest.hasCapability(it)
                    }.toIntArray()
                // The counts come before their values so the reader can size each array;
                // transports must be written before capabilities.
                oos.writeInt(sortedTransports.size)
                for (i in sortedTransports.indices) {
                    oos.writeInt(sortedTransports[i])
                }
                oos.writeInt(sortedCapabilities.size)
                for (i in sortedCapabilities.indices) {
                    oos.writeInt(sortedCapabilities[i])
                }
            }
            baos.close()
            return baos.toByteArray()
        }

        /**
         * Returns the element when its key matches and null otherwise, the lookup rule for a
         * single-element context.
         */
        @JvmStatic
        fun getCoroutineElement(
            element: kotlin.coroutines.CoroutineContext.Element,
            key: kotlin.coroutines.CoroutineContext.Key<*>
        ): kotlin.coroutines.CoroutineContext.Element? {
            return if (element.key == key) {
                element
            } else null
        }

        /**
         * Uses the "instrument" folder under the app cache dir from FacebookSdk, creating it when
         * absent, and returns null only when creation fails.
         */
        @JvmStatic
        fun getCacheDirectory(): File? {
            val context = com.facebook.FacebookSdk.getApplicationContext()
            val instrument = File(context.cacheDir, "instrument")
            return if (instrument.exists() || instrument.mkdirs()) {
                instrument
            } else {
                null
            }
        }

        /**
         * Returns null when CrashShield flags this class, when activity or its window is null, or
         * when the lookup throws.
         */
        @JvmStatic
        fun getRootView2(activity: Activity?): View? {
            if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(AdUtils::class.java)) {
                return null
            }
            if (activity == null) {
                return null
            }
            try {
                val window = activity.window ?: return null
                return window.decorView.rootView
            } catch (e: Exception) {
            } catch (th: Throwable) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(
                    th,
                    AdUtils::class.java
                )
            }
            return null
        }

        /**
         * Returns the fraction field of d as a Long, with the leading bit added for values with a
         * normal exponent; 1.0 has a zero fraction, so it yields just that leading-bit constant.
         */
        @JvmStatic
        fun doubleMantissaBits(d: Double): Long {
            require(isNormalDouble(d)) { "not a normal value" }
            val exponent = Math.getExponent(d)
            val bits = java.lang.Double.doubleToRawLongBits(d)
            val result = 4503599627370495L and bits
            // subnormal values carry no implicit leading bit
            return if (exponent == -1023) {
                // Exponent -1023 marks zero and subnormals, whose fraction is shifted left by one
                // instead of gaining the leading bit.
                result shl 1
            } else result or 4503599627370496L
        }

        /**
         * XORs the high 32 bits into the low 32 and truncates, the same result as
         * java.lang.Long.hashCode.
         */
        @JvmStatic
        fun hashLong(value: Long): Int {
            return (value xor value.ushr(32)).toInt()
        }

        /**
         * Maps 0 to 1 and 1 to 2; any other input throws. convertOutOfQuotaPolicy applies the same
         * mapping.
         */
        @JvmStatic
        fun convertBackoffPolicy(i: Int): Int {
            return when (i) {
                0 -> 1
                1 -> 2
                else -> throw IllegalArgumentException("Could not convert $i to BackoffPolicy")
            }
        }

        /**
         * Maps 0..4 to 1..5, and 5 to 6 only on API 30 and above; it is the inverse of describe.
         */
        @JvmStatic
        fun toWorkNetworkType(networkType: Int): Int {
            if (networkType != 0) {
                if (networkType != 1) {
                    if (networkType != 2) {
                        if (networkType != 3) {
                            if (networkType != 4) {
                                if (Build.VERSION.SDK_INT < 30 || networkType != 5) {
                                    throw IllegalArgumentException("Could not convert $networkType to NetworkType")
                                }
                                return 6
                            }
                            return 5
                        }
                        return 4
                    }
                    return 3
                }
                return 2
            }
            return 1
        }

        /**
         * Maps 0 to 1 and 1 to 2; any other value throws IllegalArgumentException.
         */
        @JvmStatic
        fun convertOutOfQuotaPolicy(i: Int): Int {
            return when (i) {
                0 -> 1
                1 -> 2
                else -> throw IllegalArgumentException("Could not convert $i to OutOfQuotaPolicy")
            }
        }

        /**
         * Maps 0..5 to 1..6, and convertStateCode undoes it; for example 3 gives 4.
         */
        @JvmStatic
        fun convertWorkState(i: Int): Int {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i != 4) {
                                if (i != 5) {
                                    throw IllegalArgumentException("Could not convert $i to State")
                                }
                                return 6
                            }
                            return 5
                        }
                        return 4
                    }
                    return 3
                }
                return 2
            }
            return 1
        }

        /**
         * A heuristic over Build fingerprint, model, manufacturer, brand, device and product; any
         * one match returns true.
         */
        @JvmStatic
        fun isEmulator(): Boolean {
            val fingerprint = Build.FINGERPRINT
            return (fingerprint.startsWith("generic")
                    || fingerprint.startsWith("unknown")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                    || "google_sdk" == Build.PRODUCT)
        }

        /**
         * Math.getExponent gives 1024 only for NaN and infinities, so this accepts every finite
         * value, zero and subnormals included.
         */
        @JvmStatic
        fun isNormalDouble(d: Double): Boolean {
            return Math.getExponent(d) <= 1023
        }

        @JvmStatic
        fun isFacebookElement(stackTraceElement: StackTraceElement): Boolean {
            // Matches on class-name prefix only, so any class under these packages counts.
            return stackTraceElement.className.startsWith("com.facebook") ||
                    stackTraceElement.className.startsWith("com.meta")
        }

        @JvmStatic
        fun hasNonClickFrame(thread: Thread): Boolean {
            val stackTraceElements = thread.stackTrace ?: return false
            for (stackTraceElement in stackTraceElements) {
                // Reads as Facebook && (outsideCodelessPackages || notClickMethod). A Facebook
                // frame in the codeless or suggested-events packages counts only when its method
                // name does not start with onClick, onItemClick or onTouch.
                if (isFacebookElement(stackTraceElement) && (!stackTraceElement.className.startsWith(
                        "com.facebook.appevents.codeless"
                    ) && !stackTraceElement.className.startsWith(
                        "com.facebook.appevents.suggestedevents"
                    ) || !(stackTraceElement.methodName.startsWith("onClick") ||
                            stackTraceElement.methodName.startsWith("onItemClick") ||
                            stackTraceElement.methodName.startsWith("onTouch")))
                ) {
                    return true
                }
            }
            return false
        }

        /**
         * Compares the app's admobId string resource with a fixed ID; getAdSourceName and
         * estimateEcpm return random values when it matches.
         */
        @JvmStatic
        fun isAdmobTestId(): Boolean {
            val application = AppState.requireApplication()
            return application.getString(R.string.admobId) == "ca-app-pub-3940256099942544~3347511713"
        }

        @JvmStatic
        fun isConfigured(): Boolean {
            // True once CacheRepository.testGroupName holds any text.
            return CacheRepository.testGroupName.isNotEmpty()
        }

        /**
         * Uses the same GA-or-plain choice as getPreNumber, but a missing value defaults to 5
         * here.
         */
        @JvmStatic
        fun getIntervalNumber(adSource: AdSource): Int {
            return if (CacheRepository.gaAttribution) {
                adSource.ga_itv_nmb ?: 5
            } else {
                adSource.itv_nmb ?: 5
            }
        }

        @JvmStatic
        fun removeContextKey(context: kotlin.coroutines.CoroutineContext.Element, context2: kotlin.coroutines.CoroutineContext.Key<*>): kotlin.coroutines.CoroutineContext {
            // Returns an empty context when the key matches; otherwise the element is unchanged.
            return if (context.key == context2) kotlin.coroutines.EmptyCoroutineContext else context
        }

    }

    /**
     * Returns the runtime subclass's simple name; the !! throws for an anonymous subclass, whose
     * simple name is null.
     */
    override fun toString(): String {
        return when (this.mode) {
            7 -> javaClass.kotlin.simpleName!!
            else -> super.toString()
        }
    }

    /**
     * Hashes the class name, so all instances of the same subclass share one hash.
     */
    override fun hashCode(): Int {
        return when (this.mode) {
            7 -> toString().hashCode()
            else -> super.hashCode()
        }
    }
}
