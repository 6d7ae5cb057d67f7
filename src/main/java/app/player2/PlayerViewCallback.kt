package app.player2

import app.playback.notify.PlayerController
import app.polling.AppState
import com.drake.brv.utils.models
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.ui.view.PlayerView

/**
 * The observers PlayerView registers, by kind: 2 the current song, 3 the liked songs, 4 shuffle, 5 the
 * repeat mode, 6 the sheet requests of PlayerView.sheetEvents, 7 the play queue.
 */
class PlayerViewCallback(private val playerView: PlayerView, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val binding = playerView.binding
        when (kind) {
            2 -> PlayerView.bindSong(playerView, value as SongEntity?)
            3 -> {
                // The liked list arrives as the liked playlist or as its songs.
                val liked = when (value) {
                    is CustomPlaylist -> value.songs
                    is List<*> -> value.filterIsInstance<SongEntity>()
                    else -> emptyList()
                }
                binding.ivLike.isSelected = liked.any { it.mediaId == playerView.currentSong.mediaId }
            }
            4 -> {
                val enabled = value == true
                binding.ivShuffle.isSelected = enabled
                (AppState.getMainViewModel() as PlayerController).getPlayer().shuffleModeEnabled = enabled
            }
            5 -> {
                // 0 plays the list once, 1 repeats the song, 2 repeats the list (the player's repeat modes).
                val mode = (value as Int?) ?: 0
                binding.ivCycle.setImageLevel(mode)
                (AppState.getMainViewModel() as PlayerController).getPlayer().repeatMode = mode
            }
            6 -> PlayerView.onExpandedChanged(playerView, value as Boolean?)
            else -> binding.recySongTitle.models = (value as List<*>?)?.filterIsInstance<SongEntity>()
        }
    }
}
