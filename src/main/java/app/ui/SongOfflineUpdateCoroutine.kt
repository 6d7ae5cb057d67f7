package app.ui

import androidx.lifecycle.asFlow
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongOfflineBinding
import kotlinx.coroutines.flow.collectLatest
import player.PlayerViewModel
import provider.AppViewModels

/**
 * Each collector never returns while the flow is active, so the caller must cancel it. A null
 * current song clears the highlight.
 */
suspend fun collectPlayingTitle(song: SongEntity, binding: ItemSongOfflineBinding) {
    (AppViewModels.player() as PlayerViewModel).currentSong.asFlow().collectLatest { current ->
        binding.title.isSelected = current?.mediaId == song.mediaId
    }
}

suspend fun collectPlayingArtist(song: SongEntity, binding: ItemSongOfflineBinding) {
    (AppViewModels.player() as PlayerViewModel).currentSong.asFlow().collectLatest { current ->
        binding.artist.isSelected = current?.mediaId == song.mediaId
    }
}

/**
 * Same match as above, but marks the whole row as activated.
 */
suspend fun collectPlayingItem(song: SongEntity, binding: ItemSongOfflineBinding) {
    (AppViewModels.player() as PlayerViewModel).currentSong.asFlow().collectLatest { current ->
        binding.root.isActivated = current?.mediaId == song.mediaId
    }
}
