/*
 * Runs the launch screen. It decides whether to ask for ad consent through the User Messaging
 * Platform, drives a progress bar, resets daily counters on a new day, asks for notification
 * permission and finally moves on with an open ad. setupViews starts everything. Atomic flags let
 * requestConsent and startProgressAnimation do their work only once per instance, because several
 * consent paths may call them. startTime, consentStatus and the animator are shared between
 * setupViews, the consent callbacks and navigateNext, which ends the screen.
 */
package com.raldeza.player.ui.act

import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.view.animation.DecelerateInterpolator
import adconfig.GsonProvider
import app.ads.NetworkRegion
import app.ads.AdManager
import app.animation2.AnimatorUpdateHandler
import animation.TopClickListener
import app.bridge.CacheRepository.INSTANCE as CacheRepository
import app.ui.callbacks.BaseActivity
import callbacks.PermissionState
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.databinding.ActivityLaunchBinding
import com.wavemusicplayer.app.R
import app.ui.callbacks.ConsentDialogListener
import time.DurationFormatter
import kotlinx.coroutines.withContext
import app.flow.bindToLifecycle
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import app.ui.callbacks.LaunchPollJob
import app.ui.callbacks.LaunchSdkInitCoroutine
import app.ui.callbacks.launchWithTimeout
import app.ui.callbacks.requestNotificationPermission
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import app.ui.callbacks.LaunchAdLoader
import app.polling.AppState
import com.hjq.permissions.XXPermissions
import com.google.android.ump.ConsentRequestParameters

class LaunchActivity : BaseActivity<ActivityLaunchBinding>() {

    /**
     * Wall-clock time in milliseconds when setupViews began. Every timing event here sends now
     * minus this value, e.g. navigateNext run 4,200 ms after it sends "4200".
     */
    @JvmField var startTime = 0L

    var lastTime = 0L
    var lastProgress = 0

    private var progressAnimator: ValueAnimator? = null

    /**
     * True when the app came back from the background (AppForegroundObserver sets toPrevious):
     * then only the ad is shown and the previous screen comes back. Read once per instance.
     */
    private val isGuideShown by lazy { intent.getBooleanExtra("toPrevious", false) }

    /**
     * Lets requestConsent run its body only once, even though the consent callbacks, the
     * cached-consent path and the already-judged path may all call it.
     */
    private val consentRequested = AtomicBoolean(false)
    /**
     * Lets startProgressAnimation create only one animator per instance; later calls return at
     * once.
     */
    private val progressStarted = AtomicBoolean(false)
    /**
     * NoRequest until requestConsent runs, Requesting while requestUmp is being called on the IO
     * dispatcher, then whatever requestUmp returns. navigateNext stops short while it is
     * Requesting.
     */
    @JvmField var consentStatus = PermissionState.NoRequest

    @Deprecated(
        "This method has been deprecated in favor of using the\n      {@link OnBackPressedDispatcher} via {@link #getOnBackPressedDispatcher()}.\n      The OnBackPressedDispatcher controls how back button events are dispatched\n      to one or more {@link OnBackPressedCallback} objects.",
        ReplaceWith(
            "super.onBackPressed()",
            "androidx.appcompat.app.AppCompatActivity"
        )
    )
    /**
     * Empty body, so the back key does nothing on this screen.
     */
    override fun onBackPressed() {

    }

    /**
     * Detaches and cancels the animator so no frame update reaches this activity after it is
     * destroyed.
     */
    override fun onDestroy() {
        progressAnimator?.removeAllUpdateListeners()
        progressAnimator?.cancel()
        super.onDestroy()
        // Cleared after the first instance is destroyed, so later launches in the same process get
        // the ho_open place and scene and log hot_start_count.
        AppState.firstLaunch = false
    }

