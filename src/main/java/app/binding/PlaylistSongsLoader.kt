package app.binding

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.data.AppContainer
import app.playback.notify.PlaylistPlayer
import com.raldeza.player.data.model.CustomPlaylist
import kotlinx.coroutines.delay

/** Clears the new flags of a stored playlist's songs or starts playing it, depending on [kind]. */
class PlaylistSongsLoader(
    private val playlistName: String,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    /** The form the Java callers build it in; completion is not used. */
    constructor(playlistName: String, completion: Continuation<*>?, kind: Int) : this(playlistName, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = load()

    suspend fun load(): Any? {
        return when (kind) {
            0 -> {
                delay(500)
                val playlist = AppContainer.playlistDao().getPlaylist(playlistName)
                    ?: return Unit
                // apply changes the loaded song objects in place, so map returns those same
                // objects.
                val resetSongs = playlist.songs.map { it.apply { isNew = false } }
                // A fresh playlist with default values for everything but the name and songs.
                AppContainer.playlistDao().save(CustomPlaylist(playlistName, songs = resetSongs))
                Unit
            }
            // Kind 1 passes true and every other kind passes false.
            1 -> PlaylistPlayer.playPlaylist(playlistName, true)
            else -> PlaylistPlayer.playPlaylist(playlistName, false)
        }
    }
}
