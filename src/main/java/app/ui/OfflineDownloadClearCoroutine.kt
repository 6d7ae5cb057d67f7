/*
 * Clears the selected downloads in OfflineDownloadFragment or refreshes its list; both jobs run as
 * suspend bodies through OfflineDownloadClearCoroutine. Clearing first leaves edit mode, dismisses
 * the delete popup and shows the cache-cleared toast. After a 300 ms pause it removes each
 * download, drops the song from downloadedSongs and deletes the rows on the IO dispatcher.
 * Refreshing keeps the given order, tags sources, restores selection flags and binds the list.
 */
package app.ui

import android.view.View
import android.widget.Toast
import com.drake.brv.utils.models
import com.drake.statelayout.StateLayout
import com.raldeza.player.data.model.SongEntity
import com.wavemusicplayer.app.R
import app.data.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.download.DownloadController
import app.click.DeletePopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun clearOfflineDownloads(fragment: OfflineDownloadFragment) {
    // The selection is copied before setEditMode(false) and the UI steps run, so deletion uses the
    // selection as it stood.
    val songsToDelete = fragment.selectedSongs.toList()
    fragment.setEditMode(false)
    (fragment.deletePopup.value as DeletePopup).dismiss()
    Toast.makeText(
        fragment.requireContext(),
        fragment.getString(R.string.cache_cleared),
        Toast.LENGTH_SHORT
    ).show()
    delay(300)
    songsToDelete.forEach {
        DownloadController.downloadManager.removeDownload(it.mediaId)
        (DownloadController.downloadedSongs.value as? MutableList<SongEntity>)?.remove(it)
    }
    // Only the database delete moves to the IO dispatcher; the download removals above run in the
    // caller's context.
    withContext(Dispatchers.IO) {
        AppContainer.songDao().delete(songsToDelete)
    }
}

suspend fun refreshOfflineDownloads(fragment: OfflineDownloadFragment, songs: List<SongEntity>?) {
    delay(200)
    val recyclerView = fragment.binding.recyclerView
    // Unlike the all-songs refresh, this one does no sorting, so rows keep the order given. A null
    // list throws.
    val adapterSongs = songs!!.map { song ->
        song.source = "isOffline-${song.title}"
        if (fragment.editMode) {
            song.selected = fragment.selectedSongs.any { it.mediaId == song.mediaId }
        }
        song
    }
    recyclerView.models = adapterSongs
    if (fragment.editMode) {
        // In edit mode the selection count is refreshed; otherwise the default layout is made
        // visible.
        fragment.updateSelectedCount()
    } else {
        fragment.binding.defaultLayout.visibility = View.VISIBLE
    }
    fragment.binding.state.showContent()
}

/**
 * The two jobs above as coroutine bodies for Java callers: with songs it refreshes the list, without
 * it clears the selected downloads.
 */
class OfflineDownloadClearCoroutine private constructor(
    private val fragment: OfflineDownloadFragment,
    private val songs: List<SongEntity>?,
    private val refresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: OfflineDownloadFragment, completion: Continuation<*>?) : this(fragment, null, false)

    /**
     * The completion argument is ignored; this constructor always picks refresh, which needs a
     * non-null songs list.
     */
    constructor(fragment: OfflineDownloadFragment, songs: List<SongEntity>?, completion: Continuation<*>?) :
        this(fragment, songs, true)

    override suspend fun invoke(scope: CoroutineScope) {
        if (refresh) refreshOfflineDownloads(fragment, songs) else clearOfflineDownloads(fragment)
    }
}
