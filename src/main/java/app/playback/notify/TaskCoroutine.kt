package app.playback.notify

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.coroutine.YtRequestHelper as ApiClient
import app.polling.AppState
import app.data.AppContainer
import app.download.DownloadController
import app.binding.MediaMapper
import com.hjq.permissions.XXPermissions
import app.bridge.CacheRepository.INSTANCE as PreferenceStore
import app.ui.callbacks.SearchRecord
import app.click.SavePlaylistPopup
import app.ui.DiscoveryFragment
import app.ui.SearchAlbumFragment
import app.ui.SearchArtistFragment
import app.ui.SearchSongFragment
import adconfig.GsonProvider.getGson as gson
import com.drake.brv.PageRefreshLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.reflect.TypeToken
import com.raldeza.player.data.model.BigAlbumModel
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.HomeRecentFooter
import com.raldeza.player.data.model.HomeRecentModel
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity
import com.raldeza.player.ui.act.DownloadListActivity
import com.raldeza.player.ui.act.LikedListActivity
import com.raldeza.player.ui.act.SearchActivity
import com.raldeza.player.ui.act.TipActivity
import com.torsanix.innertube.models.AlbumItem
import com.torsanix.innertube.models.ArtistItem
import com.torsanix.innertube.models.SongItem
import com.torsanix.newapi.model.body.SearchType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

import androidx.media3.exoplayer.offline.Download
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import androidx.core.app.NotificationManagerCompat
import com.raldeza.player.data.model.PlayerState
import kotlin.coroutines.Continuation
import android.widget.Toast
import app.click.DeletePopup
import app.ui.callbacks.BaseActivity
import com.drake.brv.BindingAdapter
import com.raldeza.player.databinding.ActivitySearchBinding
import com.wavemusicplayer.app.R

