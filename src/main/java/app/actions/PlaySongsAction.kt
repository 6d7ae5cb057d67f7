package app.actions

import app.binding.MediaMapper
import app.playback.notify.PlayerController
import app.room.SongDao
import com.raldeza.player.data.model.SongEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Makes [songList] the play queue, starting at [startIndex], and keeps it in the songList table.
 */
class PlaySongsAction(
    private val controller: PlayerController,
    private val songList: List<SongEntity>,
    private val startIndex: Int,
    private val playWhenReady: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val player = controller.player
        controller.queue.value = songList
        player.setMediaItems(songList.map { MediaMapper.toMediaItem(it) }, startIndex, 0L)
        // Set once the player holds the new items: the player view reads their previous and next from it.
        controller.currentSongLive.value = songList[startIndex]
        player.playWhenReady = playWhenReady
        player.prepare()
        // The table is rewritten with the new queue: cleared first, then filled.
        withContext(Dispatchers.IO) { (controller.dao.value as SongDao).replaceAll(songList) }
    }
}
