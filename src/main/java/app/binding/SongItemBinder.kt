/*
 * Picks one source by kind and collects it into a SongBindingCoroutine built for this item's
 * binding with a matching code. The sources are the main view model's current song, a LiveData
 * turned into a Flow, and the download states. collectLatest cancels the handling of an earlier
 * value that is still running when a newer one arrives. The cast of the main view model to
 * PlayerController throws if it is another type.
 */
package app.binding

import android.view.View
import androidx.lifecycle.asFlow
import app.download.DownloadController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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
) : suspend (CoroutineScope) -> Unit {
    /** The forms the Java callers build it in; completion is not used. */
    constructor(song: SongEntity, binding: ItemSongBinding, completion: Continuation<*>?, kind: Int) : this(song, binding, kind)
    /**
     * Takes the binding before the song but builds the same object as the form above.
     */
    constructor(binding: ItemSongBinding, song: SongEntity, completion: Continuation<*>?, kind: Int) : this(song, binding, kind)

    /**
     * The scope is not used; the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * LiveData.asFlow never completes, so the current-song branches suspend until the calling
     * scope is cancelled.
     */
    suspend operator fun invoke() {
        when (kind) {
            // Kinds 0, 2 and any other value all watch the current song but pass codes 0, 3 and 6;
            // kind 2, for example, builds SongBindingCoroutine(song, binding, null, 3).
            0 -> (AppState.getMainViewModel() as PlayerController).currentSong.asFlow()
                .collectLatest(SongBindingCoroutine(song, binding, null, 0) as suspend (Any?) -> Unit)
            // Kinds 1 and 3 show the download progress.
            1 -> DownloadController.downloadStates.collectLatest(SongBindingCoroutine(binding, song, null, 1) as suspend (Any?) -> Unit)
            2 -> (AppState.getMainViewModel() as PlayerController).currentSong.asFlow()
                .collectLatest(SongBindingCoroutine(song, binding, null, 3) as suspend (Any?) -> Unit)
            // Kind 3 passes code 4, where kind 1 passes code 1; both use the binding-first
            // argument order.
            3 -> DownloadController.downloadStates.collectLatest(SongBindingCoroutine(binding, song, null, 4) as suspend (Any?) -> Unit)
            else -> (AppState.getMainViewModel() as PlayerController).currentSong.asFlow()
                .collectLatest(SongBindingCoroutine(song, binding, null, 6) as suspend (Any?) -> Unit)
        }
    }
}
