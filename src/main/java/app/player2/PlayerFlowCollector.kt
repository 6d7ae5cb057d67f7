/*
 * Each instance is a suspend block that looks up the shared main view model as a PlayerController,
 * picks one flow by kind and passes every emitted value to a suspend updater bound to the same
 * PlayerView. collect suspends until the flow completes or the coroutine is cancelled.
 */
package app.player2

import app.download.DownloadController
import app.playback.notify.PlayerController
import app.polling.AppState
import com.raldeza.player.ui.view.PlayerView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The collectors PlayerView runs while attached, by kind: 0 the player state (PlayerUiUpdater kind 0),
 * 1 the download states (PlayerUiUpdater kind 1), others the playing position (ProgressUpdater).
 */
class PlayerFlowCollector(
    private val playerView: PlayerView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The view model is read when the block starts. The cast throws ClassCastException if
        // AppState holds a view model of another type.
        val controller = AppState.getMainViewModel() as PlayerController
        when (kind) {
            0 -> {
                // The updater is cast to an untyped one-argument suspend function so that each
                // emitted value can be passed in as it is.
                val update = PlayerUiUpdater(playerView, null, 0) as suspend (Any?) -> Any?
                controller.playerStateView.collect { update(it) }
            }
            1 -> {
                val update = PlayerUiUpdater(playerView, null, 1) as suspend (Any?) -> Any?
                DownloadController.downloadStates.collect { update(it) }
            }
            else -> {
                // Any kind other than 0 and 1, negative ones included, ends up here.
                val update = ProgressUpdater(playerView, null) as suspend (Any?) -> Any?
                controller.progressView.collect { update(it) }
            }
        }
    }
}
