package app.playback.notify

import com.raldeza.player.data.model.SongEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs when the player starts buffering: the first buffering of the current song starts its clock in
 * [PlayerController.orderedStartTimes], which READY and the previous/next events read to report the wait.
 */
class BufferingTask(
    private val controller: PlayerController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mediaId = (controller.currentSongLive.value as SongEntity?)?.mediaId ?: return
        val startTimes = controller.orderedStartTimes as LinkedHashMap<String, Long>
        if (!startTimes.containsKey(mediaId)) {
            startTimes[mediaId] = System.currentTimeMillis()
        }
    }
}
