package app.ui.callbacks

import androidx.lifecycle.asFlow
import app.download.DownloadController
import app.playback.notify.PlayerController
import app.polling.AppState
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongEditBinding
import kotlinx.coroutines.flow.collectLatest

class SongEditJob(
    private val variant: Int,
    private val song: SongEntity,
    private val binding: ItemSongEditBinding
) {
    /**
     * Variants 0, 2 and 4 watch the current song; 1, 3 and any other value watch download states.
     * The matching action codes are 0, 3, 6 and 1, 4, 7. collectLatest cancels the running action
     * when a new value arrives and suspends until the flow ends.
     */
    suspend fun run() {
        when (variant) {
            0 -> (AppState.mainViewModel as PlayerController).currentSong.asFlow()
                .collectLatest(SongClickAction(song, binding, 0))

            1 -> DownloadController.downloadStates
                .collectLatest(SongClickAction(binding, song, 1))

            2 -> (AppState.mainViewModel as PlayerController).currentSong.asFlow()
                .collectLatest(SongClickAction(song, binding, 3))

            3 -> DownloadController.downloadStates
                .collectLatest(SongClickAction(binding, song, 4))

            4 -> (AppState.mainViewModel as PlayerController).currentSong.asFlow()
                .collectLatest(SongClickAction(song, binding, 6))

            else -> DownloadController.downloadStates
                .collectLatest(SongClickAction(binding, song, 7))
        }
    }

}
