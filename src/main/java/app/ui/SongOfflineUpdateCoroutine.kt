/*
 * Keeps one offline song row in step with the song that is playing. Each collector turns the main
 * view model's currentSong LiveData into a flow and passes every emitted value, which may be null,
 * to OfflineSongHighlighter with a fixed code. collectLatest cancels an unfinished highlight when
 * a newer song arrives. Collection continues until the calling coroutine is cancelled.
 * SongOfflineUpdateCoroutine picks which collector runs.
 */
package app.ui

import androidx.lifecycle.asFlow
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongOfflineBinding
import kotlinx.coroutines.flow.collectLatest
import androidx.lifecycle.LiveData
import app.polling.AppState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun collectPlayingTitle(song: SongEntity, binding: ItemSongOfflineBinding) {
    (AppState.getMainViewModel().currentSong as LiveData<SongEntity?>).asFlow().collectLatest { current ->
        (OfflineSongHighlighter(song, binding, null, 0) as suspend (SongEntity?) -> Unit)(current)
    }
}

suspend fun collectPlayingArtist(song: SongEntity, binding: ItemSongOfflineBinding) {
    (AppState.getMainViewModel().currentSong as LiveData<SongEntity?>).asFlow().collectLatest { current ->
        (OfflineSongHighlighter(song, binding, null, 2) as suspend (SongEntity?) -> Unit)(current)
    }
}

/**
 * Same match and recolouring as above.
 */
suspend fun collectPlayingItem(song: SongEntity, binding: ItemSongOfflineBinding) {
    (AppState.getMainViewModel().currentSong as LiveData<SongEntity?>).asFlow().collectLatest { current ->
        (OfflineSongHighlighter(song, binding, null, 4) as suspend (SongEntity?) -> Unit)(current)
    }
}

/** Variant 0, 1 or 2 of the collectors above as a coroutine body for Java callers. */
class SongOfflineUpdateCoroutine(
    private val song: SongEntity,
    private val binding: ItemSongOfflineBinding,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any variant other than 0 or 1 falls through to collectPlayingItem, so highlighter codes
        // 0, 2 and 4 come from variant 0, variant 1 and anything else.
        when (variant) {
            0 -> collectPlayingTitle(song, binding)
            1 -> collectPlayingArtist(song, binding)
            else -> collectPlayingItem(song, binding)
        }
    }
}
