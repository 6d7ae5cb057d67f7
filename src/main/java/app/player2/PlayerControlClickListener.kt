/*
 * Dispatches clicks on the player's controls by an integer action id fixed at construction. Ids 0
 * and 1 step tracks, 2 and 3 change shuffle and cycle mode, 4 to 6, 10 and 13 open popups, 7 and 9
 * navigate, 8 and 11 change the player's sheet, 12 and 14 queue downloads, and any id outside
 * 0..14 likes the current song. Each branch first checks an 800 ms window against a timestamp kept
 * in the tag of a debounce view, then reads the current song and context from the PlayerView.
 * Popups get their XPopup options through the private switchController property, which maps four
 * named flags onto a fresh PopupInfo. Several branches also log a Firebase Analytics event
 * carrying the device's ANDROID_ID.
 */
package app.player2

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.ui.act.ArtistDetailActivity
import com.raldeza.player.ui.act.SearchActivity
import com.raldeza.player.ui.view.PlayerView
import com.wavemusicplayer.app.R
import app.click.PlaylistPopup
import app.click.SongMorePopup
import app.click.SavePlaylistPopup
import app.binding.FavoriteToggler
import app.download.DownloadController
import app.playback.notify.PlayerController
import app.polling.AppState
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.CoroutineScope
import app.bridge.CacheRepository
import app.ads.util.AdUtils
import app.util2.ClickGuard
import app.flow.createDataFlow
import kotlinx.coroutines.Dispatchers
import com.lxj.xpopup.core.PopupInfo

/**
 * The view only holds the last-click timestamp in its tag, so listeners built with the same view
 * share one debounce window; actionID picks the branch in onClick.
 */