    override fun setupViews() {
        startTime = System.currentTimeMillis()

        // Once consent was judged on an earlier run, the region checks are skipped and the bar
        // uses its normal length.
        if (CacheRepository.umpJudged) {
            requestConsent()
            startProgressAnimation(false)
        } else {
            // Country codes compared, case-insensitively, first with the SIM country and then with
            // the device locale.
            val targetCountries = listOf(
                "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT",
                "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "GB"
            )

            // The operator code is compared as a whole string with the list below. A code that is
            // not in the list falls through to the country checks.
            val operatorInfo = NetworkRegion.readNetworkOperator(application)

            // MCC + MNC operator codes that always lead to the consent request
            val inDmaList = listOf(
                "20201", "20202", "20203", "20204", "20205", "20206", "20207", "20209",
                "20210", "20211", "20212", "20213", "20214", "20215", "20216", "20401", "20402",
                "20403", "20404", "20405", "20406", "20407", "20408", "20409", "20410", "20411",
                "20412", "20413", "20414", "20415", "20416", "20417", "20418", "20419", "20420",
                "20421", "20422", "20423", "20424", "20425", "20426", "20427", "20428", "20429",
                "20460", "20461", "20462", "20464", "20465", "20466", "20467", "20468", "20469",
                "20600", "20601", "20602", "20605", "20606", "20607", "20609", "20610", "20615",
                "20616", "20620", "20625", "20640", "20800", "20801", "20802", "20803", "20804",
                "20805", "20806", "20807", "20809", "20810", "20811", "20813", "20814", "20815",
                "20816", "20817", "20820", "20821", "20822", "20823", "20824", "20825", "20826",
                "20827", "20828", "20829", "20831", "20888", "20889", "20891", "20892", "21401",
                "21402", "21403", "21404", "21405", "21406", "21407", "21408", "21409", "21410",
                "21411", "21412", "21413", "21414", "21415", "21416", "21417", "21418", "21419",
                "21420", "21421", "21422", "21423", "21424", "21425", "21426", "21427", "21428",
                "21429", "21430", "21431", "21432", "21433", "21434", "21435", "21436", "21451",
                "21601", "21602", "21603", "21604", "21630", "21670", "21671", "21699", "21901",
                "21902", "21910", "21912", "22201", "22202", "22204", "22205", "22206", "22207",
                "22208", "22210", "22230", "22233", "22234", "22235", "22236", "22237", "22238",
                "22239", "22243", "22248", "22250", "22277", "22288", "22298", "22299", "22601",
                "22602", "22603", "22604", "22605", "22606", "22610", "22611", "22615", "22616",
                "23001", "23002", "23003", "23004", "23005", "23006", "23007", "23008", "23009",
                "23098", "23099", "23101", "23102", "23103", "23104", "23105", "23106", "23199",
                "23201", "23202", "23203", "23204", "23205", "23206", "23207", "23208", "23209",
                "23210", "23211", "23212", "23213", "23214", "23215", "23217", "23219", "23400",
                "23401", "23402", "23403", "23404", "23405", "23406", "23407", "23408", "23409",
                "23410", "23411", "23412", "23413", "23414", "23415", "23416", "23417", "23418",
                "23419", "23420", "23421", "23422", "23423", "23424", "23425", "23426", "23427",
                "23428", "23429", "23430", "23431", "23432", "23433", "23434", "23435", "23436",
                "23437", "23438", "23439", "23450", "23451", "23452", "23453", "23454", "23455",
                "23456", "23457", "23458", "23459", "23470", "23471", "23472", "23476", "23478",
                "23486", "23500", "23501", "23502", "23503", "23577", "23591", "23592", "23594",
                "23595", "23801", "23802", "23803", "23804", "23805", "23806", "23807", "23808",
                "23809", "23810", "23811", "23812", "23813", "23814", "23815", "23816", "23817",
                "23818", "23820", "23823", "23825", "23828", "23830", "23840", "23842", "23843",
                "23866", "23873", "23877", "24001", "24002", "24003", "24004", "24005", "24006",
                "24007", "24008", "24009", "24010", "24011", "24012", "24013", "24014", "24015",
                "24016", "24017", "24018", "24019", "24020", "24021", "24022", "24023", "24024",
                "24025", "24026", "24027", "24028", "24029", "24030", "24031", "24032", "24033",
                "24034", "24035", "24036", "24037", "24038", "24039", "24040", "24041", "24042",
                "24043", "24044", "24045", "24046", "24047", "24060", "24061", "24403", "24404",
                "24405", "24406", "24407", "24408", "24409", "24410", "24411", "24412", "24413",
                "24414", "24415", "24416", "24417", "24421", "24422", "24423", "24424", "24425",
                "24426", "24427", "24428", "24429", "24430", "24431", "24432", "24433", "24434",
                "24435", "24436", "24437", "24438", "24439", "24440", "24441", "24442", "24491",
                "24492", "24601", "24602", "24603", "24604", "24605", "24606", "24607", "24608",
                "24609", "24701", "24702", "24703", "24704", "24705", "24706", "24707", "24708",
                "24709", "24801", "24802", "24803", "24804", "24805", "24806", "24807", "24808",
                "24809", "24810", "24871", "26001", "26002", "26003", "26004", "26005", "26006",
                "26007", "26008", "26009", "26010", "26011", "26012", "26013", "26014", "26015",
                "26016", "26017", "26018", "26019", "26020", "26021", "26022", "26023", "26024",
                "26025", "26026", "26027", "26028", "26029", "26030", "26031", "26032", "26033",
                "26034", "26035", "26036", "26037", "26038", "26039", "26040", "26041", "26042",
                "26043", "26044", "26045", "26046", "26047", "26048", "26049", "26098", "26201",
                "26202", "26203", "26204", "26205", "26206", "26207", "26208", "26209", "26210",
                "26211", "26212", "26213", "26214", "26215", "26216", "26217", "26218", "26219",
                "26220", "26221", "26222", "26223", "26233", "26241", "26242", "26243", "26260",
                "26272", "26273", "26274", "26275", "26276", "26277", "26278", "26279", "26292",
                "26801", "26802", "26803", "26804", "26805", "26806", "26807", "26811", "26812",
                "26813", "26821", "26880", "27001", "27002", "27007", "27010", "27077", "27078",
                "27079", "27080", "27081", "27099", "27201", "27202", "27203", "27204", "27205",
                "27207", "27208", "27209", "27211", "27213", "27215", "27216", "27217", "27801",
                "27811", "27821", "27830", "27877", "28001", "28010", "28020", "28022", "28023",
                "28401", "28403", "28405", "28407", "28409", "28411", "28413", "29310", "29320",
                "29340", "29341", "29364", "29370"
            ).contains(operatorInfo)

            val shouldRequestUMP = if (inDmaList) {
                true
            } else {
                // If the telephony service or its SIM country can't be read, the catch yields a
                // code that matches no entry, so the locale check decides.
                val currentCountryCode = try {
                    val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    tm.simCountryIso!!
                } catch (e: Exception) {
                    ""
                }

                val inTargetCountry = targetCountries.any { it.equals(currentCountryCode, ignoreCase = true) }

                // The run block is evaluated only when the SIM country missed. For example, SIM
                // country "us" with locale country "DE" still leads to the consent request.
                inTargetCountry || run {
                    val currentCountry = Locale.getDefault().country
                    targetCountries.any { it.equals(currentCountry, ignoreCase = true) }
                }
            }

            if (shouldRequestUMP) {
                // The update result arrives later in one of the two callbacks below, so the code
                // after this call does not wait for it.
                val params = ConsentRequestParameters.Builder().build()
                val consentInformation = UserMessagingPlatform.getConsentInformation(this)

                consentInformation.requestConsentInfoUpdate(
                    this,
                    params,
                    {
                        // Ads already allowed: go on; otherwise show the form when one is needed.
                        val listener = ConsentDialogListener(consentInformation, this)
                        if (consentInformation.canRequestAds()) {
                            listener.proceed()
                        } else {
                            UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, listener)
                        }
                    },
                    { error ->
                        // The launch goes on without a consent decision.
                        Log.i("logEvent", "ump error: ${error.message}")
                        requestConsent()
                    }
                )

                // Reads the consent status the SDK already holds, not the result of the update
                // requested just above. When ads are already allowed, the launch goes on at once
                // and the judged flag is stored, so later runs skip this whole region check.
                if (consentInformation.canRequestAds()) {
                    CacheRepository.markUmpJudged()
                    requestConsent()

                    try {
                        val param = Bundle()
                        val context = AppState.requireApplication()
                        // A null ID makes !! throw, and the catch turns that into an empty device
                        // value. Each event below repeats this pattern.
                        val androidId = try {
                            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!
                        } catch (e: Exception) {
                            ""
                        }
                        param.putString("device", androidId)
                        // Milliseconds from the start of setupViews to this point.
                        val umpChoiceTime = System.currentTimeMillis() - startTime
                        param.putString("time", umpChoiceTime.toString())
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("ump_consent_button", param)
                        Log.i("logEvent", "ump_consent_button   ${param.toString().replace("Bundle", "")}")
                    } catch (e: Exception) {
                        Log.i("logEvent", "error: ${e.message}")
                    }
                }

                // Adds 15 seconds to the bar's length while consent is pending. With begin_time 5,
                // the bar runs 20,000 ms instead of 5,000.
                startProgressAnimation(true)
            } else {
                CacheRepository.markUmpJudged()
                requestConsent()
                startProgressAnimation(false)
            }
        }

