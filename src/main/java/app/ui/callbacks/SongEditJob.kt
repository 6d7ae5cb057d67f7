/*
 * Binds a song edit row to a live source for as long as the calling coroutine runs. Variants 0, 2
 * and 4 watch the main view model's current song, and all other variants watch the download
 * states. Each pairs a SongItemBindCoroutine with the song and binding, and collectLatest passes
 * it every new value, cancelling the previous run if it is still going. The call does not return
 * while the source keeps emitting, so the scope must be cancelled to stop it.
 */
package app.ui.callbacks

import androidx.lifecycle.asFlow
import app.download.DownloadController
import app.playback.notify.PlayerController
import app.polling.AppState
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongEditBinding
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SongEditJob(
    private val variant: Int,
    private val song: SongEntity,
    private val binding: ItemSongEditBinding
) : suspend (CoroutineScope) -> Unit {
    /** The forms the Java callers build it in; completion is not used. */
    constructor(song: SongEntity, binding: ItemSongEditBinding, completion: Continuation<*>?, variant: Int) : this(variant, song, binding)
    /**
     * Both secondary forms lead to the primary one; they differ only in the order of song and
     * binding.
     */
    constructor(binding: ItemSongEditBinding, song: SongEntity, completion: Continuation<*>?, variant: Int) : this(variant, song, binding)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (variant) {
            // Outer variants 0 to 4 pass inner variants 0, 1, 3, 4 and 6, and every other value
            // passes 7. Current-song collectors take song before binding, and download collectors
            // take binding before song.
            0 -> (AppState.getMainViewModel() as PlayerController).currentSong.asFlow()
                .collectLatest(SongItemBindCoroutine(song, binding, null, 0) as suspend (Any?) -> Unit)

            1 -> DownloadController.downloadStates
                .collectLatest(SongItemBindCoroutine(binding, song, null, 1) as suspend (Any?) -> Unit)

            2 -> (AppState.getMainViewModel() as PlayerController).currentSong.asFlow()
                .collectLatest(SongItemBindCoroutine(song, binding, null, 3) as suspend (Any?) -> Unit)

            3 -> DownloadController.downloadStates
                .collectLatest(SongItemBindCoroutine(binding, song, null, 4) as suspend (Any?) -> Unit)

            4 -> (AppState.getMainViewModel() as PlayerController).currentSong.asFlow()
                .collectLatest(SongItemBindCoroutine(song, binding, null, 6) as suspend (Any?) -> Unit)

            else -> DownloadController.downloadStates
                .collectLatest(SongItemBindCoroutine(binding, song, null, 7) as suspend (Any?) -> Unit)
        }
    }

}
