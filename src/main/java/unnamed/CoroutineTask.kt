/*
 * Runs one of many small suspend jobs, chosen by an integer kind, against a single captured target
 * object: blurring a bitmap, storing songs, paging search results, saving playlists, choosing and
 * showing a push notification, and timed UI work on activities and fragments. A job starts either
 * through the CoroutineScope overload or through the secondary constructor that takes target, a
 * continuation and kind. The no-argument invoke casts the target to the type each kind expects and
 * calls the matching private helper. State is shared through the objects reached from there: the
 * fragments' paging fields, the settings cache, the DAOs and the notification history maps.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import api.ApiLambda
import app.coroutine.YtRequestHelper
import app.coroutine.YtRequestHelper as SearchApi
import app.polling.AppState
import check.KeyCheck
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.ui.act.ArtistDetailActivity
import com.raldeza.player.ui.act.DownloadListActivity
import com.raldeza.player.ui.act.LinkActivity
import com.raldeza.player.ui.act.SearchActivity
import com.raldeza.player.ui.act.TipActivity
import com.wavemusicplayer.app.R
import com.torsanix.innertube.models.AlbumItem
import com.torsanix.innertube.models.ArtistItem
import com.torsanix.innertube.models.SongItem
import com.torsanix.newapi.model.body.SearchType
import coroutine.Steps
import app.room.PlaylistInsertAction as PlaylistCall
import app.data.AppContainer as DaoProvider
import app.download.DownloadController
import app.download.DownloadCountBinder
import com.drake.brv.utils.addModels
import app.ui.DiscoveryFragment as DownloadFragment
import app.ui.LyricsFragment
import app.ui.SearchAlbumFragment
import app.ui.SearchArtistFragment
import app.ui.SearchSongFragment
import app.ui.LocalListFragment as SongSelectFragment
import com.drake.brv.utils.models
import java.io.EOFException
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import app.binding.MediaMapper as EntityMapper
import mapper.KeyLambda
import app.notification.MapKeySelector as DayKeyComparator
import app.notification.NotificationHelper2 as NotificationPusher
import app.notification.DefaultProvider as PushCondition
import app.notification.NotificationRule as PushEntry
import app.notification.FilterPredicate as PushFilter
import app.notification.LookupFunction as PushLookup
import app.click.NewPlaylistPopup
import app.click.CustomPlaylistPopup as PlaylistPopup
import app.click.RenamePlaylistPopup
import androidx.datastore.core.DataStore
import androidx.room.util.performBlocking
import kotlinx.coroutines.CoroutineScope
import app.bridge.CacheRepository.INSTANCE as AppSettings
import app.state.live.LiveStates as LoadingState
import androidx.datastore.preferences.core.Preferences
import ui.UiStep
import time.DurationFormatter

/**
 * A suspend job picked by [kind] and run on the captured [target].
 * [count] is the blur radius for kind 0.
 */