        binding.topView.setOnClickListener(TopClickListener(this, 26))

        // The date marks which day the daily counters belong to. It is written and parsed with the
        // same US-locale "d MMM yyyy" pattern, so the parse reads back what was stored.
        if (CacheRepository.coldStartDate.isEmpty()) {
            val calendar = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("d MMM yyyy", Locale.US)
            CacheRepository.coldStartDate = dateFormat.format(calendar.time)
        } else {
            val dateFormat = SimpleDateFormat("d MMM yyyy", Locale.US)
            val timestamp = dateFormat.parse(CacheRepository.coldStartDate).time
            // Only the calendar day matters: a stored date from any earlier day resets the
            // counters below.
            val isTodayResult = DurationFormatter.isToday(timestamp)
            if (!isTodayResult) {
                val calendar = Calendar.getInstance()
                val dateFormat1 = SimpleDateFormat("d MMM yyyy", Locale.US)
                CacheRepository.coldStartDate = dateFormat1.format(calendar.time)

                // Every per-day counter goes back to zero, and the full ad show record becomes an
                // empty JSON map.
                CacheRepository.clickIntoTimes = DEFAULT_VALUE
                CacheRepository.searchTimes = DEFAULT_VALUE
                CacheRepository.backTimes = DEFAULT_VALUE
                CacheRepository.switchSongTimes = DEFAULT_VALUE
                CacheRepository.downloadTimes = DEFAULT_VALUE
                CacheRepository.closePopTimes = DEFAULT_VALUE
                CacheRepository.clickIntoFitTimes = DEFAULT_VALUE
                CacheRepository.searchFitTimes = DEFAULT_VALUE
                CacheRepository.backFitTimes = DEFAULT_VALUE
                CacheRepository.switchSongFitTimes = DEFAULT_VALUE
                CacheRepository.downloadFitTimes = DEFAULT_VALUE
                CacheRepository.fullAdShowTimes =
                    GsonProvider.getGson().toJson(LinkedHashMap<String, Int>())
            }
        }

