package app.ads

import android.app.Application
import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import java.util.Locale
import app.bridge.CacheRepository.INSTANCE as CacheRepository
import app.polling.AppState
import font.FontBufferLoader

/**
 * Utility to detect whether the user is currently in a regulated region
 * based on SIM Country ISO and Mobile Country Code (MCC).
 *
 * Returns `true` when any condition is met:
 * - Device is currently connected to any of the restricted MCC networks
 * - SIM country ISO is one of the restricted countries
 */
object NetworkRegion {

    val restrictedMccs: List<String> = listOf(
        "440", "441", "450", "520",
        "234", "235", "525", "505",
        "232", "206", "302", "208",//Austria Belgium Canada France
        "262", "530", "242", "260",
        "240", "228", "415", "602",//Sweden Switzerland Lebanon Egypt
        "419", "424", "420", "460",
        "404", "405", "406"        //India
    )

    val restrictedCountries: List<String> = listOf(
        "IN",  //India
        "CN",  // China
        "SA", // Saudi Arabia
        "AE", // United Arab Emirates
        "KW", // Kuwait
        "EG", // Egypt
        "LB", // Lebanon
        "CH", // Switzerland
        "SE", // Sweden
        "PL", // Poland
        "NO", // Norway
        "NZ", // New Zealand
        "DE", // Germany
        "FR", // France
        "CA", // Canada
        "BE", // Belgium
        "AT", // Austria
        "AU", // Australia
        "SG", // Singapore
        "GB", // United Kingdom
        "TH",  //Thailand
        "KR", //Korea
        "JP"  //Japan

    )

    /**
     * The first result is kept for the life of the process, so later network or SIM changes are
     * not seen.
     */
    var restrictedCache: Boolean? = null

    /**
     * Get the operator code (MCC + MNC) of the current mobile network, falling back to the SIM operator.
     * Returns empty string if unavailable.
     */
    fun readNetworkOperator(application: Application): String {
        return try {
            val tm = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val operator = tm.networkOperator // e.g. "31026"
            // An empty network operator falls back to the SIM operator. Any exception yields "".
            if (operator.isNotEmpty()) operator else tm.simOperator
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Whether the user is currently in a regulated region.
     */
    @JvmStatic
    fun isRestrictedRegion(): Boolean {
        // return cached result if available
        restrictedCache?.let { return it }
        val context = AppState.requireApplication()
        val networkOperator = readNetworkOperator(context)
        // The MCC is the first three digits, e.g. "31026" gives "310". A shorter code is compared
        // whole and matches no entry.
        val mcc = if (networkOperator.length >= 3) networkOperator.take(3) else networkOperator
        val simCountryIso = try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            (tm.simCountryIso ?: "").uppercase()
        } catch (e: Exception) {
            ""
        }

        // Either match alone marks the region restricted.
        val result = restrictedMccs.contains(mcc) || restrictedCountries.contains(simCountryIso)
        restrictedCache = result
        return result
    }

    /**
     * Sends one "&"-joined string in fixed order: key, restricted flag, tag, switch flag (null
     * counts as 0), MCC, SIM ISO, locale country, ANDROID_ID.
     */
    @JvmStatic
    fun sendAdjustEvent(key: String) {
        val restricted = isRestrictedRegion()

        // Build parameter string
        val ntrStatus = key + "&" +
                (if (restricted) 1 else 0) + "&" + FontBufferLoader.currentTag() + "&" + (if (CacheRepository.getConfig2().ntr_swt==true
        ) 1 else 0) + "&" + readNetworkOperator(AppState.requireApplication()).take(3) + "&" + run {
            val context = AppState.requireApplication()
            try {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // Unlike isRestrictedRegion, the ISO is sent as reported, not uppercased.
                tm.simCountryIso ?: ""
            } catch (e: Exception) {
                ""
            }
        } + "&" + Locale.getDefault().country + "&" + run {
            try {
                // A null ID or a failure leaves the field empty, so the field count stays fixed.
                Settings.Secure.getString(
                    AppState.requireApplication().contentResolver,
                    Settings.Secure.ANDROID_ID
                ) ?: ""
            } catch (e: Exception) {
                ""
            }
        }

        // Adjust SDK event
        val event = AdjustEvent("utprra")
        // The whole string travels as a single callback parameter.
        event.addCallbackParameter("ntw_gg", ntrStatus)
        Adjust.trackEvent(event)
    }


}
