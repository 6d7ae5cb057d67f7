package app.binding

import android.view.View
import androidx.lifecycle.asFlow
import app.download.DownloadController
import app.download.DownloadState
import app.playback.notify.PlayerController
import app.polling.AppState
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongBinding
import kotlinx.coroutines.flow.collectLatest

/** Keeps a song list item in sync with the current song and the download states. */
class SongItemBinder(
    private val song: SongEntity,
    private val binding: ItemSongBinding,
    private val kind: Int,
) {
    /**
     * Never returns normally: each branch collects until the calling coroutine is cancelled.
     * collectLatest drops an unfinished update when a newer value arrives.
     */
    suspend operator fun invoke() {
        when (kind) {
            0 -> ((AppState.getMainViewModel() as PlayerController).currentSong).asFlow().collectLatest { currentSong ->
                binding.ivPlaying.visibility =
                    if (currentSong?.id == song.id) View.VISIBLE else View.GONE
            }
            // Kinds 1 and 3 behave the same.
            1 -> DownloadController.downloadStates.collectLatest { downloadStates ->
                val state = downloadStates[song.id]
                // A song with no entry in the map shows NOT_DOWNLOADED with progress 0.
                binding.downloadState = state ?: DownloadState.NOT_DOWNLOADED
                binding.downloadProgress = state?.progress() ?: 0
            }
            // Kind 2 and any kind above 3 set isPlaying; only kind 0 toggles the ivPlaying view.
            2 -> ((AppState.getMainViewModel() as PlayerController).currentSong).asFlow().collectLatest { currentSong ->
                binding.isPlaying = currentSong?.id == song.id
            }
            3 -> DownloadController.downloadStates.collectLatest { downloadStates ->
                val state = downloadStates[song.id]
                binding.downloadState = state ?: DownloadState.NOT_DOWNLOADED
                binding.downloadProgress = state?.progress() ?: 0
            }
            else -> ((AppState.getMainViewModel() as PlayerController).currentSong).asFlow().collectLatest { currentSong ->
                binding.isPlaying = currentSong?.id == song.id
            }
        }
    }
}
