package app.binding

import app.data.AppContainer
import app.flow.awaitMainThread
import com.raldeza.player.data.model.SongEntity

class FavoriteToggler(
    private val song: SongEntity,
    private val isLiked: Boolean,
) {
    suspend fun toggle() {
        // The DAO call always runs; isLiked only decides whether a toast follows.
        val wasAdded = AppContainer.playlistDao().removeFavorite(song)
        if (isLiked) {
            // The toast is shown on the main thread.
            awaitMainThread {
                showToast(
                    if (wasAdded) {
                        app.R.string.toast_song_added_to_favorites
                    } else {
                        app.R.string.toast_song_already_in_favorites
                    },
                )
            }
        }
    }
}
