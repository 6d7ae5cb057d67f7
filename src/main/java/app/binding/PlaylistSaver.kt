package app.binding

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.data.AppContainer
import com.raldeza.player.data.model.CustomPlaylist
import kotlinx.coroutines.delay

/** Saves a playlist, first clearing its songs' new flags when [kind] is 0. */
class PlaylistSaver(
    private val playlist: CustomPlaylist,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers build it in; completion is not used. */
    constructor(playlist: CustomPlaylist, completion: Continuation<*>?, kind: Int) : this(playlist, kind)

    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
        when (kind) {
            0 -> {
                delay(500)
                // apply clears the flag on the caller's own song objects too, not only on the
                // saved copy.
                val resetSongs = playlist.songs.map { it.apply { isNew = false } }
                AppContainer.playlistDao().save(playlist.copy(songs = resetSongs))
            }
            else -> AppContainer.playlistDao().save(playlist)
        }
    }
}
