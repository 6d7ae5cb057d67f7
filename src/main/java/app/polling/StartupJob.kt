package app.polling

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.ConfigBody
import com.raldeza.player.data.model.ConfigData
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.ui.act.HomeActivity
import com.raldeza.player.ui.act.TipActivity
import com.wavemusicplayer.app.R
import com.torsanix.newapi.model.body.NextBrowseId
import com.torsanix.newapi.model.body.YtbData
import app.bridge.CacheRepository.INSTANCE as CacheRepository
import app.click.PlaylistPopup
import app.notification.NotificationHelper2
import app.notification.NotificationInfo
import app.util2.AppUtils
import app.coroutine.YtRequestHelper
import app.data.AppContainer as DatabaseHolder
import adconfig.AdConfigManager
import app.ads.util.AdUtils as DeviceCheck
import app.flow.createSharedFlow
import notification.NotificationHelper
import scheduler.TaskScheduler
import app.lifecycle.SessionTracker as DateUtils
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.random.Random

class StartupJob(private val kind: Int = 0) : suspend (CoroutineScope) -> Unit {

    /** The form the callers start it in: (arity, completion, kind). */
    constructor(arity: Int, completion: Continuation<*>?, kind: Int) : this(kind)

    /** Runs the body picked by kind, numbered in the order the bodies are declared below. */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> taskAwaitReady()
            1 -> taskLogOpenCount()
            2 -> taskPushNotification()
            3 -> taskFetchLibraryAsync()
            4 -> taskFetchTopArtists()
            5 -> taskFetchLibrary()
            6 -> taskRequestNetConfig()
            7 -> taskCreateLikedPlaylist()
            8 -> taskResetTipFlag()
            else -> taskLoadPlaybackItem()
        }
    }

    suspend fun taskAwaitReady() {
        try {
            withTimeout(30_000L) {
                while (!AppState.isReady) delay(100)
            }
        } catch (e: TimeoutCancellationException) {
            // Startup did not finish in time, request the config directly
            if (!AppState.isReady) {
                createSharedFlow(Dispatchers.IO) {
                    taskRequestNetConfig()
                }
            }
        }
    }

    suspend fun taskLogOpenCount() {
        kotlinx.coroutines.delay(1000)
        if (AppState.isReady) {
            return
        } else {
            val configFlag =
                if (CacheRepository.getUserFirstOpenTime() == 0L) {
                    CacheRepository.setUserFirstOpenTime(System.currentTimeMillis())
                    "new_user"
                } else if (System.currentTimeMillis() - CacheRepository.getUserFirstOpenTime() > 24 * 60 * 60 * 1000) {
                    "old_user"
                } else {
                    "new_user"
                }
            AppState.user = configFlag
            try {
                val bundle = Bundle()
                bundle.putString("device", androidId(AppState.requireApplication()))
                bundle.putString("user", configFlag)
                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("open_count", bundle)
                Log.i("logEvent", "open_count   ${bundle.toString().replace("Bundle", "")}")
            } catch (e: Exception) {
                Log.e("logEvent", "error: " + e.stackTraceToString())
            }
        }
    }

    suspend fun taskPushNotification() {
        delay(2000)
        if (AppState.shouldForceAds()) {
            Log.e("logEvent notification", "organic")
            return
        }
        if (NotificationHelper.enabled &&
            TaskScheduler.getInstance().isNetworkAvailable(NotificationHelper.appContext)
        ) {
            if (DateUtils.isSameDay(CacheRepository.getNotify3ShowTime())) {
                Log.e("logEvent notification", "same day limit")
                return
            } else {
                // 构建通知内容
                val title = AppState.requireApplication().getString(R.string.notify_ad_title)
                val content = AppState.requireApplication().getString(R.string.notify_ad_content)

                // 创建点击后启动的 Intent
                val pendingIntent = PendingIntent.getActivity(
                    AppState.requireApplication(),
                    15,
                    Intent(AppState.requireApplication(), HomeActivity::class.java).apply {
                        putExtra("notification", 15)
                    },
                    AppUtils.getPendingIntentFlags()
                )

                // 构建通知消息
                val message = NotificationHelper2.buildNotification(
                    NotificationInfo(
                        title,
                        content,
                        R.drawable.notice22,
                        null,
                        pendingIntent
                    )
                )

                // 发送通知
                NotificationHelper.sendNotification(message)

                // 记录已发送广告通知的时间
                CacheRepository.setNotify3ShowTime(System.currentTimeMillis())
                logFirebase("push15_IM")
                logFirebase("push_all_IM")
            }
        } else {
            Log.e("logEvent notification", "base limit")
        }
    }

    suspend fun taskFetchLibraryAsync() {
        withContext(Dispatchers.IO) {
            taskFetchLibrary()
        }
    }

    suspend fun taskFetchTopArtists() {
        var data = YtbData()
        YtRequestHelper.retryRequest(
            { withContext(Dispatchers.IO) { YtRequestHelper.fetchTopArtists(data) } },
            { data = it },
            { }
        )
    }

    suspend fun taskFetchLibrary() {
        var data = YtbData()
        YtRequestHelper.retryRequest(
            { withContext(Dispatchers.IO) { YtRequestHelper.fetchLibrary(data) } },
            { data = it },
            { }
        )
    }

    suspend fun taskRequestNetConfig() {
        AdConfigManager.applyLocalConfig()

        Log.i("logEvent", "net config request")
        val context: Context = AppState.requireApplication()
        val url = "https://api.example/test/conf"
        val response = YtRequestHelper.httpClient().post {
            method = HttpMethod.Post
            url(url)
            contentType(ContentType.Application.Json)
            // The reported type depends on the device check, organic traffic and whether a config was already fetched
            val sysType =
                if (DeviceCheck.isEmulator()) {
                    if (AppState.shouldForceAds()) {
                        23456
                    } else if (!CacheRepository.getReferrerReported()) {
                        23457
                    } else {
                        23458
                    }
                } else if (AppState.shouldForceAds()) {
                    34567
                } else if (!CacheRepository.getReferrerReported()) {
                    22222
                } else {
                    try {
                        context.packageManager.getPackageInfo(context.packageName, 0).versionCode
                    } catch (_: Exception) {
                        0
                    }
                }
            val uid = androidId(context)
            val advid = try {
                AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: ""
            } catch (_: Exception) {
                ""
            }
            val sysVer = Build.VERSION.SDK_INT
            val lang = Locale.getDefault().language
            val cou = Locale.getDefault().country
            val time = System.currentTimeMillis()
            val networkOperator = try {
                val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                var operator = manager.networkOperator
                if (operator.isEmpty()) {
                    operator = manager.simOperator
                }
                operator!!
            } catch (_: Exception) {
                ""
            }
            val simCountryIso = try {
                val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                manager.simCountryIso!!
            } catch (_: Exception) {
                ""
            }
            val firstInstallTime = try {
                val packageInfo: PackageInfo? = context.packageManager.getPackageInfo(context.packageName, 0)
                packageInfo?.firstInstallTime ?: 0L
            } catch (_: Exception) {
                0L
            }
            setBody(
                ConfigBody(
                    "com.wavemusicplayer.app",
                    sysType,
                    uid,
                    advid,
                    sysVer,
                    lang,
                    cou,
                    time,
                    networkOperator,
                    simCountryIso,
                    firstInstallTime
                )
            )
        }
        val str = response.body<String>()
        val result = AppState.json.decodeFromString(ConfigData.serializer(), str).resp
        if (result.size == 1) {
            CacheRepository.setTestGroupName("")
            val matchedModel = result.first()
            CacheRepository.setConfig(matchedModel)
            AdConfigManager.applyNetConfig(matchedModel)
        } else if (CacheRepository.getTestGroupName().isNotEmpty()) {
            val exp = CacheRepository.getTestGroupName().split(",").lastOrNull()
            val matchedModel = result.firstOrNull { it.exp_gp == exp }
            if (matchedModel != null) {
                CacheRepository.setConfig(matchedModel)
                AdConfigManager.applyNetConfig(matchedModel)
            }
        } else {
            val roll = Random.nextDouble()
            val double = java.math.BigDecimal(roll)
                .setScale(8, java.math.RoundingMode.HALF_UP)
                .compareTo(java.math.BigDecimal(""))

            val matchedModel =
                if (double < 0) {
                    result.firstOrNull()
                } else {
                    result.lastOrNull()
                }
            if (matchedModel != null) {
                val gaTagListen = "${matchedModel.exp_nm},${matchedModel.exp_gp}"
                CacheRepository.setTestGroupName(gaTagListen)
                CacheRepository.setConfig(matchedModel)
                AdConfigManager.applyNetConfig(matchedModel)
                Adjust.trackEvent(
                    AdjustEvent("").apply {
                        addCallbackParameter("exp_val", gaTagListen)
                    }
                )
            }
        }
        CacheRepository.setReferrerReported(true)
        try {
            val bundle = Bundle()
            bundle.putString("device", androidId(AppState.requireApplication()))
            bundle.putString("status", "success")
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("global_request", bundle)
            Log.i("logEvent", "global_request   ${bundle.toString().replace("Bundle", "")}")
        } catch (e: Exception) {
            Log.e("logEvent", "error: " + e.stackTraceToString())
        }
    }

    suspend fun taskCreateLikedPlaylist() {
        DatabaseHolder.playlistDao().insert(
            CustomPlaylist("my_like")
        )
    }

    suspend fun taskResetTipFlag() {
        delay(980)
        TipActivity.shown = false
    }

    suspend fun taskLoadPlaybackItem() {
        val mediaId = PlaylistPopup.lastSong.mediaId
        val id: NextBrowseId = withContext(Dispatchers.IO) {
            YtRequestHelper.next(mediaId)
        }
        PlaylistPopup.nextBrowseId.setValue(id)
    }

    private fun androidId(context: Context): String {
        return try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!
        } catch (_: Exception) {
            ""
        }
    }

    private fun logFirebase(event: String) {
        try {
            val bundle = Bundle()
            bundle.putString("device", androidId(AppState.requireApplication()))
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent(event, bundle)
            Log.i("logEvent", "$event   ${bundle.toString().replace("Bundle", "")}")
        } catch (e: Exception) {
            Log.e("logEvent", "error: " + e.stackTraceToString())
        }
    }
}
