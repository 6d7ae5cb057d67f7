/*
 * Kotlin lambda that runs one of several behaviours, chosen by caseIndex, using the captured and
 * extra objects it was built with. Cases 0 to 2 are data helpers: one stores a coroutine context
 * element into an array slot, one remaps a keyed value and reports the result to a KeyedSink, and
 * one filters ids before calling appendAll. Case 3 starts a MultiModeCoroutine on Dispatchers.IO
 * through the activity's lifecycle binding. The remaining cases handle clicks on song rows. In
 * edit mode a click toggles the row's selection; otherwise it plays the adapter's songs from the
 * clicked position and, in most screens, records a "prefix+mediaId" tag in CacheRepository.
 */
package app.continuation

import com.drake.statelayout.StateLayout
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.ui.act.AlbumDetailActivity
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity
import com.raldeza.player.ui.act.LikedListActivity
import com.wavemusicplayer.app.R
import app.coroutine.MultiModeCoroutine
import io.ktor.util.StringValuesBuilder as BasePlayer
import app.polling.AppState
import app.bridge.CacheRepository.INSTANCE as CacheRepository
import app.flow.bindToLifecycle
import app.ui.OfflineAllFragment
import app.ui.OfflineDownloadFragment
import app.ui.LocalListFragment
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.drake.brv.BindingAdapter as AdapterSetup
import app.keyed.KeyedSink
import kotlinx.coroutines.Dispatchers
import android.view.View
import java.util.function.BiFunction
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Two-argument callback shared by several call sites; [caseIndex] selects which one runs.
 */
