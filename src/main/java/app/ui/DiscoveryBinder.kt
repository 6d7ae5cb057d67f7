/*
 * Routes several discovery-screen callbacks through one function object, choosing the behaviour by
 * the integer passed at construction. Some kinds forward a value to the fragment (a search term to
 * a background task, songs to updatePlaylists), some drive the fragment's StateLayout or scroll
 * its list, and the rest bind list rows. Row binding takes a BRV BindingViewHolder, resolves or
 * creates the view binding for the holder's layout, and fills it from the holder's model. Chart,
 * playlist, song, album and big-album rows also send an analytics event on each bind.
 */
package app.ui

import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import com.drake.brv.BindingAdapter.BindingViewHolder
import app.flow.bindToFragmentLifecycle
import app.image.BlurTransformation
import app.polling.AppState
import com.drake.brv.utils.models
import com.drake.statelayout.Status as StateType
import coil.Coil
import coil.request.ImageRequest
import com.drake.statelayout.StateLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.AlbumModel
import com.raldeza.player.data.model.BigAlbumModel
import com.raldeza.player.data.model.ChartsHomeHeader
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.HomeRecentModel
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.model.SongModel
import com.raldeza.player.databinding.FragmentDiscoveryBinding
import com.raldeza.player.databinding.ItemAlbumRecyBigBinding
import com.raldeza.player.databinding.ItemAlbumRecyBinding
import com.raldeza.player.databinding.ItemChartHomeBinding
import com.raldeza.player.databinding.ItemHomeRecentBinding
import com.raldeza.player.databinding.ItemHomeRecentRecyBinding
import com.raldeza.player.databinding.ItemSongRecyHomeBinding
import com.wavemusicplayer.app.R
import kotlinx.coroutines.Dispatchers
import coil.transform.RoundedCornersTransformation
import java.lang.reflect.InvocationTargetException

/**
 * Each instance is a single-purpose (Any?) -> Unit callback, so the caller must pass the argument
 * type its kind expects; a mismatched argument fails with ClassCastException at the cast in the
 * matching branch.
 */
