/*
 * Deletes or refreshes the songs shown in OfflineAllFragment; both jobs run as suspend bodies
 * through OfflineAllLoadCoroutine. Deleting splits the selection in two. Songs with isOffline set
 * lose their download, their downloadedSongs entry and their database row. The other songs have
 * their mediaIds added to CacheRepository's deletedSongIds, and then LiveStates is updated.
 * Refreshing sorts the given songs, tags each one's source, restores selection flags in edit mode
 * and binds the list to the RecyclerView.
 */
package app.ui

import android.view.View
import app.state.live.LiveStates
import com.drake.brv.utils.models
import com.drake.statelayout.StateLayout
import com.raldeza.player.data.model.SongEntity
import app.data.AppContainer
import app.download.DownloadController
import kotlinx.coroutines.delay
import app.flow.awaitMainThread as withMain
import app.bridge.CacheRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun deleteOfflineAll(fragment: OfflineAllFragment) {
    // This is a snapshot of the selection, so the suspending steps below work on a fixed list even
    // if selectedSongs changes meanwhile.
    val songs = fragment.selectedSongs.toList()
    withMain {
        fragment.binding.state.showContent()
    }
    delay(300)

    val offline = songs.filter { it.isOffline }
    offline.forEach {
        DownloadController.downloadManager.removeDownload(it.mediaId)
        (DownloadController.downloadedSongs.value as? MutableList<SongEntity>)?.remove(it)
    }
    AppContainer.songDao().delete(offline)
    val cache = songs.filter { !it.isOffline }
    if (cache.isNotEmpty()) {
        // The set is copied, extended and assigned back rather than changed in place, so the
        // setter receives a new set; a mediaId that is already present is not added twice.
        val ids = CacheRepository.INSTANCE.deletedSongIds.toMutableSet()
        ids.addAll(cache.map { it.mediaId })
        CacheRepository.INSTANCE.deletedSongIds = ids
        LiveStates.updateState(false)
    }
}

suspend fun refreshOfflineAll(fragment: OfflineAllFragment, songs: List<SongEntity>?) {
    delay(200)
    // A null songs argument throws here. Each song's source becomes "isOffline-" plus its title,
    // for example "isOffline-Rain".
    val list = songs!!.sortedWith(SongTitleComparator(0)).map { song ->
        song.source = "isOffline-${song.title}"
        if (fragment.editMode) {
            // Selection is matched by mediaId rather than by identity, so freshly loaded entities
            // stay selected.
            song.selected = fragment.selectedSongs.any { it.mediaId == song.mediaId }
        }
        song
    }
    fragment.binding.recyclerView.models = list
    if (fragment.editMode) fragment.updateSelectedSongs()
    else fragment.binding.defaultLayout.visibility = View.VISIBLE
    fragment.binding.state.showContent()
}

/**
 * The two jobs above as coroutine bodies for Java callers: with songs it refreshes the list, without
 * it deletes the selected songs.
 */
class OfflineAllLoadCoroutine private constructor(
    private val fragment: OfflineAllFragment,
    private val songs: List<SongEntity>?,
    private val refresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored; this constructor always picks deletion.
     */
    constructor(fragment: OfflineAllFragment, completion: Continuation<*>?) : this(fragment, null, false)

    constructor(songs: List<SongEntity>?, fragment: OfflineAllFragment, completion: Continuation<*>?) :
        this(fragment, songs, true)

    override suspend fun invoke(scope: CoroutineScope) {
        if (refresh) refreshOfflineAll(fragment, songs) else deleteOfflineAll(fragment)
    }
}