// Coroutine bodies of several screens and libraries, selected by [caseId].
internal class TaskCoroutine(
    private val target: Any?,
    private val captured: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    internal val caseId: Int,
) : suspend (CoroutineScope) -> Unit {

    /** For bodies that capture one object: it serves as both target and captured. */
    constructor(value: Any?, completion: Continuation<*>?, caseId: Int) : this(value, value, completion, caseId)

    /**
     * Each branch casts target and captured to the types its case expects, so a mismatched caseId
     * fails with ClassCastException. Branches that do not return yield Unit.
     */
    @OptIn(InternalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> {
                val state = target as PlayerController
                // If playback has not started after 3 s, the pending start time for this key is
                // dropped.
                delay(3000)
                if (!(state.playerStateLive.value as PlayerState).isPlaying) {
                    // 仍未开始播放, 清除 startTime
                    state.startTimes.remove(captured as String)
                }
            }

            // 1: the body of Android's privacy-sandbox MeasurementManagerFutures (a library), not reached by the app.
            /*
            1 -> {
                (target as l4.a).a.i(captured as Uri)
            }
            */

            2 -> {
                val activity = target as FragmentActivity
                val onResult = captured as? (Boolean) -> Unit

                XXPermissions.with(activity).permission("android.permission.POST_NOTIFICATIONS").request { _, allGranted -> onResult?.invoke(allGranted) }

                delay(950)
                // TipActivity opens 950 ms after the request or the settings screen.
                activity.startActivity(Intent(activity, TipActivity::class.java))
                // Waits at most 30 s. On timeout this yields null instead of throwing.
                withTimeoutOrNull(30_000) {
                    while (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) delay(500)
                }
            }

            3 -> {
                val activity = captured as CustomPlaylistDetailActivity
                // The selection is copied before leaving select mode, so the removal below uses
                // the songs chosen at the moment of the tap.
                val selected = activity.selectedSongs.filterIsInstance<SongEntity>()
                withContext(Dispatchers.Main) {
                    activity.setEditMode(false)
                    (activity.extraLazy.value as DeletePopup).dismiss()
                }
                delay(300)
                val playlist = activity.getPlaylist()
                // Songs are matched by mediaId. An empty selection saves the playlist unchanged.
                val remaining = playlist.songs.filterTo(ArrayList()) { song ->
                    selected.none { it.mediaId == song.mediaId }
                }
                AppContainer.playlistDao().insert(playlist.copy(songs = remaining))
            }

            4 -> {
                val activity = target as DownloadListActivity
                (activity.dataLazy.value as DeletePopup).dismiss()
                delay(300)
                // The list is reset first, and the download is cancelled 300 ms later.
                DownloadController.downloadManager.removeDownload((captured as Download).request.id)
            }

            5 -> {
                val activity = captured as LikedListActivity
                val selected = activity.selectedSongs.toList()
                withContext(Dispatchers.Main) {
                    activity.setEditMode(false)
                    (activity.userKey.value as DeletePopup).dismiss()
                }
                delay(300)
                val dao = AppContainer.playlistDao()
                val songs = dao.getLikedPlaylist().songs.toMutableList()
                songs.removeAll { song -> selected.any { it.mediaId == song.mediaId } }
                // Rewrites the liked list under the fixed id "my_like". Other playlist fields keep
                // their defaults.
                dao.insert(CustomPlaylist("my_like", songs = songs))
            }

            6 -> {
                val keyword = captured as String
                val suggestion = withContext(Dispatchers.IO) {
                    ApiClient.searchSuggestions(keyword)
                }
                if (suggestion != null) {
                    val binding = ((target as SearchActivity) as BaseActivity<*>).binding.get() as ActivitySearchBinding
                    // Suggestions that arrive after the field was cleared are not shown. The tip
                    // layout is hidden whenever a response arrives.
                    if (binding.editText.text.toString().isNotBlank()) {
                        binding.recyclerView.models = suggestion.queries.filter { it.isNotBlank() }
                    }
                    binding.tipLayout.visibility = View.GONE
                }
            }

            7 -> {
                val activity = target as SearchActivity
                delay(300)
                val record = captured as SearchRecord
                // The !! throws if the stored history is null.
                val historyJson = (PreferenceStore.searchRecords as k9.c_2).l.invoke()!! as String
                val records: List<SearchRecord> =
                    gson().fromJson(historyJson, object : TypeToken<List<SearchRecord>>() {}.type)
                val remaining = records.toMutableList()
                // Removes only the first record equal to the deleted one.
                remaining.remove(record)
                PreferenceStore.searchRecords.postValue(gson().toJson(remaining))
            }

            8 -> {
                val album = target as BigAlbumModel
                AppContainer.playlistDao().insert(
                    CustomPlaylist(
                        album.id, album.title,
                        album.list.map { song ->
                            song.isNew = true
                            // Marks each song as new in place on the album's own objects. The cast
                            // relies on map returning an ArrayList.
                            song
                        } as MutableList<SongEntity>,
                        "playlist"
                    )
                )
                // The save runs on the caller's dispatcher, and only the message is posted to the
                // main thread.
                withContext(Dispatchers.Main) {
                    (captured as DiscoveryFragment).let { Toast.makeText(it.requireContext(), it.getString(R.string.saved_to_library), Toast.LENGTH_SHORT).show() }
                }
            }

            9 -> {
                val fragment = target as DiscoveryFragment
                delay(500)

                val models = fragment.binding.recyclerView.models
                if (!models.isNullOrEmpty()) {
                    val playlist = (captured as List<CustomPlaylist>).filter { it.songs.isNotEmpty() }
                    if (playlist.isEmpty()) {
                        val rv = fragment.binding.recyclerView
                        if (rv.models?.filterIsInstance<HomeRecentModel>()?.firstOrNull() != null) {
                            // Index 1 is where this screen places the recent section. It is
                            // removed only when a HomeRecentModel is present and no playlist has
                            // songs.
                            rv.mutable.removeAt(1)
                            rv.bindingAdapter.notifyItemRemoved(1)
                        }
                    } else {
                        val newData = ArrayList<Any>()
                        newData.addAll(playlist)
                        // The footer always follows the playlists, so newData is never empty here.
                        newData.add(HomeRecentFooter())
                        val model =
                            fragment.binding.recyclerView.models?.filterIsInstance<HomeRecentModel>()?.firstOrNull()
                        if (model != null) {
                            model.list = newData
                            fragment.discoveryData.value = newData
                        } else {
                            fragment.binding.recyclerView.addModels(listOf(HomeRecentModel(newData)), index = 1)
                        }

                        val eventName = "all_playlist"
                        try {
                            val params = Bundle()
                            val context = AppState.requireApplication()
                            params.putString(
                                "device", try {
                                    // Falls back to an empty device value when the lookup fails or
                                    // yields null.
                                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!
                                } catch (e: Exception) {
                                    ""
                                }
                            )
                            val firstInfo = playlist.first()
                            params.putString(
                                "type",
                                when (firstInfo.id) {
                                    "my_like" -> "like"
                                    "offline" -> "isOffline"
                                    else -> firstInfo.title
                                }
                            )
                            FirebaseAnalytics.getInstance(AppState.requireApplication())
                                .logEvent(eventName, params)
                            Log.i("logEvent", "${eventName}   ${params}".replace("Bundle", ""))
                        } catch (e: Exception) {
                            Log.i("logEvent", "error: $e")
                        }
                    }
                }
            }

            10 -> {
                val fragment = target as SearchAlbumFragment
                val item =
                    ApiClient.search(fragment.keyword, SearchType.Playlist, "")
                // A null response and an empty item list are treated the same way.
                if (item == null || item.items.isNullOrEmpty()) {
                    (captured as PageRefreshLayout).showEmpty()
                } else {
                    // The continuation is kept for the next page, or an empty string when there is
                    // none.
                    fragment.lastKeyword = item.continuation ?: ""
                    // Items of any other kind are dropped by mapNotNull.
                    fragment.binding.recyclerView.models = item.items.mapNotNull {
                        (it as? AlbumItem)?.let { album -> MediaMapper.albumToEntity(album) }
                    }
                }
            }

            11 -> {
                val fragment = target as SearchArtistFragment
                val item =
                    ApiClient.search(fragment.keyword, SearchType.Artist, "")
                if (item == null || item.items.isNullOrEmpty()) {
                    (captured as PageRefreshLayout).showEmpty()
                } else {
                    fragment.lastKeyword = item.continuation ?: ""
                    fragment.binding.recyclerView.models = item.items.mapNotNull {
                        (it as? ArtistItem)?.let { artist -> MediaMapper.artistToEntity(artist) }
                    }
                }
            }

            12 -> {
                val fragment = target as SearchSongFragment
                val item =
                    ApiClient.search(fragment.keyword, SearchType.Song, "")
                if (item == null || item.items.isNullOrEmpty()) {
                    (captured as PageRefreshLayout).showEmpty()
                } else {
                    fragment.lastKeyword = item.continuation ?: ""
                    fragment.binding.recyclerView.models = item.items.mapNotNull { (it as? SongItem)?.let { song -> MediaMapper.songToEntity(song, "") } }
                }
            }

            13 -> {
                val dialog = target as SavePlaylistPopup
                AppContainer.playlistDao()
                    .addToLiked(dialog.song)

                // Blocking runs on the caller's dispatcher, and the dialog callback runs on the
                // main thread.
                withContext(Dispatchers.Main) {
                    val context = (captured as BindingAdapter.BindingViewHolder).context
                    Toast.makeText(context, context.getString(R.string.saved_to_my_liked), Toast.LENGTH_SHORT).show()
                    dialog.block.invoke()
                    dialog.dismiss()
                }
            }

            // 14 to 24 and the last branch are bodies R8 merged in from libraries (ktor client, Room,
            // WorkManager, kotlinx channels); the app does not reach them, so they are kept as a comment.
            /*
            14 -> {
                val client = target as qi.d_2
                val job = client.g[Job]
                // A client whose Job is missing or no longer active is rejected before any call is
                // made.
                if (job == null || !job.isActive) {
                    throw ej.i0_2("Client already closed", 3, false)
                }
                return client.a(captured as ed.c_2)
            }

            15 -> {
                // Fails with IllegalStateException unless the scope's context carries the required
                // element.
                scope.coroutineContext[q4.h0_2.b]
                    ?: error("Expected a TransactionElement in the CoroutineContext but none was found.")
                return (captured as suspend () -> Any?).invoke()
            }

            16 -> {
                val onDone = captured as () -> Unit
                try {
                    q4.t0_2.b(target as q4.t0_2) as Set<*>
                } finally {
                    // onDone runs whether or not the call above throws.
                    onDone()
                }
            }

            17 -> {
                (captured as hj.h_2).e((scope as io.ktor.utils.io.e1_2).a)
            }

            18 -> {
                return (target as suspend (s4.b0_2) -> Any?)(captured as s4.b0_2)
            }

            19 -> {
                return (target as suspend (Any?) -> Any?)((captured as Ref.ObjectRef<*>).element)
            }

            20 -> {
                return (target as suspend (s4.p_2) -> Any?)(captured as s4.p_2)
            }

            21 -> {
                val timeout = (target as s5.e_2).b
                // If nothing else is sent within the timeout, the warning is logged and a value is
                // pushed without suspending. The trySend result is ignored.
                delay(timeout)
                n5.t_2.d().a(
                    s5.j_2.a,
                    "NetworkRequestConstraintController didn't receive neither  onCapabilitiesChanged/onLost callback, " +
                            "sending `ConstraintsNotMet` after " +
                            "$timeout ms",
                )
                (captured as ProducerScope<Any?>).trySend(s5.b_2(7))
            }

            22 -> {
                val producer = scope as ProducerScope<Any?>
                val controller = captured as t5.b_2
                val listener = t5.a(controller, producer)
                val tracker = controller.a_4
                // The add and the first-listener setup run under one lock, so only the first
                // listener reads the initial state and calls tracker.c(). Each newly added
                // listener is immediately given the current state. A duplicate add changes nothing
                // and sends nothing.
                synchronized(tracker.c) {
                    if (tracker.d.add(listener)) {
                        if (tracker.d.size == 1) {
                            tracker.e = tracker.a()
                            n5.t_2.d().a(
                                u5.f_2.a,
                                tracker.javaClass.simpleName + ": initial state = " + tracker.e
                            )
                            tracker.c()
                        }
                        listener.a(tracker.e)
                    }
                }
                // Keeps the producer open until the collector closes it.
                producer.awaitClose(androidx.lifecycle.k_2(6, controller, listener))
            }

            23 -> {
                val body = captured as io.ktor.utils.io.m

                (target as hj.h_2).e(body)

                // k() on body is called only after e(body) completes.
                body.k()
            }

            24 -> {
                return this.collectSource(scope)
            }
            else -> try {
                (captured as SendChannel<Unit>).send(Unit)
                // Any Throwable from send, including cancellation or a closed channel, comes back
                // as a closed ChannelResult instead of propagating.
                return ChannelResult.success(Unit)
            } catch (exception: Throwable) {
                return ChannelResult.closed<Unit>(exception)
            }
            */
        }
        return Unit
    }

    /*
    /**
     * Does the same work as case 17.
     */
    private suspend fun collectSource(scope: CoroutineScope): Any? {
        val content = captured as hj.h_2
        content.e((scope as io.ktor.utils.io.e1_2).a)
        return Unit
    }
    */
}
