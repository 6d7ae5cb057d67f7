package app.ads

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.model.SongList
import com.raldeza.player.ui.act.AlbumDetailActivity
import com.raldeza.player.ui.act.HomeActivity
import app.polling.AppState
import app.bridge.CacheRepository.INSTANCE as CacheRepository
import app.flow.MainThread
import app.room.PlaylistInsertAction
import app.playback.notify.PlayerController
import app.ui.callbacks.AlbumLibraryCoroutine
import app.data.AppContainer
import time.DurationFormatter
import java.util.LinkedHashSet
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * ## App logging and caching utilities
 *
 * This file contains various utility functions and objects related to logging events,
 * managing cache, and handling specific actions within the application.
 *
 */
class ActionLogger private constructor(private val kind: Int, private val args: List<Any?>) : suspend (CoroutineScope) -> Unit {

    // The forms the callers launch: kind 0 delays an ad load, 1 saves or unsaves an album, 2 handles a push.
    constructor(place: AdPlace, delaySeconds: Int, scene: AdScene, completion: Continuation<*>?, kind: Int) : this(kind, listOf(place, scene, delaySeconds))

    constructor(activity: AlbumDetailActivity, completion: Continuation<*>?) : this(1, listOf(activity))

    constructor(activity: HomeActivity, id: Int, intent: Intent, completion: Continuation<*>?, kind: Int) : this(kind, listOf(activity, intent, id))

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> logAdDelay(args[0] as AdPlace, args[1] as AdScene, args[2] as Int)
            1 -> saveAlbum(args[0] as AlbumDetailActivity)
            else -> handlePush(args[0] as HomeActivity, args[1] as Intent, args[2] as Int)
        }
    }


    /**
     * Manages ad loading based on specific scenarios and delays.
     */
    suspend fun logAdDelay(place: AdPlace, scene: AdScene, s: Int) {
        // Handle different ad placements and delays
        if (place == AdPlace.ho_open || place == AdPlace.cl_open) {
            // Delay the action by s seconds
            delay(s * 1000L)
            // Only the open placements wait. s is in seconds, so s = 3 delays loading by 3000 ms.
            AdManager.loadAds(place, scene)
        } else {
            // Other placements load only when no delay is requested
            if (s == 0) {
                AdManager.loadAds(place, scene)
            }
        }
    }

    /**
     * Manages saving and unsaving an album.
     */
    suspend fun saveAlbum(activity: AlbumDetailActivity) {
        // A selected addView means the album is currently saved, so this branch removes it.
        if ((activity.binding.get() as com.raldeza.player.databinding.ActivityAlbumDetailBinding).addView.isSelected) {
            // If the album is already saved, unsave it
            val customPlaylist = activity.customPlaylist ?: return
            AppContainer.playlistDao().also {
                androidx.room.util.performBlocking(it.database, false, true, PlaylistInsertAction(it, customPlaylist, 2))
            }

            // The last argument tells the callback which way the toggle went: 0 after removing, 1
            // after saving.
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main, AlbumLibraryCoroutine(activity, null, 0) as suspend CoroutineScope.() -> Any?)
        } else {
            // If the album is not saved, save it
            val customPlaylist = activity.customPlaylist ?: return
            AppContainer.playlistDao().also {
                // Every song is flagged new before insertion, so the flag is stored with the
                // playlist.
                customPlaylist.songs.forEach { song -> song.isNew = true }
                it.insert(customPlaylist)
            }
            // Only saving logs an event; removing logs nothing.
            logEvent("save_album_button", "save_album_button")
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main, AlbumLibraryCoroutine(activity, null, 1) as suspend CoroutineScope.() -> Any?)
        }
    }

    /**
     * Handles in-app notifications from push messages.
     */
    suspend fun handlePush(activity: HomeActivity, intent: Intent, id: Int) {
        var data: SongList?
        delay(500)
        activity.apply {
            // Tab 0 is selected for every id, including ids not handled below.
            (binding.get() as com.raldeza.player.databinding.ActivityHomeBinding).bottomTab.selectTab(0)
            when (id) {
                10 -> {
                    // The "data" extra must be a SongList. A missing extra or any other parcelable
                    // leaves data null, and nothing plays.
                    data = intent.getParcelableExtra<Parcelable>("data") as? SongList
                    if (data != null) {
                        // A missing "index" extra starts playback at position 0.
                        val index = intent.getIntExtra("index", 0)
                        AppState.getMainViewModel().playSongs(index, data!!.list, true)
                    }

                }

                11,12,13 -> {
                    data = intent.getParcelableExtra<Parcelable>("data") as? SongList
                    if (data != null) {
                        val index = intent.getIntExtra("index", 0)
                        AppState.getMainViewModel().playSongs(index, data!!.list, true)
                    }
                }

                3 -> {
                    data = intent.getParcelableExtra<Parcelable>("data") as? SongList
                    if (data != null) {
                        AppState.getMainViewModel().playSongs(0, data!!.list, true)
                    }

                }

                2 -> {
                    data = intent.getParcelableExtra<Parcelable>("data") as? SongList
                    if (data != null) {
                        AppState.getMainViewModel().playSongs(0, data!!.list, true)
                    }

                }

                // Id 6 reads no extras. It expands the player and resumes only when a last song is
                // cached.
                6 -> {
                    val sign: SongEntity? = CacheRepository.lastPlaySong

                    if (sign != null) {
                        (binding.get() as com.raldeza.player.databinding.ActivityHomeBinding).playerView.expand()
                        AppState.getMainViewModel().resumeIfPaused()
                    }

                }
            }
        }

        // Every push is logged, handled or not. Id 11 gives "push11_CK", plus the shared
        // "push_all_CK".
        val logEvent = "push${id}_CK"
        logEvent(logEvent, logEvent)
        logEvent("push_all_CK", "push_all_CK")
        val t=id.toString()

        // Record the push id under the current key
        val ids = CacheRepository.notifyClickedIds[DurationFormatter.currentKey()] as MutableSet<String>? ?: LinkedHashSet<String>()
        ids.add(t)
        // The set is written back so that a newly created one is kept.
        CacheRepository.notifyClickedIds[DurationFormatter.currentKey()] = ids
    }


    /**
     * Logs events to Firebase Analytics.
     */

    private fun logEvent(event: String, text: String) {
        // Any failure while building or sending the event is caught, so logging never throws to
        // the caller.
        try {
            val params = Bundle().apply {
                putString(
                    "device",
                    try {
                        // A null ANDROID_ID throws at !!, and the catch turns it into an empty
                        // device value.
                        Settings.Secure.getString(
                            AppState.requireApplication().contentResolver,
                            Settings.Secure.ANDROID_ID
                        )!!
                    } catch (e: Exception) {
                        ""
                    }
                )
            }
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent(event, params)
            Log.i("logEvent", "$text   ${params.toString().replace("Bundle", "")}")
        } catch (e: Exception) {
            com.tradplus.ads.base.network.a.y(e, StringBuilder("error: "), "logEvent")
        }
    }
}
