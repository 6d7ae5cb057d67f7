package app.binding

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.data.AppContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.raldeza.player.data.model.SongEntity

class FavoriteToggler(
    private val song: SongEntity,
    private val isLiked: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers build it in; completion is not used. */
    constructor(song: SongEntity, isLiked: Boolean, completion: Continuation<*>?) : this(song, isLiked)

    override suspend fun invoke(scope: CoroutineScope) = toggle()

    suspend fun toggle() {
        // The DAO call always runs; isLiked only decides whether a toast follows.
        val removed = toggleLiked(song)
        if (isLiked) {
            // The toast is shown on the main thread.
            withContext(Dispatchers.Main, LikedToastSuspendLambda(removed, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /** Removes the song from the liked list when it is there, else adds it; true when removed. */
    private suspend fun toggleLiked(song: SongEntity): Boolean {
        val dao = AppContainer.playlistDao()
        if (!dao.isLiked(song.mediaId)) {
            dao.addToLiked(song)
            return false
        }
        val liked = dao.getLikedPlaylist()
        dao.insert(liked.copy(songs = liked.songs.filter { it.mediaId != song.mediaId }))
        return true
    }
}
