package app.polling

import app.bridge.ChartsFetcher
import app.bridge.SplashState
import app.continuation.ActionHandler
import app.flow.createDataFlow
import app.flow.createSharedFlow
import app.notification.NotificationHelper2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Variant 0 polls until playback is active and then starts the follow-up jobs once;
 * any other variant shows the daily notification every three minutes while the scope lives.
 */
class PollLoop(private val variant: Int) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> runSongCheck(scope)
            else -> runDailyNotification(scope)
        }
    }

    private suspend fun runSongCheck(scope: CoroutineScope) {
        while (scope.isActive) {
            if ((SongClickAction.isPlaying || SplashState.getAttributeBuy2() || SongClickAction.isPlaying) && !SongClickAction.isPaused) {
                createSharedFlow(Dispatchers.IO, StartupJob(2, null, 6)).apply {
                    kind = ActionHandler(11)
                }
                // Charts are fetched only when canPlay() reports false.
                if (!SongClickAction.canPlay()) {
                    createDataFlow(Dispatchers.IO, ChartsFetcher(2, null)).apply {
                        kind = ActionHandler(7)
                    }
                }
                // Returning ends polling, so the follow-up jobs are launched at most once per
                // call.
                return
            }
            // Rechecks the playback state every 150 ms until it holds or the scope stops.
            delay(150L)
        }
    }

    private suspend fun runDailyNotification(scope: CoroutineScope) {
        while (scope.isActive) {
            // The delay comes first, so the first notification appears three minutes (180000 ms)
            // after start rather than immediately.
            delay(180000L)
            NotificationHelper2.showDailyNotification()
        }
    }
}