class CoroutineTask(
    private val kind: Int,
    private val target: Any?,
    private val count: Int = 0,
) : suspend (CoroutineScope) -> Unit {

    // The form the Java callers launch: (target, completion, kind).
    constructor(target: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, target)

    /**
     * The scope argument is not used, so the job runs in the caller's context; loadLyrics is the
     * one helper that switches dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /**
     * The cast on target must match the kind, or a ClassCastException is thrown. Kinds 1, 4, 7,
     * 13, 15 and the last kind return Unit, not the result of their call.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? = when (kind) {
        // Returns the blurred half-size copy, or null when the blur cannot run; count is used as
        // the radius.
        0 -> blurBitmap(target as Bitmap, count)
        1 -> {
            (target as FlowCollector<Any?>).emit(Unit)
            Unit
        }
        // Reads the first snapshot of the preferences as a map; a flow that ends without a value
        // yields an empty map.
        2 -> (target as DataStore<Preferences>).data.firstOrNull()?.asMap() ?: emptyMap<Preferences.Key<*>, Any>()
        4 -> {
            // Inserts one song; kind 15 inserts a whole list through insertAll.
            DaoProvider.songDao().insert(target as SongEntity)
            Unit
        }
        5 -> pushNotification()
        6 -> scrollToLast(target as ArtistDetailActivity)
        7 -> {
            // collectLatest keeps collecting while the download-state flow runs, so this branch
            // does not reach Unit while the flow keeps emitting, and each new state cancels the
            // binder's unfinished handling of the previous one. The binder gets 7 here and 9 in
            // kind 13.
            DownloadController.downloadStates.collectLatest(DownloadCountBinder(target as DownloadListActivity, null, 7))
            Unit
        }
        8 -> {
            // Waits 800 ms before starting the animator; kind 9 does the same after 100 ms.
            delay(800L)
            (target as ObjectAnimator).start()
        }
        9 -> {
            delay(100L)
            (target as ValueAnimator).start()
        }
        10 -> pasteClipboard(target as LinkActivity)
        11 -> showKeyboard(target as SearchActivity)
        12 -> {
            // Keeps the tip screen up for 4.8 seconds, then closes it; passing 0 and 0 to
            // overridePendingTransition turns off the exit animation.
            delay(4800L)
            val activity = target as TipActivity
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }
        13 -> {
            DownloadController.downloadStates.collectLatest(DownloadCountBinder(target as DownloadFragment, null, 9))
            Unit
        }
        14 -> loadLyrics(target as LyricsFragment)
        15 -> {
            DaoProvider.songDao().insertAll(target as List<SongEntity>)
            Unit
        }
        16 -> markSongs(target as SongSelectFragment)
        17 -> searchAlbums(target as SearchAlbumFragment)
        18 -> searchArtists(target as SearchArtistFragment)
        19 -> searchSongs(target as SearchSongFragment)
        20 -> createPlaylist(target as NewPlaylistPopup)
        21 -> runPlaylistAction(target as PlaylistPopup)
        22 -> renamePlaylist(target as RenamePlaylistPopup)
        // Kinds not listed here, such as 3 and 23 to 25, fall into the else branch and also expect
        // a Deferred target.
        26 -> (target as Deferred<*>).await()
        else -> {
            (target as Deferred<*>).await()
            Unit
        }
    }

    /**
     * lastKeyword is the paging token. An empty token means no more pages, so the call returns at
     * once. A page with items replaces the token with the next continuation, or with an empty
     * string when there is none, which ends paging. A null result or an empty page leaves the
     * token unchanged, so the next call asks for the same page again. Items that are not AlbumItem
     * are dropped, and the rest are added to the list with index -1.
     */
    private suspend fun searchAlbums(fragment: SearchAlbumFragment) {
        if (fragment.lastKeyword.isEmpty()) return
        val result = SearchApi.search(fragment.keyword, SearchType.Playlist, fragment.lastKeyword)
        if (result != null && !result.items.isNullOrEmpty()) {
            fragment.lastKeyword = result.continuation ?: ""
            val songs = ArrayList<SongEntity>()
            for (yt in result.items) {
                val song = (yt as? AlbumItem)?.let { EntityMapper.albumToEntity(it) }
                if (song != null) songs.add(song)
            }
            fragment.binding.recyclerView.addModels(songs, index = -1)
        }
    }

    /**
     * Same paging flow as searchAlbums, with the artist search type; only ArtistItem results are
     * mapped and kept.
     */
    private suspend fun searchArtists(fragment: SearchArtistFragment) {
        if (fragment.lastKeyword.isEmpty()) return
        val result = SearchApi.search(fragment.keyword, SearchType.Artist, fragment.lastKeyword)
        if (result != null && !result.items.isNullOrEmpty()) {
            fragment.lastKeyword = result.continuation ?: ""
            val songs = ArrayList<SongEntity>()
            for (yt in result.items) {
                val song = (yt as? ArtistItem)?.let { EntityMapper.artistToEntity(it) }
                if (song != null) songs.add(song)
            }
            fragment.binding.recyclerView.addModels(songs, index = -1)
        }
    }

    /**
     * Same paging flow as searchAlbums for songs; each SongItem is mapped with an empty string as
     * the second argument, and other item types are skipped.
     */
    private suspend fun searchSongs(fragment: SearchSongFragment) {
        if (fragment.lastKeyword.isEmpty()) return
        val result = SearchApi.search(fragment.keyword, SearchType.Song, fragment.lastKeyword)
        if (result != null && !result.items.isNullOrEmpty()) {
            fragment.lastKeyword = result.continuation ?: ""
            val songs = ArrayList<SongEntity>()
            for (yt in result.items) {
                val song = (yt as? SongItem)?.let { EntityMapper.songToEntity(it, "") }
                if (song != null) songs.add(song)
            }
            fragment.binding.recyclerView.addModels(songs, index = -1)
        }
    }

    /**
     * A blank name gets a default title numbered from the count of stored playlists, not counting
     * those with ids offline and my_like. For example, offline, my_like and three user playlists
     * give a count of 3, so the title is the playlist_s string plus " 4". The insert comes before
     * UiStep 10, and the analytics event is sent last.
     */
    private suspend fun createPlaylist(popup: NewPlaylistPopup) {
        val text = popup.binding.editText.text.toString()
        val playlist = if (!text.isBlank()) {
            CustomPlaylist(title = text)
        } else {
            val dao = DaoProvider.playlistDao()
            val playlists: List<CustomPlaylist> = dao.loadAll()
            val size = playlists.filter { it.id != "offline" && it.id != "my_like" }.size
            CustomPlaylist(title = popup.context.getString(R.string.playlist_s) + " " + (size + 1))
        }
        DaoProvider.playlistDao().insert(playlist)
        Steps.execute(UiStep(popup, null, 10))
        try {
            val bundle = Bundle()
            val context = AppState.requireApplication()
            // Any exception while reading the device id, including the non-null assertion failing
            // on a null result, turns it into an empty string so the event is still sent.
            val deviceId = try {
                Settings.Secure.getString(context.contentResolver, "android_id")!!
            } catch (e: Exception) {
                ""
            }
            bundle.putString("device", deviceId)
            bundle.putString("type", "playlist")
            // This sits inside the outer try, so an analytics failure is only written to the error
            // log and never undoes the playlist that was already inserted.
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("playlist_create_success", bundle)
            val bundleText = bundle.toString()
            // Removing the word Bundle from the bundle's toString leaves just the braces and the
            // key-value pairs in the log line.
            Log.i("logEvent", "playlist_create_success   " + bundleText.replace("Bundle", ""))
        } catch (e: Exception) {
            com.tradplus.ads.base.network.a.y(e, StringBuilder("error: "), "logEvent")
        }
    }

    private suspend fun runPlaylistAction(popup: PlaylistPopup) {
        val dao = DaoProvider.playlistDao()
        val customPlaylist = popup.customPlaylist
        // Runs the PlaylistCall action for this playlist, with 2 as its last argument, blocking on
        // the DAO's Room database with read-only false and transaction true; UiStep 11 runs only
        // after it returns.
        performBlocking(dao.database, false, true, PlaylistCall(dao, customPlaylist, 2))
        Steps.execute(UiStep(popup, null, 11))
    }

    /**
     * Same default-title rule as createPlaylist. The title is set on the popup's own playlist
     * object, which is inserted again before UiStep 12 runs.
     */
    private suspend fun renamePlaylist(popup: RenamePlaylistPopup) {
        val text = popup.binding.editText.text.toString()
        if (!text.isBlank()) {
            popup.customPlaylist.title = text
        } else {
            val dao = DaoProvider.playlistDao()
            val playlists: List<CustomPlaylist> = dao.loadAll()
            val size = playlists.filter { it.id != "offline" && it.id != "my_like" }.size
            popup.customPlaylist.title = popup.context.getString(R.string.playlist_s) + " " + (size + 1)
        }
        DaoProvider.playlistDao().insert(popup.customPlaylist)
        Steps.execute(UiStep(popup, null, 12))
    }

    /**
     * Tries the pushes in priority order, shows at most one, records it under today's key, and at
     * the end completes NotificationPusher.callback, if one is set, whether or not a push was
     * shown.
     */
    private suspend fun pushNotification() {
        val today = DurationFormatter.currentKey()
        // Day whose history is used to order the candidate pushes.
        val dayKey = if (AppSettings.notifyShowedIds.keys.contains(today)) {
            // If today already has history, the second key in DayKeyComparator's order is used.
            // Otherwise the largest key read as a number is used: keys "3" and "7" without today
            // give "7". With no keys at all, dayKey is null.
            AppSettings.notifyShowedIds.keys.sortedWith(DayKeyComparator()).getOrNull(1)?.toString()
        } else {
            AppSettings.notifyShowedIds.keys.maxOfOrNull { it.toLong() }?.toString()
        }
        // The shown and clicked ids of that day feed PushFilter; a null or missing day gives empty
        // sets.
        val shown = dayKey?.let { AppSettings.notifyShowedIds[it] as Set<*>? } ?: emptySet<Any?>()
        val clicked = dayKey?.let { AppSettings.notifyClickedIds[it] as Set<*>? } ?: emptySet<Any?>()
        // Fourteen entries keyed by string id, each pairing a condition object with the
        // NotificationPusher function that tries that push.
        val entries = mapOf(
            "1" to PushEntry(ApiLambda(29), NotificationPusher::notify1),
            "2" to PushEntry(PushCondition(0), NotificationPusher::notify2),
            "3" to PushEntry(PushCondition(1), NotificationPusher::notify3),
            "4" to PushEntry(PushCondition(2), NotificationPusher::notify4),
            "5" to PushEntry(PushCondition(3), NotificationPusher::notify5),
            "6" to PushEntry(PushCondition(4), NotificationPusher::notify6),
            "7" to PushEntry(PushCondition(5), NotificationPusher::notify7),
            "8" to PushEntry(PushCondition(6), NotificationPusher::notify8),
            "9" to PushEntry(PushCondition(7), NotificationPusher::notify9),
            "10" to PushEntry(PushCondition(9), NotificationPusher::notify10),
            "11" to PushEntry(PushCondition(8), NotificationPusher::notify11),
            "12" to PushEntry(PushCondition(10), NotificationPusher::notify12),
            "13" to PushEntry(PushCondition(11), NotificationPusher::notify13),
            "14" to PushEntry(PushCondition(12), NotificationPusher::notify14),
        )
        // A configured priority string replaces the default; either way the ids are
        // comma-separated.
        val priority = AppSettings.config.d0push_priority ?: "2,6,12,8,14,5,1,7,3,13,4,9,10,11"
        val keys = priority.split(",")
        val mapped = keys.asSequence().map(KeyLambda(7))
        // The chain is a lazy Sequence: ids are mapped, de-duplicated, filtered and looked up in
        // entries, and mapNotNull drops ids without an entry. The chain is evaluated again for
        // each of the three filters below.
        val candidates = mapped.distinctBy(KeyCheck(3) as (Any?) -> Any?)
            .filter(KeyLambda(8) as (Any?) -> Boolean)
            .mapNotNull(PushLookup(entries, 0) as (Any?) -> Pair<String, Any>?)
        // Candidates passing PushFilter mode 1 come first, then mode 2, then mode 0, each group in
        // priority order; toList fixes the combined order.
        val ordered = (candidates.filter(PushFilter(shown, clicked, 1)) +
            candidates.filter(PushFilter(shown, clicked, 2)) +
            candidates.filter(PushFilter(shown, clicked, 0))).toList()
        Log.i("logEvent notification", "newSortList --- " + ordered.joinToString(",", transform = KeyLambda(6) as (Pair<String, Any>) -> CharSequence))
        // Each pair's second value is cast to a suspend function that returns the id it showed, or
        // an empty string when it showed nothing.
        val actions = ordered.map { it.second as suspend () -> String }

        // Try the pushes in order until one reports the id it showed.
        var pushedId: String? = null
        for (action in actions) {
            val id = action()
            if (id.isNotEmpty()) {
                pushedId = id
                break
            }
        }
        if (pushedId != null) {
            // The event name is built from the pushed id and sent with the device id; a second
            // event, push_all_IM, follows for every shown push.
            val eventName = com.tradplus.ads.base.network.a.n("push", pushedId, "_IM")
            try {
                val bundle = Bundle()
                val context = AppState.requireApplication()
                val deviceId = try {
                    Settings.Secure.getString(context.contentResolver, "android_id")!!
                } catch (e: Exception) {
                    ""
                }
                bundle.putString("device", deviceId)
                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent(eventName, bundle)
                val bundleText = bundle.toString()
                Log.i("logEvent", eventName + "   " + bundleText.replace("Bundle", ""))
            } catch (e: Exception) {
                com.tradplus.ads.base.network.a.y(e, StringBuilder("error: "), "logEvent")
            }
            try {
                val bundle = Bundle()
                val context = AppState.requireApplication()
                val deviceId = try {
                    Settings.Secure.getString(context.contentResolver, "android_id")!!
                } catch (e: Exception) {
                    ""
                }
                bundle.putString("device", deviceId)
                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("push_all_IM", bundle)
                val bundleText = bundle.toString()
                Log.i("logEvent", "push_all_IM   " + bundleText.replace("Bundle", ""))
            } catch (e: Exception) {
                com.tradplus.ads.base.network.a.y(e, StringBuilder("error: "), "logEvent")
            }
            // The id joins today's set of shown ids, which is created if today has none, and the
            // set is stored back under today's key; the show time and the show count are updated
            // after that.
            val history = AppSettings.notifyShowedIds[DurationFormatter.currentKey()] as MutableSet<String>? ?: LinkedHashSet()
            history.add(pushedId)
            AppSettings.notifyShowedIds[DurationFormatter.currentKey()] = history
            AppSettings.notificationShowTime = System.currentTimeMillis()
            AppSettings.notificationShowCount = AppSettings.notificationShowCount + 1
        }
        // Reached on every path, so a waiter on the callback is released even when no push was
        // shown.
        NotificationPusher.callback?.complete(null)
    }

    /**
     * Halves each side, rounding to nearest: a 401 by 300 bitmap becomes 201 by 150. The blur
     * writes pixels in place, so the scaled bitmap is copied as mutable, which needs a known
     * config; a null config or a radius below 1 returns null.
     */
    private fun blurBitmap(bitmap: Bitmap, radius: Int): Bitmap? {
        val scaleFactor = 0.50f
        val width = (bitmap.width * scaleFactor).roundToInt()
        val height = (bitmap.height * scaleFactor).roundToInt()
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false)
        val config = scaledBitmap.config ?: return null
        val outputBitmap = scaledBitmap.copy(config, true)
        if (radius < 1) return null
        BlurUtils.blur(outputBitmap, radius)
        scaledBitmap.recycle()
        return outputBitmap
    }

    // Two-pass stack blur over the RGB channels; alpha is kept.
    private object BlurUtils {
        /**
         * Blurs each row into the r, g and bb arrays, then blurs each column of those back into
         * pix. Each pass slides a window of 2 * radius + 1 pixels with triangular weights, so a
         * one-pixel step costs a fixed number of additions instead of a full re-sum.
         */
        fun blur(bmp: Bitmap, radius: Int) {
            val w = bmp.width
            val h = bmp.height
            val pix = IntArray(w * h).also { bmp.getPixels(it, 0, w, 0, 0, w, h) }
            val wm = w - 1
            val hm = h - 1
            val wh = w * h
            val div = radius + radius + 1

            val r = IntArray(wh)
            val g = IntArray(wh)
            val bb = IntArray(wh)
            val vmin = IntArray(maxOf(w, h))

            // dv divides a weighted sum by the total weight. With radius 2, div is 5 and divsum is
            // 3; the weights 1, 2, 3, 2, 1 add to 9, so the largest sum, 255 * 9 = 2295, stays
            // below the table size of 256 * 9 = 2304 and dv maps it back to 255.
            val divsum = (div + 1) shr 1
            val dv = IntArray(256 * divsum * divsum) { it / (divsum * divsum) }

            // Ring buffer of the window's pixels, one RGB triple per slot; stackpointer marks the
            // centre slot.
            val stack = Array(div) { IntArray(3) }
            var yi = 0
            var yw = 0
            val r1 = radius + 1

            for (y in 0 until h) {
                var rinsum = 0;
                var ginsum = 0;
                var binsum = 0
                var routsum = 0;
                var goutsum = 0;
                var boutsum = 0
                var rsum = 0;
                var gsum = 0;
                var bsum = 0

                // Fills the window for a row with indices clamped to the row's ends, so edge
                // pixels repeat. Pixels right of centre go into the in-sums, and the centre and
                // left pixels into the out-sums.
                for (i in -radius..radius) {
                    val p = pix[yi + (i.coerceAtLeast(0)).coerceAtMost(wm)]
                    val sir = stack[i + radius]
                    // Red, green and blue come from bits 16-23, 8-15 and 0-7; alpha is not read.
                    sir[0] = (p and 0x00ff0000) shr 16
                    sir[1] = (p and 0x0000ff00) shr 8
                    sir[2] = p and 0x000000ff
                    val rbs = r1 - abs(i)
                    rsum += sir[0] * rbs; gsum += sir[1] * rbs; bsum += sir[2] * rbs
                    if (i > 0) {
                        rinsum += sir[0]; ginsum += sir[1]; binsum += sir[2]
                    } else {
                        routsum += sir[0]; goutsum += sir[1]; boutsum += sir[2]
                    }
                }

                var stackpointer = radius
                for (xCol in 0 until w) {
                    r[yi] = dv[rsum]; g[yi] = dv[gsum]; bb[yi] = dv[bsum]

                    // Subtracting the out-sum lowers every left-side weight by one as the window
                    // moves right.
                    rsum -= routsum; gsum -= goutsum; bsum -= boutsum

                    // Adding div keeps the index positive before the modulo; this slot holds the
                    // pixel leaving the window and is overwritten with the entering one.
                    var stackstart = stackpointer - radius + div
                    val sir = stack[stackstart % div]
                    routsum -= sir[0]; goutsum -= sir[1]; boutsum -= sir[2]

                    // The entering column, clamped to the last column, is the same for every row,
                    // so it is computed during the first row and reused.
                    if (y == 0) vmin[xCol] = (xCol + radius + 1).coerceAtMost(wm)
                    val p = pix[yw + vmin[xCol]]
                    sir[0] = (p and 0x00ff0000) shr 16
                    sir[1] = (p and 0x0000ff00) shr 8
                    sir[2] = p and 0x000000ff

                    rinsum += sir[0]; ginsum += sir[1]; binsum += sir[2]
                    // Once the new pixel joins the in-sum, adding the in-sum raises every
                    // right-side weight by one.
                    rsum += rinsum; gsum += ginsum; bsum += binsum

                    // The pixel now at the centre moves from the in-sum to the out-sum.
                    stackpointer = (stackpointer + 1) % div
                    val sir2 = stack[stackpointer % div]
                    routsum += sir2[0]; goutsum += sir2[1]; boutsum += sir2[2]
                    rinsum -= sir2[0]; ginsum -= sir2[1]; binsum -= sir2[2]

                    yi++
                }
                yw += w
            }

            for (xCol in 0 until w) {
                var rinsum = 0;
                var ginsum = 0;
                var binsum = 0
                var routsum = 0;
                var goutsum = 0;
                var boutsum = 0
                var rsum = 0;
                var gsum = 0;
                var bsum = 0
                // yp is a pixel offset that starts radius rows above the top; coerceAtLeast maps
                // those rows to row 0, and yp advances by one row only while i is below hm.
                var yp = -radius * w

                for (i in -radius..radius) {
                    val y = (yp).coerceAtLeast(0)
                    val idx = y + xCol
                    val sir = stack[i + radius]
                    sir[0] = r[idx]; sir[1] = g[idx]; sir[2] = bb[idx]

                    val rbs = r1 - abs(i)
                    rsum += r[idx] * rbs; gsum += g[idx] * rbs; bsum += bb[idx] * rbs
                    if (i > 0) {
                        rinsum += sir[0]; ginsum += sir[1]; binsum += sir[2]
                    } else {
                        routsum += sir[0]; goutsum += sir[1]; boutsum += sir[2]
                    }
                    if (i < hm) yp += w
                }

                var idx = xCol
                var stackpointer = radius
                for (yRow in 0 until h) {
                    // Keeps the pixel's original alpha byte and replaces only the colour bytes
                    // with the vertical averages.
                    pix[idx] =
                        (0xff000000.toInt() and pix[idx]) or (dv[rsum] shl 16) or (dv[gsum] shl 8) or dv[bsum]

                    rsum -= routsum; gsum -= goutsum; bsum -= boutsum

                    var stackstart = stackpointer - radius + div
                    val sir = stack[stackstart % div]
                    routsum -= sir[0]; goutsum -= sir[1]; boutsum -= sir[2]

                    // Offset of the row entering the window, clamped to the last row; computed in
                    // the first column and reused for every other column.
                    if (xCol == 0) vmin[yRow] = (yRow + r1).coerceAtMost(hm) * w
                    val p = xCol + vmin[yRow]

                    sir[0] = r[p]; sir[1] = g[p]; sir[2] = bb[p]

                    rinsum += sir[0]; ginsum += sir[1]; binsum += sir[2]
                    rsum += rinsum; gsum += ginsum; bsum += binsum

                    stackpointer = (stackpointer + 1) % div
                    val sir2 = stack[stackpointer]
                    routsum += sir2[0]; goutsum += sir2[1]; boutsum += sir2[2]
                    rinsum -= sir2[0]; ginsum -= sir2[1]; binsum -= sir2[2]

                    idx += w
                }
            }
            bmp.setPixels(pix, 0, w, 0, 0, w, h)
        }
    }

    /**
     * Waits 100 ms, then smooth-scrolls to the last item; null or empty models give -1, so there
     * is no scroll.
     */
    private suspend fun scrollToLast(activity: ArtistDetailActivity) {
        delay(100L)
        val recyclerView = (activity.binding.get() as com.raldeza.player.databinding.ActivityArtistDetailBinding).recyclerView
        val last = (recyclerView.models?.size ?: 0) - 1
        if (last != -1) {
            recyclerView.smoothScrollToPosition(last)
        }
    }

    /**
     * The field gets focus before the read, because from Android 10 on only the focused app or the
     * default input method may read the clipboard. Only the first clip item is used, coerced to
     * text. A blank result leaves the field unchanged, and focus is cleared in every case.
     */
    private suspend fun pasteClipboard(activity: LinkActivity) {
        var text = ""
        (activity.binding.get() as com.raldeza.player.databinding.ActivityLinkBinding).editText.requestFocus()
        delay(300L)
        val manager = activity.getSystemService("clipboard") as ClipboardManager
        if (manager.hasPrimaryClip()) {
            val primaryClip: ClipData? = manager.primaryClip
            if (primaryClip != null && primaryClip.itemCount > 0) {
                text = primaryClip.getItemAt(0).coerceToText(activity).toString()
            }
        }
        if (!text.isBlank()) (activity.binding.get() as com.raldeza.player.databinding.ActivityLinkBinding).editText.setText(text)
        (activity.binding.get() as com.raldeza.player.databinding.ActivityLinkBinding).editText.clearFocus()
    }

    private suspend fun showKeyboard(activity: SearchActivity) {
        // Waits 500 ms, focuses the search field and asks for the soft keyboard with
        // SHOW_IMPLICIT, a request the system may decline.
        delay(500L)
        (activity.binding.get() as com.raldeza.player.databinding.ActivitySearchBinding).editText.requestFocus()
        val editText: View = (activity.binding.get() as com.raldeza.player.databinding.ActivitySearchBinding).editText
        (editText.context.getSystemService("input_method") as InputMethodManager)
            .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    private suspend fun loadLyrics(fragment: LyricsFragment) {
        // The request runs on the IO dispatcher, and the view updates after it run back in the
        // caller's context.
        val lyrics: String? = withContext(Dispatchers.IO) { YtRequestHelper.lyrics(fragment.lyrics) }
        if (lyrics != null) {
            val status: View = fragment.binding.status
            status.visibility = View.GONE
            fragment.binding.tv.text = lyrics
        }
        // The failure text is set whenever the text view is still empty, whether the request
        // returned null or an empty string.
        if (fragment.binding.tv.text.isNullOrEmpty()) {
            fragment.binding.status.text = fragment.getString(R.string.failed_load_lyrics)
        }
    }

    /**
     * The selected songs' media ids are merged into a copy of the stored deleted-id set, where
     * duplicates collapse, and the whole set is assigned back before UiStep 9 runs.
     */
    private suspend fun markSongs(fragment: SongSelectFragment) {
        val ids = AppSettings.deletedSongIds.toMutableSet()
        ids.addAll((fragment.selectedSongs as List<SongEntity>).map { it.mediaId })
        AppSettings.deletedSongIds = ids
        Steps.execute(UiStep(fragment, null, 9))
        delay(300L)
        // The local library is scanned again 300 ms after the UI step, without the marked songs.
        LoadingState.updateState(false)
    }
}
