package app.ui

import android.view.View
import cache.CacheEvents
import com.drake.brv.utils.models
import com.drake.statelayout.StateLayout
import com.raldeza.player.data.model.SongEntity
import database.AppContainer
import app.download.DownloadController
import kotlinx.coroutines.delay
import settings.AppSettings
import util.withMain

suspend fun deleteOfflineAll(fragment: OfflineAllFragment) {
    // Snapshot the selection so later changes to selectedSongs do not alter which songs this call
    // deletes.
    val songs = fragment.selectedSongs.toList()
    withMain {
        StateLayout.h(fragment.binding.state)
    }
    delay(300)

    // Only offline songs leave the download list and the database; the rest are just recorded in
    // deletedCacheIds below.
    val offline = songs.filter { it.isOffline }
    offline.forEach {
        DownloadController.remove(it.mediaId)
        DownloadController.downloadedSongs.value?.remove(it)
    }
    AppContainer.songDao().delete(offline)
    val cache = songs.filter { !it.isOffline }
    if (cache.isNotEmpty()) {
        // The set is copied, extended and written back whole; duplicate ids collapse.
        val ids = AppSettings.deletedCacheIds.toMutableSet()
        ids.addAll(cache.map { it.mediaId })
        AppSettings.deletedCacheIds = ids
        CacheEvents.notifyChanged(false)
    }
}

suspend fun refreshOfflineAll(fragment: OfflineAllFragment, songs: List<SongEntity>?) {
    delay(200)
    // songs must be non-null, or this throws.
    val list = songs!!.sortedWith(SongTitleComparator(0)).map { song ->
        song.source = "isOffline-${song.title}"
        if (fragment.editMode) {
            song.selected = fragment.selectedSongs.any { it.mediaId == song.mediaId }
        }
        song
    }
    fragment.binding.recyclerView.models = list
    if (fragment.editMode) fragment.updateSelectedSongs()
    else fragment.binding.defaultLayout.visibility = View.VISIBLE
    StateLayout.h(fragment.binding.state)
}
