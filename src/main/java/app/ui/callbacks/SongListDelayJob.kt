/*
 * Starts playback of a song list at a given index after a 500 ms pause, through the main view
 * model cast to PlayerController.
 */
package app.ui.callbacks

import app.playback.notify.PlayerController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.polling.AppState
import com.raldeza.player.data.model.SongList
import kotlinx.coroutines.delay

class SongListDelayJob(
    val list: SongList, private val index: Int,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers build it in; completion is not used. */
    constructor(list: SongList, index: Int, completion: Continuation<*>?, variant: Int) : this(list, index, variant)

    override suspend fun invoke(scope: CoroutineScope) = run()


    public suspend fun run() {
        // The pause belongs to this job, so cancelling its scope during the wait means playback is
        // never started.
        delay(500)
        (AppState.getMainViewModel() as PlayerController).playSongs(
            index,
            list.list, true
        )
    }
}