class PlayerControlClickListener(view: View, playerView: PlayerView, actionID: Int) : View.OnClickListener{
    val debounceView = view
    val playerView = playerView
    val action = actionID
    override fun onClick(v: View) {
        // Every action ignores clicks that come within 800 ms of the previous one
        if (action !in 0..14){
            // Any other action id likes the current song
            if (System.currentTimeMillis() - (debounceView.tag as? Long ?: 0L) > 800L){
                // This path, like actions 3, 8, 11, 12 and 14, calls ClickGuard.recordClick with
                // the time, the debounce view and the clicked view instead of writing the tag
                // directly.
                ClickGuard.recordClick(System.currentTimeMillis(),debounceView,v)
                // Capturing the song before the block starts ties the like to the track shown at
                // click time, even if currentSong is reassigned before the block runs.
                val target = playerView.currentSong
                // createDataFlow is given Dispatchers.IO for this block, and the block's receiver
                // is handed on to the toggler's invoke.
                createDataFlow(Dispatchers.IO) {
                    FavoriteToggler(target, true, null).invoke(this)
                }
                try {
                    val logEventBundle = Bundle()
                    // As in every event in this file, a null or unreadable ANDROID_ID becomes an
                    // empty device value instead of preventing the event.
                    val android_id = try {
                        Settings.Secure.getString(
                            AppState.requireApplication().contentResolver,
                            Settings.Secure.ANDROID_ID
                        )!!;
                    } catch (err:Exception) {
                        "";
                    };
                    logEventBundle.putString("device",android_id);
                    // The source value names the player screen plus the current title; downloads
                    // and save_button use the same format.
                    logEventBundle.putString("source","playing-${playerView.currentSong.title}")
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("like_button", logEventBundle)
                    Log.i("logEvent", "${"like_button"}   ${logEventBundle.toString().replace("Bundle","")}")
                } catch (err:Exception) {
                    // Analytics errors are caught per event, so the like request already started
                    // above is not affected.
                    com.tradplus.ads.base.network.a.y(err, StringBuilder("error: "), "logEvent")
                };
            }
            return;
        }
        when(action){
            0 -> {
                // Example: with a tag of 10000, a click at 10500 is ignored (500 is not over 800),
                // and a click at 10801 passes. A missing or non-Long tag reads as 0, so the first
                // click always passes.
                if(System.currentTimeMillis() - (debounceView.tag as? Long ?: 0L) > 800L){
                    debounceView.tag = System.currentTimeMillis()
                    // A selected button steps back through the view model and attempts the same
                    // full ad as a backward swipe; an unselected one only shows the first-track
                    // toast.
                    if (v.isSelected){
                        val controller = AppState.getMainViewModel() as PlayerController;
                        controller.logPreviousSong();
                        val adActivity = playerView.context as FragmentActivity
                        AdUtils.tryShowFullAd(adActivity,AdPlace.kaecp, AdScene.skpcp);
                        // Returning keeps the toast for the unselected state only.
                        return
                    }
                    val dioxi: Toast = Toast.makeText(
                        AppState.requireApplication(),
                        playerView.context.getString(R.string.you_are_on_the_first_track),
                        Toast.LENGTH_SHORT
                    )
                    dioxi.show()
                }
            }
            1 -> {
                if(System.currentTimeMillis() - (debounceView.tag as? Long ?: 0L) > 800L) {
                    debounceView.tag = System.currentTimeMillis()
                    // Same as action 0 in the forward direction, with the last-track toast for an
                    // unselected button.
                    if(v.isSelected){
                        val controller = AppState.getMainViewModel() as PlayerController;
                        controller.logNextSong();
                        val adActivity = playerView.context as FragmentActivity
                        AdUtils.tryShowFullAd(adActivity,AdPlace.kaecp, AdScene.skpcp);
                        return
                    }
                    val dioxi: Toast = Toast.makeText(
                        AppState.requireApplication(),
                        playerView.context.getString(R.string.you_are_on_the_last_track),
                        Toast.LENGTH_SHORT
                    )
                    dioxi.show()
                }
            }
            2 -> {
                if(System.currentTimeMillis() - (debounceView.tag as? Long ?: 0L) > 800L) {
                    debounceView.tag = System.currentTimeMillis()
                    // Shuffle is set to the inverse of the button's selected state, and the toast
                    // names the new state. Unselected turns shuffle on and shows the shuffle text;
                    // selected turns it off and shows the play text. Only the repository value is
                    // written here.
                    val status: Boolean = v.isSelected()
                    CacheRepository.INSTANCE.isShuffle().value = !status
                    var flag: Toast = Toast
                        .makeText(
                            AppState.requireApplication(),
                            playerView.context
                                .getString(if (!status) R.string.shuffle else R.string.play),
                            Toast.LENGTH_SHORT
                        )
                    flag.show()
                }
            }
            3 -> {
                if(System.currentTimeMillis() - (debounceView.tag as? Long ?: 0L) > 800L) {
                    ClickGuard.recordClick(System.currentTimeMillis(), debounceView, v);
                    val b = CacheRepository.INSTANCE.getCycleMode();
                    val current: Int? = b.value as Int?;
                    // Cycles 0 → 2 → 1 → 0, and a null or any other stored value restarts at 0.
                    // Example: a stored 2 becomes 1 and shows the repeat_a_song toast. A stored
                    // value that is not an Int makes the cast throw.
                    val newMode = when (current) {
                        0 -> 2
                        2 -> 1
                        else -> 0
                    };
                    b.value = newMode
                    // Each of the three possible new modes has its own toast, so this when needs
                    // no else.
                    when (newMode) {
                        0 -> Toast.makeText(
                            AppState.requireApplication(),
                            playerView.context.getString(R.string.play_all),
                            Toast.LENGTH_SHORT
                        ).show()

                        2 -> Toast.makeText(
                            AppState.requireApplication(),
                            playerView.context.getString(R.string.loop),
                            Toast.LENGTH_SHORT
                        ).show()

                        1 -> Toast.makeText(
                            AppState.requireApplication(),
                            playerView.context.getString(R.string.repeat_a_song),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            4 -> {
                if(System.currentTimeMillis() - (debounceView.tag as? Long ?: 0L) > 800L) {
                    debounceView.tag = System.currentTimeMillis()
                    // PlaylistPopup gets 0 here, 1 for action 5 and 2 for action 6, and each logs
                    // its own event. All three enable every flag: dismiss on Back and on outside
                    // tap, view mode, and destroy on dismiss.
                    var popupWindow = PlaylistPopup(playerView.context,0)
                    popupWindow.switchController = SwitchController().apply {
                        service = true
                        handler = true
                        current = true
                        active = true
                    }
                    popupWindow.show()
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
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("upnext_button", logEventBundle)
                        Log.i("logEvent", "${"upnext_button"}   ${logEventBundle.toString().replace("Bundle","")}")
                    } catch (err:Exception) {
                        com.tradplus.ads.base.network.a.y(err, StringBuilder("error: "), "logEvent")
                    };
                }
            }
            5 -> {
                if(System.currentTimeMillis() - (debounceView.tag as? Long ?: 0L) > 800L) {
                    debounceView.tag = System.currentTimeMillis()
                    // Second PlaylistPopup variant, logged as lyrics_button.
                    var popupWindow = PlaylistPopup(playerView.context,1)
                    popupWindow.switchController = SwitchController().apply {
                        service = true
                        handler = true
                        current = true
                        active = true
                    }
                    popupWindow.show()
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
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("lyrics_button", logEventBundle)
                        Log.i("logEvent", "${"lyrics_button"}   ${logEventBundle.toString().replace("Bundle","")}")
                    } catch (err:Exception) {
                        com.tradplus.ads.base.network.a.y(err, StringBuilder("error: "), "logEvent")
                    };
                }
            }
            6 -> {
                if(System.currentTimeMillis() - (debounceView.tag as? Long ?: 0L) > 800L) {
                    debounceView.tag = System.currentTimeMillis()
                    // Third PlaylistPopup variant, logged as related_button.
                    var popupWindow = PlaylistPopup(playerView.context,2)
                    popupWindow.switchController = SwitchController().apply {
                        service = true
                        handler = true
                        current = true
                        active = true
                    }
                    popupWindow.show()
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
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("related_button", logEventBundle)
                        Log.i("logEvent", "${"related_button"}   ${logEventBundle.toString().replace("Bundle","")}")
                    } catch (err:Exception) {
                        com.tradplus.ads.base.network.a.y(err, StringBuilder("error: "), "logEvent")
                    };
                }
            }
            7 -> {
                if(System.currentTimeMillis() - (debounceView.tag as? Long ?: 0L) > 800L){
                    debounceView.tag = System.currentTimeMillis()
                // While AppState.shouldForceAds() is true, this branch does nothing beyond
                // stamping the tag.
                if (!AppState.shouldForceAds()) {
                    // Inside SearchActivity the title is applied to the running screen instead of
                    // stacking a second search screen; elsewhere a new one starts with the title
                    // under the searchEvent extra.
                    if (playerView.context is SearchActivity) {
                        val activity = playerView.context as SearchActivity
                        activity.applyQuery(playerView.currentSong.title)
                    } else {
                        val activity = playerView.context as FragmentActivity
                        val intent1 = Intent(activity,SearchActivity::class.java)
                        intent1.putExtra("searchEvent",playerView.currentSong.title)
                        activity.startActivity(intent1)
                    }
                    playerView.collapse();
                }
            }
        }
            8 -> {
                if(System.currentTimeMillis() - (debounceView.tag as? Long ?: 0L) > 800L){
                    ClickGuard.recordClick(System.currentTimeMillis(),debounceView,v)
                    // Collapsing the player is this action's only effect once the window has
                    // passed.
                    playerView.collapse();
                }
            }
            9 -> {
                if(System.currentTimeMillis() - (debounceView.tag as? Long ?: 0L) > 800L){
                    debounceView.tag = System.currentTimeMillis()
                    if (!AppState.shouldForceAds()) {
                        // An empty artistId returns before anything starts and leaves the player
                        // uncollapsed; the tag is already stamped, so a retry must still wait out
                        // the window.
                        if (playerView.currentSong.artistId.isEmpty())return
                        // The context is used as it is here, not cast to FragmentActivity as the
                        // ad and search branches do.
                        var activity = playerView.context
                        var intent = Intent(activity, ArtistDetailActivity::class.java)
                        intent.putExtra("artistId",playerView.currentSong.artistId)
                        activity.startActivity(intent)
                        playerView.collapse();
                    }
                }
            }
            10 -> {
                if(System.currentTimeMillis() - (debounceView.tag as? Long ?: 0L) > 800L) {
                    debounceView.tag = System.currentTimeMillis()
                    var popupWindow =
                        SongMorePopup(playerView.context, playerView.currentSong, !AppState.shouldForceAds())
                    // Unlike the playlist popups, this one is not in view mode and is not
                    // destroyed on dismiss.
                    popupWindow.switchController = SwitchController().apply {
                        service = true
                        handler = true
                        active = false
                        current = false
                    }
                    popupWindow.show()
                }
            }
            11 ->{
                if(System.currentTimeMillis() - (debounceView.tag as? Long ?: 0L) > 800L){
                    ClickGuard.recordClick(System.currentTimeMillis(),debounceView,v)
                    // With an empty mediaId, neither the state change nor the ad attempt runs.
                    if (playerView.currentSong.mediaId.isNotEmpty()){
                        // Sets the PlayerView's behavior to state 3, then attempts a full ad under
                        // scene cscp rather than the skpcp scene used by track steps.
                        PlayerView.behaviorOf(playerView).setState(3);
                        val adActivity = playerView.context as FragmentActivity
                        AdUtils.tryShowFullAd(adActivity,AdPlace.kaecp, AdScene.cscp);
                    }
                }
            }
            12 ->{
                if(System.currentTimeMillis() - (debounceView.tag as? Long ?: 0L) > 800L){
                    ClickGuard.recordClick(System.currentTimeMillis(),debounceView,v)
                    if (playerView.currentSong.mediaId.isNotEmpty()){
                        val songCopy = playerView.currentSong
                        // The source is set on the song object before queueing, so the download
                        // carries the player-screen origin; the flag 6 is passed to
                        // enqueueDownloadFlagged as it is.
                        songCopy.source = "playing-${playerView.currentSong.title}"
                        DownloadController.enqueueDownloadFlagged(songCopy, 6)
                    }
                }
            }
            13 -> {
                if(System.currentTimeMillis() - (debounceView.tag as? Long ?: 0L) > 800L){
                    debounceView.tag = System.currentTimeMillis()
                    // The save popup gets an empty callback, so nothing here reacts when it
                    // finishes.
                    var popupWindow = SavePlaylistPopup(playerView.context,playerView.currentSong, {})
                    popupWindow.switchController = SwitchController().apply {
                        service = true
                        handler = true
                        active = false
                        current = false
                    }
                    popupWindow.show()
                    // The two events are logged in separate try blocks, so a failure while logging
                    // save_button still lets save_song_button be sent.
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
                        logEventBundle.putString("source","playing-${playerView.currentSong.title}")
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("save_button", logEventBundle)
                        Log.i("logEvent", "${"save_button"}   ${logEventBundle.toString().replace("Bundle","")}")
                    } catch (err:Exception) {
                        com.tradplus.ads.base.network.a.y(err, StringBuilder("error: "), "logEvent")
                    };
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
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("save_song_button", logEventBundle)
                        Log.i("logEvent", "${"save_song_button"}   ${logEventBundle.toString().replace("Bundle","")}")
                    } catch (err:Exception) {
                        com.tradplus.ads.base.network.a.y(err, StringBuilder("error: "), "logEvent")
                    };
                }
            }
            14 -> {
                if(System.currentTimeMillis() - (debounceView.tag as? Long ?: 0L) > 800L){
                    ClickGuard.recordClick(System.currentTimeMillis(),debounceView,v)
                    // Same as action 12, but the download is queued without checking mediaId.
                    val songCopy = playerView.currentSong
                    songCopy.source = "playing-${playerView.currentSong.title}"
                    DownloadController.enqueueDownloadFlagged(songCopy, 6)
                }
            }
        }
    }
}

