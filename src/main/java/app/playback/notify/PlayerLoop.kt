package app.playback.notify

import app.binding.MediaMapper
import com.raldeza.player.data.model.SongEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Kind 1 runs once when the controller is built: the queue kept in the songList table comes back into the
 * player, paused at its first song. Other kinds publish the playing position every half second until the
 * job is cancelled (AppForegroundObserver cancels it in the background and starts it again on return).
 */
class PlayerLoop(
    private val controller: PlayerController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            @Suppress("UNCHECKED_CAST")
            val saved = withContext(
                Dispatchers.IO,
                SongListLoader(controller, null, 0) as suspend CoroutineScope.() -> Any?,
            ) as List<SongEntity>
            val player = controller.player
            if (saved.isNotEmpty() && player.mediaItemCount == 0) {
                controller.queue.value = saved
                player.setMediaItems(saved.map { MediaMapper.toMediaItem(it) })
                controller.currentSongLive.value = saved[0]
            }
            return
        }
        while (true) {
            val player = controller.player
            if (player.currentTimeline.windowCount != 0) {
                controller.progressLive.value = player.currentPosition
            }
            delay(500)
        }
    }
}
