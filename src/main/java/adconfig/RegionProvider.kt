package adconfig

import android.content.Context
import android.telephony.TelephonyManager
import app.polling.AppState
import java.util.Locale

/** The country the device is in, as an upper-case ISO code: SIM first, then network, then locale. */
object RegionProvider {
    @JvmStatic
    fun currentRegion(): String {
        val tm = try {
            AppState.requireApplication().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        } catch (e: Exception) {
            null
        }
        val sim = try { tm?.simCountryIso } catch (e: Exception) { null }
        val network = try { tm?.networkCountryIso } catch (e: Exception) { null }
        return listOf(sim, network, Locale.getDefault().country).firstOrNull { !it.isNullOrEmpty() }.orEmpty().uppercase()
    }
}
