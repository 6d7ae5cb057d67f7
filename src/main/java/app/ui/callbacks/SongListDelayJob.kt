package app.ui.callbacks

import app.playback.notify.PlaybackControl
import app.polling.AppState
import com.raldeza.player.data.model.SongList
import kotlinx.coroutines.delay

class SongListDelayJob(
    val list: SongList, private val index: Int,
    private val variant: Int
) {

    /**
     * Waits 500 ms, then starts playing the list's songs from index.
     */
    public suspend fun run() {
        delay(500)
        PlaybackControl.playList(
            AppState.mainViewModel,
            list.list, index
        )
    }
}