class DiscoveryBinder(
    @JvmField val fragment: DiscoveryFragment,
    @JvmField val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                // A null or non-String argument throws here before any task is created.
                val term = p as String
                // The task is constructed with the term and the fragment and handed to
                // bindToFragmentLifecycle to run on Dispatchers.IO.
                fragment.bindToFragmentLifecycle(
                    Dispatchers.IO,
                    app.coroutines.CoroutineTask(term, fragment, null, 18) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
                )
            }

            1 -> {
                val holder = p as BindingViewHolder
                // Reuse the holder's binding, or bind the item view through the generated static bind(View)
                val cached = holder.viewBinding
                // Holders that have not been bound yet get their binding from the generated static
                // bind(View). Storing the result in holder.viewBinding lets later binds of the
                // same holder skip the reflective lookup.
                val binding: ItemHomeRecentBinding? = if (cached == null) {
                    try {
                        val bound = ItemHomeRecentBinding::class.java
                            .getMethod("bind", View::class.java)
                            .invoke(null, holder.itemView) as? ItemHomeRecentBinding
                        holder.viewBinding = bound
                        bound
                    } catch (e: InvocationTargetException) {
                        null
                    }
                } else {
                    // A cached binding of another type casts to null here, so this branch then
                    // does nothing.
                    cached as? ItemHomeRecentBinding
                }
                if (binding != null) {
                    // The model must be a CustomPlaylist whenever the layout matched; any other
                    // model type throws ClassCastException.
                    val item = holder.getModel<Any?>() as CustomPlaylist
                    val list = item.songs
                    // The cover comes from the first song only. An empty playlist passes null
                    // data, and the placeholder drawable doubles as the error image.
                    val cover = list.firstOrNull()?.coverUrl
                    val imageLoader = Coil.imageLoader(binding.image.context)
                    val request = ImageRequest.Builder(binding.image.context)
                    request.data(cover)
                    request.target(binding.image)
                    request.placeholder(R.drawable.placeholder_album)
                    request.error(R.drawable.placeholder_album)
                    imageLoader.enqueue(request.build())
                    // The count is the full song list size, not only new songs; for 12 songs
                    // d_songs is formatted with 12.
                    binding.number.text = fragment.getString(R.string.d_songs, list.size)
                    // Two fixed ids get a built-in icon and a localized title instead of the
                    // playlist's own title; any other id hides the icon and uses item.title.
                    when (item.id) {
                        "my_like" -> {
                            binding.icon.visibility = View.VISIBLE
                            binding.icon.setImageResource(R.drawable.liked)
                            binding.title.text = fragment.getString(R.string.my_liked)
                        }

                        "offline" -> {
                            binding.icon.visibility = View.VISIBLE
                            binding.icon.setImageResource(R.drawable.pop_download)
                            binding.title.text = fragment.getString(R.string.offline_local)
                        }

                        else -> {
                            binding.icon.visibility = View.GONE
                            binding.title.text = item.title
                        }
                    }

                    // Example: with 5 songs of which 2 have isNew set, the badge is visible and
                    // reads "2+" for type "custom"; with none new it is hidden, although its text
                    // is still assigned.
                    val newList = list.filter { it.isNew }
                    binding.newAdded.visibility = if (newList.size > 0) View.VISIBLE else View.GONE
                    // Custom playlists show the new count followed by "+". Other playlists
                    // show the generic new label.
                    binding.newAdded.text =
                        if (item.type == "custom") "${newList.size}+" else fragment.getString(
                            R.string.new_text
                        )
                }
            }

            2 -> {
                // The cast is unchecked, so the element type is only verified when updatePlaylists
                // reads the entries.
                val songList = p as List<SongEntity>
                fragment.updatePlaylists(songList)
            }

            3 -> {
                // Only LOADING and CONTENT switch the layout; null and every other status are
                // ignored.
                when (p as StateType?) {
                    StateType.LOADING -> {
                        // Reading fragment.binding here means this callback must not fire before
                        // the fragment's binding is available.
                        val binding = fragment.binding as FragmentDiscoveryBinding
                        binding.state.showLoading()
                    }

                    StateType.CONTENT -> {
                        val binding = fragment.binding as FragmentDiscoveryBinding
                        binding.state.showContent()
                    }

                    else -> {}
                }
            }

            4 -> {
                // Only true scrolls the list to its first row; false does nothing, and a null
                // argument throws on the cast.
                if (p as Boolean) {
                    val binding = fragment.binding as FragmentDiscoveryBinding
                    binding.recyclerView.scrollToPosition(0)
                }
            }

            else -> {
                // Five bind attempts run in a fixed order: chart, recent playlists, song section,
                // album section, big album. The first bind that succeeds caches its binding in
                // holder.viewBinding, and each later attempt then finds a cached binding of
                // another type, so at most one block fills the row.
                val holder = p as BindingViewHolder
                // The holder carries one of these item layouts; each block only binds when it matches
                val cached = holder.viewBinding
                // While no binding is cached, each block tries its own bind(View). A mismatch ends
                // in InvocationTargetException and leaves the cache empty for the next block.
                val binding: ItemChartHomeBinding? = if (cached == null) {
                    try {
                        val bound = ItemChartHomeBinding::class.java
                            .getMethod("bind", View::class.java)
                            .invoke(null, holder.itemView) as? ItemChartHomeBinding
                        holder.viewBinding = bound
                        bound
                    } catch (e: InvocationTargetException) {
                        null
                    }
                } else {
                    cached as? ItemChartHomeBinding
                }
                if (binding != null) {
                    // A chart row must carry a ChartsHomeHeader model; two independent Coil
                    // requests load the artist image and the chart image into their own views.
                    val item = holder.getModel<Any?>() as ChartsHomeHeader
                    val artistUrl = item.artistUrl
                    val imageLoader = Coil.imageLoader(binding.ivArtist.context)
                    val request = ImageRequest.Builder(binding.ivArtist.context)
                    request.data(artistUrl)
                    request.target(binding.ivArtist)
                    imageLoader.enqueue(request.build())
                    val songUrl = item.songUrl
                    val imageLoader2 = Coil.imageLoader(binding.ivCharts.context)
                    val request2 = ImageRequest.Builder(binding.ivCharts.context)
                    request2.data(songUrl)
                    request2.target(binding.ivCharts)
                    imageLoader2.enqueue(request2.build())
                    // Analytics is sent on every bind, so a row scrolled back into view logs the
                    // event again. Any exception while building or sending the event is caught and
                    // passed to a.y, so it never breaks the bind.
                    try {
                        val logBundle = Bundle()
                        val context = AppState.requireApplication()
                        var deviceId: String?
                        try {
                            // A null result from Settings.Secure makes !! throw, and the catch
                            // below turns that, or any lookup failure, into an empty string.
                            deviceId = Settings.Secure.getString(
                                context.contentResolver,
                                "android_id"
                            )!!
                        } catch (e: Exception) {
                            deviceId = ""
                        }
                        // Every "ytdisshow" event carries "device" and "detail". The song, album
                        // and big-album blocks add "type" as "0", "2" and "1"; the chart and
                        // playlist blocks send no type.
                        logBundle.putString("device", deviceId)
                        logBundle.putString("detail", "chart")
                        FirebaseAnalytics.getInstance(AppState.requireApplication())
                            .logEvent("ytdisshow", logBundle)
                        // Bundle.toString gives text like "Bundle[{detail=chart, device=...}]".
                        // Removing "Bundle" logs "ytdisshow   [{detail=chart, device=...}]".
                        val myName = logBundle.toString()
                        Log.i(
                            "logEvent",
                            "ytdisshow   " + myName.replace("Bundle", "", false)
                        )
                    } catch (e: Exception) {
                        com.tradplus.ads.base.network.a.y(e, StringBuilder("error: "), "logEvent")
                    }
                }

                // This block reaches bind only when the chart bind above failed, because a success
                // would have filled the cache.
                val cached2 = holder.viewBinding
                val binding2: ItemHomeRecentRecyBinding? = if (cached2 == null) {
                    try {
                        val bound = ItemHomeRecentRecyBinding::class.java
                            .getMethod("bind", View::class.java)
                            .invoke(null, holder.itemView) as? ItemHomeRecentRecyBinding
                        holder.viewBinding = bound
                        bound
                    } catch (e: InvocationTargetException) {
                        null
                    }
                } else {
                    cached2 as? ItemHomeRecentRecyBinding
                }
                if (binding2 != null) {
                    val item2 = holder.getModel<Any?>() as HomeRecentModel
                    // The nested RecyclerView gets the model's list as-is; its own adapter binds
                    // the entries.
                    binding2.recyRecent.models = item2.list
                    try {
                        val logBundle2 = Bundle()
                        val context2 = AppState.requireApplication()
                        var deviceId2: String?
                        try {
                            deviceId2 = Settings.Secure.getString(
                                context2.contentResolver,
                                "android_id"
                            )!!
                        } catch (e: Exception) {
                            deviceId2 = ""
                        }
                        logBundle2.putString("device", deviceId2)
                        // The detail is the fixed text "my playlist", not the model's data, so
                        // every recent-playlist row logs the same detail.
                        logBundle2.putString("detail", "my playlist")
                        FirebaseAnalytics.getInstance(AppState.requireApplication())
                            .logEvent("ytdisshow", logBundle2)
                        val myName2 = logBundle2.toString()
                        Log.i(
                            "logEvent",
                            "ytdisshow   " + myName2.replace("Bundle", "", false)
                        )
                    } catch (e: Exception) {
                        com.tradplus.ads.base.network.a.y(e, StringBuilder("error: "), "logEvent")
                    }
                }

                // The song section binds only if neither earlier layout matched.
                val cached3 = holder.viewBinding
                val binding3: ItemSongRecyHomeBinding? = if (cached3 == null) {
                    try {
                        val bound = ItemSongRecyHomeBinding::class.java
                            .getMethod("bind", View::class.java)
                            .invoke(null, holder.itemView) as? ItemSongRecyHomeBinding
                        holder.viewBinding = bound
                        bound
                    } catch (e: InvocationTargetException) {
                        null
                    }
                } else {
                    cached3 as? ItemSongRecyHomeBinding
                }
                if (binding3 != null) {
                    val item3 = holder.getModel<Any?>() as SongModel
                    binding3.tvTitle.text = item3.title
                    // Each nested entry is passed through copy with albumName set to the section
                    // title. For a section titled "Top" every entry's albumName becomes "Top",
                    // whatever it held before.
                    binding3.recySong.models = item3.list.map { it.copy(albumName = item3.title) }
                    try {
                        val logBundle3 = Bundle()
                        val context3 = AppState.requireApplication()
                        var deviceId3: String?
                        try {
                            deviceId3 = Settings.Secure.getString(
                                context3.contentResolver,
                                "android_id"
                            )!!
                        } catch (e: Exception) {
                            deviceId3 = ""
                        }
                        logBundle3.putString("device", deviceId3)
                        // The section title is logged as the detail, so events from different
                        // sections differ only by title.
                        logBundle3.putString("detail", item3.title)
                        logBundle3.putString("type", "0")
                        FirebaseAnalytics.getInstance(AppState.requireApplication())
                            .logEvent("ytdisshow", logBundle3)
                        val myName3 = logBundle3.toString()
                        Log.i(
                            "logEvent",
                            "ytdisshow   " + myName3.replace("Bundle", "", false)
                        )
                    } catch (e: Exception) {
                        com.tradplus.ads.base.network.a.y(e, StringBuilder("error: "), "logEvent")
                    }
                }

                // The album section binds only if none of the three layouts above matched.
                val cached4 = holder.viewBinding
                val binding4: ItemAlbumRecyBinding? = if (cached4 == null) {
                    try {
                        val bound = ItemAlbumRecyBinding::class.java
                            .getMethod("bind", View::class.java)
                            .invoke(null, holder.itemView) as? ItemAlbumRecyBinding
                        holder.viewBinding = bound
                        bound
                    } catch (e: InvocationTargetException) {
                        null
                    }
                } else {
                    cached4 as? ItemAlbumRecyBinding
                }
                if (binding4 != null) {
                    val item4 = holder.getModel<Any?>() as AlbumModel
                    binding4.tvTitle.text = item4.title
                    binding4.ivArrow.visibility = View.VISIBLE
                    // The nested list's tag holds the model's playlistType, and the arrow is
                    // always made visible for this layout.
                    binding4.recyAlbum.tag = item4.playlistType
                    // As with songs, each entry is copied with albumName set to this section's
                    // title.
                    binding4.recyAlbum.models = item4.list.map { it.copy(albumName = item4.title) }
                    try {
                        val logBundle4 = Bundle()
                        val context4 = AppState.requireApplication()
                        var deviceId4: String?
                        try {
                            deviceId4 = Settings.Secure.getString(
                                context4.contentResolver,
                                "android_id"
                            )!!
                        } catch (e: Exception) {
                            deviceId4 = ""
                        }
                        logBundle4.putString("device", deviceId4)
                        logBundle4.putString("detail", item4.title)
                        logBundle4.putString("type", "2")
                        FirebaseAnalytics.getInstance(AppState.requireApplication())
                            .logEvent("ytdisshow", logBundle4)
                        val myName4 = logBundle4.toString()
                        Log.i(
                            "logEvent",
                            "ytdisshow   " + myName4.replace("Bundle", "", false)
                        )
                    } catch (e: Exception) {
                        com.tradplus.ads.base.network.a.y(e, StringBuilder("error: "), "logEvent")
                    }
                }

                val cached5 = holder.viewBinding
                // The big-album layout is the last attempt; if it also fails, the row stays
                // unbound and no event is logged.
                val binding5: ItemAlbumRecyBigBinding? = if (cached5 == null) {
                    try {
                        val bound = ItemAlbumRecyBigBinding::class.java
                            .getMethod("bind", View::class.java)
                            .invoke(null, holder.itemView) as? ItemAlbumRecyBigBinding
                        holder.viewBinding = bound
                        bound
                    } catch (e: InvocationTargetException) {
                        null
                    }
                } else {
                    cached5 as? ItemAlbumRecyBigBinding
                }
                if (binding5 != null) {
                    val item5 = holder.getModel<Any?>() as BigAlbumModel
                    // The same thumbnail is requested twice: once into the background view with
                    // rounded corners and blur, once plain into the foreground image.
                    val imageLoader = Coil.imageLoader(binding5.ivBg.context)
                    val request = ImageRequest.Builder(binding5.ivBg.context)
                    request.data(item5.thumbnail)
                    request.target(binding5.ivBg)
                    // Both transformation sizes come from a.c; the corner transformation takes its
                    // result directly, and the blur takes it converted with toInt.
                    request.transformations(
                        RoundedCornersTransformation(
                            com.tradplus.ads.base.network.a.c(96, 1)
                        ),
                        BlurTransformation(com.tradplus.ads.base.network.a.c(10, 1).toInt())
                    )
                    imageLoader.enqueue(request.build())
                    val imageLoader2 = Coil.imageLoader(binding5.ivImage.context)
                    val request2 = ImageRequest.Builder(binding5.ivImage.context)
                    request2.data(item5.thumbnail)
                    request2.target(binding5.ivImage)
                    imageLoader2.enqueue(request2.build())
                    binding5.tvTitle.text = item5.title
                    // The count uses the full entry list, so a big album with 8 entries formats
                    // d_songs with 8.
                    binding5.tvNum.text = fragment.getString(R.string.d_songs, item5.list.size)
                    // Nested entries are copied with albumName set to the big album's title before
                    // the nested list gets them.
                    binding5.recyBigAlbum.models = item5.list.map { it.copy(albumName = item5.title) }
                    try {
                        val logBundle5 = Bundle()
                        val context5 = AppState.requireApplication()
                        var deviceId5: String?
                        try {
                            deviceId5 = Settings.Secure.getString(
                                context5.contentResolver,
                                "android_id"
                            )!!
                        } catch (e: Exception) {
                            deviceId5 = ""
                        }
                        logBundle5.putString("device", deviceId5)
                        logBundle5.putString("detail", item5.title)
                        // The big-album event uses "type" "1" with the album title as the detail.
                        logBundle5.putString("type", "1")
                        FirebaseAnalytics.getInstance(AppState.requireApplication())
                            .logEvent("ytdisshow", logBundle5)
                        val myName5 = logBundle5.toString()
                        Log.i(
                            "logEvent",
                            "ytdisshow   " + myName5.replace("Bundle", "", false)
                        )
                    } catch (e: Exception) {
                        com.tradplus.ads.base.network.a.y(e, StringBuilder("error: "), "logEvent")
                    }
                }
            }
        }
    }
}
