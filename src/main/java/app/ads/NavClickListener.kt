/*
 * Serves one click handler for several screens, where type chooses the action and target is cast
 * to the screen class that action expects. Types 0, 1, 3 and 4 close their screen. Type 2 logs an
 * analytics event with the device's ANDROID_ID and then opens the next screen. Any other type logs
 * a similar event and requests the notification permission. Every branch throttles on the time
 * kept in view's tag, which is read as a Long. Branches 0, 1, 3 and 4 write that time into the tag
 * directly, while type 2 and the fallback pass it to ClickGuard.markClicked instead.
 */
package app.ads

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.click.AnalyticsLogCallback
import app.click.HomePermissionPopup
import app.playback.notify.TaskCoroutine as NotificationPermissionTask
import app.permission.PermissionCallback
import com.hjq.permissions.XXPermissions
import app.util2.ClickGuard
import app.polling.AppState
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.ad.NavAdActivity
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity
import com.raldeza.player.ui.act.GuideActivity
import com.raldeza.player.ui.act.HomeActivity
import com.raldeza.player.ui.act.LikedListActivity
import com.raldeza.player.ui.act.LocalActivity
import com.raldeza.player.ui.act.TipActivity
import com.tradplus.ads.base.network.a
import kotlinx.coroutines.launch

// Click handler shared by several screens; type selects the action, clicks within 800 ms are ignored.
class NavClickListener(val view: View, val type: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Each type expects its own target: 0 a NavAdActivity, 1 a CustomPlaylistDetailActivity, 2
        // a GuideActivity, 3 a LikedListActivity, 4 a TipActivity, and any other value a
        // HomePermissionPopup. A target of the wrong class throws ClassCastException on click.
        when(type){
            0->{
                val t = System.currentTimeMillis()
                // A null or non-Long tag reads as 0, so the first click always passes. With t
                // 10000, a last click at 9500 gives a gap of 500 and is ignored, while a last
                // click at 9000 gives 1000 and is accepted.
                val lastClickTime = view.tag as? Long ?: 0L
                if (t - lastClickTime > 800) {
                    // The time is stored before finishing, so a second tap during the close is
                    // dropped.
                    view.tag = t
                    val activity = target as NavAdActivity
                    activity.finish()
                    // Passing 0 and 0 closes the screen without an exit animation.
                    activity.overridePendingTransition(0, 0)
                }
            }
            1->{
                val t = System.currentTimeMillis()
                val lastClickTime = view.tag as? Long ?: 0L
                if (t - lastClickTime > 800) {
                    view.tag = t
                    // HomeActivity.readyState becomes true before this screen finishes.
                    HomeActivity.readyState.value = true
                    (target as CustomPlaylistDetailActivity).finish()
                }

            }
            2->{
                // The cast runs before the throttle check, so a wrong target throws even on a
                // click that would have been ignored.
                val activity = target as GuideActivity
                val t = System.currentTimeMillis()
                val lastClickTime = view.tag as? Long ?: 0L
                if (t - lastClickTime > 800) {
                    ClickGuard.markClicked(t, view, v)
                    try {
                        val bundle = Bundle()
                        val context = AppState.requireApplication()
                        // Any exception while reading ANDROID_ID, including the failed !! on a
                        // null result, makes the device value an empty string.
                        val did = try {
                            Settings.Secure.getString(
                                context.contentResolver,
                                Settings.Secure.ANDROID_ID
                            )!!
                        } catch (e: Exception) {
                            ""
                        }
                        bundle.putString("device", did)
                        // The surrounding try means a failure while logging does not stop the
                        // navigation below.
                        FirebaseAnalytics.getInstance(AppState.requireApplication())
                            .logEvent("guide1_button", bundle)
                        // Removing the word "Bundle" from the bundle's toString leaves only the
                        // bracketed contents in the log line.
                        Log.i("logEvent", "guide1_button   " + bundle.toString().replace("Bundle", ""))
                    }catch (e: Exception){
                        a.y(e, StringBuilder("error: "), "logEvent")
                    }
                    val intent: Intent
                    // When shouldForceAds is true, the guide goes to LocalActivity. Otherwise it
                    // goes to HomeActivity with the fromGuide extra set to true.
                    if (AppState.shouldForceAds()) {
                        intent = Intent(activity, LocalActivity::class.java)
                    } else {
                        intent = Intent(activity, HomeActivity::class.java)
                        intent.putExtra("fromGuide", true)
                    }
                    activity.startActivity(intent)
                    // Finishing right after startActivity takes the guide off the back stack, so
                    // Back from the next screen does not return to it.
                    activity.finish()
                }
            }
            3->{
                val t = System.currentTimeMillis()
                val lastClickTime = view.tag as? Long ?: 0L
                if (t - lastClickTime > 800) {
                    view.tag = t
                    HomeActivity.readyState.value = true
                    (target as LikedListActivity).finish()
                }
            }
            4->{
                val t = System.currentTimeMillis()
                val lastClickTime = view.tag as? Long ?: 0L
                if (t - lastClickTime > 800) {
                    view.tag = t
                    val activity = target as TipActivity
                    activity.finish()
                    activity.overridePendingTransition(0, 0)
                }
            }
            else->{
                // Here too the cast precedes the throttle check; in addition, the popup's context
                // must be a FragmentActivity or the cast below throws.
                val activity = target as HomePermissionPopup
                val t = System.currentTimeMillis()
                val lastClickTime = view.tag as? Long ?: 0L
                if (t - lastClickTime > 800) {
                    ClickGuard.markClicked(t, view, v)
                    try {
                        val bundle = Bundle()
                        val context = AppState.requireApplication()
                        val did = try {
                            Settings.Secure.getString(
                                context.contentResolver,
                                Settings.Secure.ANDROID_ID
                            )!!
                        } catch (_: Exception) { "" }
                        bundle.putString("device", did)
                        FirebaseAnalytics.getInstance(AppState.requireApplication())
                            .logEvent("largepop_nclick", bundle)
                        Log.i("logEvent", "largepop_nclick   " + bundle.toString().replace("Bundle", ""))
                    } catch (e: Exception) {
                        a.y(e, StringBuilder("error: "), "logEvent")
                    }
                    val fragmentActivity = activity.context as FragmentActivity
                    val resultCallback = AnalyticsLogCallback(activity, 1)
                    val request = XXPermissions.with(fragmentActivity)
                    // The permission is named by its string. It exists as a runtime permission
                    // only from API 33.
                    request.permission("android.permission.POST_NOTIFICATIONS")
                    request.request(PermissionCallback(15, resultCallback, fragmentActivity))
                    // Below API 33 the notification task is also launched, after the request call,
                    // in the activity's lifecycleScope, so it is cancelled if the activity is
                    // destroyed.
                    if (Build.VERSION.SDK_INT < 33) {
                        fragmentActivity.lifecycleScope.launch(
                            block = { NotificationPermissionTask(fragmentActivity, null, 2)(this) }
                        )
                    }
                }
            }
        }
    }
}
