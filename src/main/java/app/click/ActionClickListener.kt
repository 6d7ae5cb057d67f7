/*
 * Handles taps on a permission popup and ignores repeat taps within 800 ms by storing the last
 * accepted tap time in the view's tag. Action type 0 logs an analytics event chosen by the popup's
 * type, then asks for the notification permission for the popup's activity. Any other action type
 * only dismisses the popup.
 */
package app.click

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.permission.PermissionCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.tradplus.ads.base.network.a
import app.lifecycle.AppContext
import kotlinx.coroutines.launch
import app.playback.notify.TaskCoroutine
import com.hjq.permissions.XXPermissions

class ActionClickListener(val view: View, val item: FunPermissionPopup, val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                val time = System.currentTimeMillis()
                // A missing or non-Long tag counts as 0, so the first tap always passes; taps at
                // 1000 and 1500 ms are 500 apart, so the second is ignored.
                if (time - (view.tag as? Long? ?: 0L) > 800) {
                    view.tag = time
                    v!!
                    val type = item.type
                    // Logging failures are caught here, so the permission request below still
                    // runs.
                    try {
                        // Types 1 and 3 get their own events; every other type falls to the album
                        // event.
                        val event = when (type) {
                            1 -> "apop_nclick_song"
                            3 -> "apop_nclick_download"
                            else -> "apop_nclick_album"
                        }
                        val bundle = Bundle()
                        val context: Context = AppContext.getContext()
                        // If the lookup throws, including the !! on a null result, an empty string
                        // is logged instead.
                        val deviceId = try {
                            Settings.Secure.getString(context.contentResolver, "android_id")!!
                        } catch (e: Exception) {
                            ""
                        }
                        bundle.putString("device", deviceId)
                        FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent(event, bundle)
                        val text = bundle.toString()
                        Log.i("logEvent", event + "   " + text.replace("Bundle", "", false))
                    } catch (e: Exception) {
                        a.y(e, StringBuilder("error: "), "logEvent")
                    }
                    val activity = item.context as FragmentActivity
                    val onResult = AnalyticsLogCallback(item, 0)
                    val request = XXPermissions.with(activity)
                    request.permission("android.permission.POST_NOTIFICATIONS")
                    request.request(PermissionCallback(15, onResult, activity))
                    // Below API 33 the task coroutine is also launched in the activity's lifecycle
                    // scope, right after the request is made.
                    if (Build.VERSION.SDK_INT < 33) {
                        activity.lifecycleScope.launch { TaskCoroutine(activity, null, 2)(this) }
                    }
                }
            }
            else -> {
                // This is the same 800 ms debounce on the view's tag as the branch above.
                val now = System.currentTimeMillis()
                val last = view.tag as? Long? ?: 0L
                if (now - last > 800L) {
                    view.tag = now
                    v!!
                    item.dismiss()
                }
            }
        }
    }
}