        // POST_NOTIFICATIONS is a runtime permission from API 33 on. Here it is asked only when
        // isFirstRequest is false and the permission isn't granted yet. The suspending request
        // runs inside bindToLifecycle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val shouldRequest = !CacheRepository.isFirstRequest
            if (shouldRequest && !XXPermissions.isGranted(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            ) {
                bindToLifecycle {
                    requestPermissions()
                }
            }
        } else if (XXPermissions.isGranted(this, Manifest.permission.POST_NOTIFICATIONS)) {
            // Below API 33, a granted state is reported only once per install; the stored flag
            // keeps later launches from sending push_open_success again.
            if (!CacheRepository.permissionReported) {
                try {
                    val param = Bundle()
                    val context = AppState.requireApplication()
                    val androidId = try {
                        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!
                    } catch (e: Exception) {
                        ""
                    }
                    param.putString("device", androidId)
                    FirebaseAnalytics.getInstance(AppState.requireApplication())
                        .logEvent("push_open_success", param)
                    Log.i("logEvent", "push_open_success   ${param.toString().replace("Bundle", "")}")
                } catch (e: Exception) {
                    Log.i("logEvent", "error: ${e.message}")
                }
                CacheRepository.permissionReported = true
            }
        }
    }

    /**
     * Animates an int from 0 to 1000 with a slowing curve and passes each frame to
     * AnimatorUpdateHandler. The start is deferred through bindToLifecycle, but the reference is
     * kept right away so onDestroy and navigateNext can stop it.
     */
    fun startProgressAnimation(extended: Boolean) {
        if (progressStarted.getAndSet(true)) return

        // Converts seconds to milliseconds: begin_time 3 gives 3,000 ms, or 18,000 ms when
        // extended.
        val beginTime = (CacheRepository.config2.begin_time + if (extended) 15 else 0) * 1000L

        // The 0..1000 range matches the value navigateNext writes to the progress bar when it
        // completes it.
        val valueAnimator = ValueAnimator.ofInt(0, 1000).apply {
            duration = beginTime
            interpolator = DecelerateInterpolator()
        }
        valueAnimator.addUpdateListener(AnimatorUpdateHandler(this, 3))
        bindToLifecycle {
            valueAnimator.start()
        }

        progressAnimator = valueAnimator
    }

    /**
     * Runs only once per instance. On the IO dispatcher it marks the state Requesting, then stores
     * what requestUmp returns. requestUmp only launches coroutines, so the Requesting window is
     * short.
     */
    fun requestConsent() {
        if (consentRequested.getAndSet(true)) return
        bindToLifecycle(Dispatchers.IO) {
            consentStatus = PermissionState.Requesting
            consentStatus = requestUmp()
        }
    }

    /**
     * Ends the launch screen. It sends timing events, stops the animator and fills the bar. Then,
     * unless consent is still being requested, it opens the next screen, shows the open ad and
     * finishes. On Requesting it returns and leaves the activity open with a full bar.
     */
    fun navigateNext() {

        try {
            val param = Bundle()
            val context = AppState.requireApplication()
            val androidId = try {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!
            } catch (e: Exception) {
                ""
            }
            param.putString("device", androidId)
            // The three events below each send the same elapsed time: called 6,500 ms after
            // setupViews, each sends about "6500".
            val startTimes = System.currentTimeMillis() - startTime
            param.putString("time", startTimes.toString())
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("start_times", param)
            Log.i("logEvent", "start_times   ${param.toString().replace("Bundle", "")}")
        } catch (e: Exception) {
            Log.i("logEvent", "error: ${e.message}")
        }

        // Read before onDestroy clears it, so the first launch screen of a process logs
        // cold_start_count and later ones log hot_start_count.
        val isFirst = AppState.firstLaunch
        try {
            val eventName = if (isFirst) "cold_start_count" else "hot_start_count"
            val param = Bundle()
            val context = AppState.requireApplication()
            val androidId = try {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!
            } catch (e: Exception) {
                ""
            }
            param.putString("device", androidId)
            val startTimes = System.currentTimeMillis() - startTime
            param.putString("time", startTimes.toString())
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent(eventName, param)
            Log.i("logEvent", "$eventName   ${param.toString().replace("Bundle", "")}")
        } catch (e: Exception) {
            Log.i("logEvent", "error: ${e.message}")
        }


        // Here the flag limits first_start to one send per install. It is set after the attempt
        // even when logging threw.
        if (!CacheRepository.downloadContinueClicked) {
            try {
                val param = Bundle()
                val context = AppState.requireApplication()
                val androidId = try {
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!
                } catch (e: Exception) {
                    ""
                }
                param.putString("device", androidId)
                val startTimes = System.currentTimeMillis() - startTime
                param.putString("time", startTimes.toString())
                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("first_start", param)
                Log.i("logEvent", "first_start   ${param.toString().replace("Bundle", "")}")
            } catch (e: Exception) {
                Log.i("logEvent", "error: ${e.message}")
            }
            CacheRepository.downloadContinueClicked = true
        }

        // The animator is stopped first so a late frame can't overwrite the full bar set below.
        progressAnimator?.removeAllUpdateListeners()
        progressAnimator?.cancel()
        binding.progressBar.setProgress(1000)
        binding.tvProgress.setText("${getString(R.string.loading)}${100}%")
        if (consentStatus == PermissionState.Requesting) return
        // When the activity was opened on return from the background, no new screen is started;
        // finishing shows the screen underneath again.
        if (!isGuideShown) {
            // The next screen is chosen in this order: the forced-ads screen, then the guide until
            // it has been shown, then home.
            if (AppState.shouldForceAds()) {
                val intent = Intent(this, LocalActivity::class.java)
                startActivity(intent)
            } else {
                val guideShowed = CacheRepository.guideShowed
                if (!guideShowed) {
                    val intent = Intent(this, GuideActivity::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, HomeActivity::class.java)
                    startActivity(intent)
                }
            }
        }
        // The ad is shown after the next screen is started and before finish. Reading adPlace and
        // adScene here fixes their values for this instance.
        AdManager.showAd(this, adPlace.value, adScene.value, container = binding.adContainer)
        finish()
    }

    /**
     * Lazy, so the value is fixed at first read: cl_open while firstLaunch is true, otherwise
     * ho_open. adScene below follows the same rule.
     */
    @JvmField val adPlace = lazy { if (!AppState.firstLaunch) AdPlace.ho_open else AdPlace.cl_open }
    @JvmField val adScene = lazy { if (!AppState.firstLaunch) AdScene.ho_open else AdScene.cl_open }

    /** The inflated views of this screen (Java sees BaseActivity's binding field). */
    val binding: ActivityLaunchBinding get() = (this as BaseActivity<*>).binding.get() as ActivityLaunchBinding

    /** Asks for POST_NOTIFICATIONS (LaunchTask). */
    private suspend fun requestPermissions() = requestNotificationPermission(this)

    /**
     * Starts Mobile Ads, the TradPlus SDK and the launch task (attribution wait, then the ad
     * setup) without waiting for them.
     */
    @Suppress("UNCHECKED_CAST")
    private fun requestUmp(): PermissionState {
        // All three coroutines run in lifecycleScope, so destroying the activity cancels them.
        // None is awaited, which is why Requested comes back immediately.
        lifecycleScope.launch(block = LaunchAdLoader(this, null, 0) as suspend CoroutineScope.() -> Unit)
        lifecycleScope.launch(block = LaunchSdkInitCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        lifecycleScope.launch { launchWithTimeout(this@LaunchActivity) }
        return PermissionState.Requested
    }

    companion object {

        /**
         * The value every daily counter is reset to.
         */
        const val DEFAULT_VALUE = 0
    }

        // Waits up to ten seconds for the ad setup; on timeout loads the ad on the main thread instead
        suspend fun awaitStartupTasks() {
            // withTimeout cancels the IO child after 10,000 ms. coroutineScope makes the timeout
            // cover the child's whole run, not just its launch.
            val pollMs = 10_000L
            try {
                withTimeout(pollMs) {
                    coroutineScope {
                        launch(Dispatchers.IO) {
                            // Errors from the poll job are only logged. A failing job therefore
                            // ends the wait early and does not fall back to loadAds.
                            try {
                                LaunchPollJob(this@LaunchActivity, 1).run(this)

                            } catch (e: Exception) {
                                Log.i("warmupAd", "error: ${e.message}")
                            }
                        }
                    }
                }
            } catch (e: TimeoutCancellationException) {
                // Switching to Dispatchers.Main makes loadAds run on the main thread, whatever
                // dispatcher called awaitStartupTasks.
                withContext(Dispatchers.Main) {
                    AdManager.loadAds(adPlace.value, adScene.value)
                }
            }
        }

}
