/*
 * Turns a snap-paged RecyclerView settling on a new page into a track change. When scrolling stops
 * and the CacheRepository flag userFirstHome is set, it asks the PagerSnapHelper which child is
 * snapped and compares that adapter position with the PlayerView's lastPosition. It then calls
 * logNextSong or logPreviousSong on the main view model cast to PlayerController. Either direction
 * then tries a full-screen ad through AdUtils and logs a console_switch_count analytics event
 * tagged with the device's ANDROID_ID. The listener only reads lastPosition and never writes it.
 */
package app.player2

import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.ui.view.PlayerView
import app.playback.notify.PlayerController
import app.polling.AppState
import app.bridge.CacheRepository
import app.ads.util.AdUtils

/**
 * Holds the snap helper the pager uses and the player view whose lastPosition and context are
 * read; the snap helper must be bound to the same RecyclerView this listener is added to.
 */
class PlaybackScrollListener(
    val snapHelper: PagerSnapHelper,
    val playerView: PlayerView
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the idle state is handled, so a fling is judged once where it lands; while
        // userFirstHome is false, swipes change nothing here.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && CacheRepository.INSTANCE.userFirstHome) {
            // The cast fails with an exception if the list uses any other kind of layout manager.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // findSnapView gives null when there is no child to snap to, which ends the handler
            // early.
            val snappedView = snapHelper.findSnapView(layoutManager) ?: return
            val position = layoutManager.getPosition(snappedView)
            // Example: with lastPosition 3, snapped page 4 goes next and page 2 goes previous,
            // while page 3 (a swipe that springs back) matches no branch.
            when {
                position > playerView.lastPosition -> {
                    val controller = AppState.getMainViewModel() as PlayerController
                    controller.logNextSong()
                    val activity = playerView.context as FragmentActivity
                    AdUtils.tryShowFullAd(activity, AdPlace.kaecp, AdScene.skpcp)
                    try {
                        val logEventBundle = Bundle()
                        // The !! turns a null ANDROID_ID into an exception, which the inner catch
                        // replaces with an empty device value, so the event is still sent.
                        val android_id = try {
                            Settings.Secure.getString(
                                AppState.requireApplication().contentResolver,
                                Settings.Secure.ANDROID_ID
                            )!!;
                        } catch (err:Exception) {
                            "";
                        };
                        logEventBundle.putString("device",android_id);
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("console_switch_count", logEventBundle)
                        Log.i("logEvent", "${"console_switch_count"}   ${logEventBundle.toString().replace("Bundle","")}")
                    } catch (err:Exception) {
                        // The outer catch keeps an analytics failure inside the scroll callback;
                        // the track change and ad attempt have already run by then.
                        com.tradplus.ads.base.network.a.y(err, StringBuilder("error: "), "logEvent")
                    };
                }

                // Mirrors the forward branch, differing only in calling logPreviousSong.
                position < playerView.lastPosition -> {
                    val controller = AppState.getMainViewModel() as PlayerController
                    controller.logPreviousSong()
                    val activity = playerView.context as FragmentActivity
                    AdUtils.tryShowFullAd(activity, AdPlace.kaecp, AdScene.skpcp)
                    try {
                        val logEventBundle = Bundle()
                        val android_id = try {
                            Settings.Secure.getString(
                                AppState.requireApplication().contentResolver,
                                Settings.Secure.ANDROID_ID
                            )!!;
                        } catch (err:Exception) {
                            "";
                        };
                        logEventBundle.putString("device",android_id);
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("console_switch_count", logEventBundle)
                        Log.i("logEvent", "${"console_switch_count"}   ${logEventBundle.toString().replace("Bundle","")}")
                    } catch (err:Exception) {
                        com.tradplus.ads.base.network.a.y(err, StringBuilder("error: "), "logEvent")
                    };
                }
            }
        }
    }
}
