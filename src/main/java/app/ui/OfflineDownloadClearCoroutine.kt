package app.ui

import android.view.View
import android.widget.Toast
import com.drake.brv.utils.models
import com.drake.statelayout.StateLayout
import com.raldeza.player.data.model.SongEntity
import com.wavemusicplayer.app.R
import database.AppContainer
import app.download.DownloadController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun clearOfflineDownloads(fragment: OfflineDownloadFragment) {
    // Snapshot taken before updateEditMode and dismiss, so the songs to delete stay fixed whatever
    // those calls do to selectedSongs.
    val songsToDelete = fragment.selectedSongs.toList()
    fragment.updateEditMode(false)
    fragment.deletePopup.dismiss()
    // The toast appears before the deletion has run.
    Toast.makeText(
        fragment.requireContext(),
        fragment.getString(R.string.cache_cleared),
        Toast.LENGTH_SHORT
    ).show()
    delay(300)
    songsToDelete.forEach {
        DownloadController.remove(it.mediaId)
        DownloadController.downloadedSongs.value?.remove(it)
    }
    // The database delete runs on the IO dispatcher, off the main thread.
    withContext(Dispatchers.IO) {
        AppContainer.songDao().delete(songsToDelete)
    }
}

suspend fun refreshOfflineDownloads(fragment: OfflineDownloadFragment, songs: List<SongEntity>?) {
    delay(200)
    val recyclerView = fragment.binding.recyclerView
    // songs must be non-null; unlike the all-songs list, the given order is kept.
    val adapterSongs = songs!!.map { song ->
        song.source = "isOffline-${song.title}"
        if (fragment.editMode) {
            song.selected = fragment.selectedSongs.any { it.mediaId == song.mediaId }
        }
        song
    }
    recyclerView.models = adapterSongs
    if (fragment.editMode) {
        fragment.updateSelectedCount()
    } else {
        fragment.binding.defaultLayout.visibility = View.VISIBLE
    }
    StateLayout.h(fragment.binding.state)
}