/**
 * XPopup's [PopupInfo] of a popup, under the names the actions above give its flags: service and
 * handler close it on Back and on a tap outside, current shows it in the activity's own window (view
 * mode, so the pager fragments of PlaylistPopup find their container), active destroys it on dismiss.
 */
private class SwitchController {
    /**
     * These defaults are also what the getter returns for a popup that has no PopupInfo.
     */
    var service = true
    var handler = true
    var current = false
    var active = false
}

/**
 * The getter builds a separate snapshot; changing its fields does not reach the popup until the
 * object is assigned back.
 */
private var BasePopupView.switchController: SwitchController
    get() = SwitchController().also { flags ->
        popupInfo?.let {
            flags.service = it.isDismissOnBackPressed
            flags.handler = it.isDismissOnTouchOutside
            flags.current = it.isViewMode
            flags.active = it.isDestroyOnDismiss
        }
    }
    set(flags) {
        // A fresh PopupInfo replaces any existing one, so options outside the four flags return to
        // their PopupInfo defaults. Every caller above assigns this before show().
        popupInfo = PopupInfo().apply {
            isDismissOnBackPressed = flags.service
            isDismissOnTouchOutside = flags.handler
            isViewMode = flags.current
            isDestroyOnDismiss = flags.active
        }
    }