class ClickHandler(
    val caseIndex: Int,
    val captured: Any?,
    val extra: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 and p2 carry a different meaning in each case, and every cast is unchecked, so a
     * caseIndex built with captured, extra or arguments of the wrong types fails with
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when(caseIndex) {
            0 -> {
                // Only p2 is read here. p1 is ignored in this case.
                val combinedContext = p2 as CoroutineContext.Element
                val elements = captured as Array<CoroutineContext>
                val idx = extra as Ref.IntRef
                // The slot is written first and the shared counter is incremented afterwards. For
                // example, with idx.element at 2 the element goes into elements[2] and the counter
                // becomes 3, so repeated calls fill the array in order.
                elements[idx.element++] = combinedContext
                return Unit
            }
            1 -> {
                val action = captured as BiFunction<Any, Any?, Any?>
                val sink = extra as KeyedSink
                val keyObj = p1 as String
                val oldVal = p2 as Any?
                val newVal = action.apply(keyObj, oldVal)
                val name = sink.toKey(keyObj)
                val err = Pair(name, newVal)
                // The sink is notified before the new value is returned, so the sink has the pair
                // by the time the caller sees the result.
                sink.sink(err)
                return newVal
            }
            2 -> {
                val player = captured as BasePlayer
                val idsContains = extra as Function2<Any, Any, Boolean>
                val nameIds = p1 as String
                val idsList = p2 as List<String>
                val filteredIds = mutableListOf<String>()
                for (id in idsList){
                    // An id is kept only when the predicate is true for the pair (nameIds, id).
                    // With ["x","y"] and a predicate that is true only for "y", filteredIds
                    // becomes ["y"].
                    if (idsContains.invoke(nameIds, id)) {
                        filteredIds.add(id)
                    }
                }
                // If no id passes the filter, appendAll is never called, so the builder gets no
                // entry for nameIds.
                if (filteredIds.isNotEmpty()) {
                    player.appendAll(nameIds, filteredIds)
                }
                return Unit
            }
            3 -> {
                val act = captured as AlbumDetailActivity
                val artName = extra as String
                val stateLayout = p1 as StateLayout
                val coroutine = MultiModeCoroutine(act, artName, stateLayout, null, 4)
                // The coroutine's work is dispatched to Dispatchers.IO through bindToLifecycle on
                // the activity, instead of running on the calling thread.
                act.bindToLifecycle(Dispatchers.IO, coroutine as suspend CoroutineScope.() -> Unit, 1)
                return Unit
            }
            4 -> {
                val act = captured as CustomPlaylistDetailActivity
                val adapter = extra as AdapterSetup
                val vh = p1 as BindingViewHolder
                // The selected flag is flipped before notifyItemChanged, so the row is rebound
                // with the new value. updateSelection then runs after the model has already
                // changed.
                if (act.isEditMode) {
                    val songItem = adapter.items()[vh.position()] as SongEntity
                    songItem.selected = !songItem.selected
                    adapter.notifyItemChanged(vh.position())
                    act.updateSelection()
                } else {
                    // Unlike items(), this can be null. When the adapter has no models, no
                    // playback starts, but the red dot and the recent-click tag are still updated.
                    val items = adapter.songs
                    if (items != null) {
                        val songs = mutableListOf<SongEntity>()
                        for (el in items) {
                            if (el is SongEntity) {
                                songs.add(el)
                            }
                        }
                        // The clicked model position is passed together with the list built from
                        // SongEntity rows only.
                        AppState.getMainViewModel().playSongs(vh.position(), songs, true)
                    }
                    // The `!!` throws if the row layout has no red_dot view.
                    vh.itemView.findViewById<View>(R.id.red_dot)!!.visibility = View.GONE
                    val entity = vh.item() as SongEntity
                    if (entity.isOffline()) {
                        // The tag is built from the playlist id and the media id. For example,
                        // playlist id 7 with mediaId "m1" gives "7+m1". A tag is written only for
                        // offline songs.
                        val type = act.getPlaylist().id.toString() + "+" + entity.mediaId
                        CacheRepository.setRecentClickedTypeId(type)
                    }
                }
                return Unit
            }
            5 -> {
                val act = captured as LikedListActivity
                val adapter = extra as AdapterSetup
                val vh = p1 as BindingViewHolder
                // This case uses the same flow as case 4, but afterwards it calls
                // updateSelectedCount on the LikedListActivity.
                if (act.isEditMode) {
                    val songItem = adapter.items()[vh.position()] as SongEntity
                    songItem.selected = !songItem.selected
                    adapter.notifyItemChanged(vh.position())
                    act.updateSelectedCount()
                } else {
                    val items = adapter.songs
                    if (items != null) {
                        val songs = mutableListOf<SongEntity>()
                        for (el in items) {
                            if (el is SongEntity) {
                                songs.add(el)
                            }
                        }
                        AppState.getMainViewModel().playSongs(vh.position(), songs, true)
                    }
                    vh.itemView.findViewById<View>(R.id.red_dot)!!.visibility = View.GONE
                    val entity = vh.item() as SongEntity
                    if (entity.isOffline()) {
                        // The prefix here is the fixed "1+" instead of a playlist id, and it is
                        // still written only for offline songs.
                        val type = "1+" + entity.mediaId
                        CacheRepository.setRecentClickedTypeId(type)
                    }
                }
                return Unit
            }
            6 -> {
                val fragment = captured as OfflineAllFragment
                val adapter = extra as AdapterSetup
                val vh = p1 as BindingViewHolder
                // This case uses the same selection and playback flow as the cases above, with
                // selection state kept on the fragment.
                if (fragment.editMode) {
                    val songItem = adapter.items()[vh.position()] as SongEntity
                    songItem.selected = !songItem.selected
                    adapter.notifyItemChanged(vh.position())
                    fragment.updateSelectedSongs()
                } else {
                    val items = adapter.songs
                    if (items != null) {
                        val songs = mutableListOf<SongEntity>()
                        for (el in items) {
                            if (el is SongEntity) {
                                songs.add(el)
                            }
                        }
                        AppState.getMainViewModel().playSongs(vh.position(), songs, true)
                    }
                    vh.itemView.findViewById<View>(R.id.red_dot)!!.visibility = View.GONE
                    val entity = vh.item() as SongEntity
                    // Here the "2+" tag is written for every clicked song, with no isOffline
                    // check.
                    val tag = "2+" + entity.mediaId
                    CacheRepository.setRecentClickedTypeId(tag)
                }
                return Unit
            }
            7 -> {
                val fragment = captured as OfflineDownloadFragment
                val adapter = extra as AdapterSetup
                val vh = p1 as BindingViewHolder
                if (fragment.editMode) {
                    val songItem = adapter.items()[vh.position()] as SongEntity
                    songItem.selected = !songItem.selected
                    adapter.notifyItemChanged(vh.position())
                    fragment.updateSelectedCount()
                } else {
                    val items = adapter.songs
                    if (items != null) {
                        val songs = mutableListOf<SongEntity>()
                        for (el in items) {
                            if (el is SongEntity) {
                                songs.add(el)
                            }
                        }
                        AppState.getMainViewModel().playSongs(vh.position(), songs, true)
                    }
                    vh.itemView.findViewById<View>(R.id.red_dot)!!.visibility = View.GONE
                    val entity = vh.item() as SongEntity
                    // This case records the same "2+" prefix as case 6, so the tag alone does not
                    // tell the two fragments apart.
                    val tag = "2+" + entity.mediaId
                    CacheRepository.setRecentClickedTypeId(tag)
                }
                return Unit
            }
            else -> {
                // Any caseIndex other than 0 to 7 lands here. This branch plays songs but does not
                // hide the red dot or record a recent-click tag.
                val fragment = captured as LocalListFragment
                val adapter = extra as AdapterSetup
                val vh = p1 as BindingViewHolder
                if (fragment.editMode) {
                    val songItem = adapter.items()[vh.position()] as SongEntity
                    songItem.selected = !songItem.selected
                    adapter.notifyItemChanged(vh.position())
                    fragment.updateSelectedCount()
                } else {
                    val items = adapter.songs
                    if (items != null) {
                        val songs = mutableListOf<SongEntity>()
                        for (el in items) {
                            if (el is SongEntity) {
                                songs.add(el)
                            }
                        }
                        AppState.getMainViewModel().playSongs(vh.position(), songs, true)
                    }
                }
                return Unit
            }
        }
    }
}

/** The adapter rows (BRV models) as the cases above read them. */
private fun AdapterSetup.items(): List<Any?> = models.orEmpty()

/**
 * Unlike items(), this returns the raw models, so null is kept, and the callers use that to skip
 * playback.
 */
private val AdapterSetup.songs: List<Any?>?
    get() = models

/**
 * The model position from BRV is used both to index into models and as the start index for
 * playSongs.
 */
private fun BindingViewHolder.position(): Int = modelPosition

/**
 * The model bound to this holder is cast to SongEntity by the callers.
 */
private fun BindingViewHolder.item(): Any? = getModel()

/**
 * This reads the entity's isOffline property. Cases 4 and 5 use it to decide whether to store a
 * tag.
 */
private fun SongEntity.isOffline(): Boolean = isOffline
