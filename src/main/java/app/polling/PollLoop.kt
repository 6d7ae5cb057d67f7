package app.polling

import app.bridge.fetchCharts
import app.bridge.CacheRepository
import app.continuation.ActionHandler
import app.flow.createDataFlow
import app.flow.createSharedFlow
import app.notification.NotificationHelper2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Variant 0 polls until the attribution step is done and then starts the follow-up jobs once;
 * any other variant shows the daily notification every three minutes while the scope lives.
 */
class PollLoop(private val variant: Int) : suspend (CoroutineScope) -> Unit {

    /** The form the callers start it in: (arity, completion, variant). */
    constructor(arity: Int, completion: Continuation<*>?, variant: Int) : this(variant)

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> runSongCheck(scope)
            else -> runDailyNotification(scope)
        }
    }

    private suspend fun runSongCheck(scope: CoroutineScope) {
        while (scope.isActive) {
            if ((AppState.isReady || CacheRepository.INSTANCE.attributeBuy2 || AppState.isReady) && !AppState.isInBackground) {
                createSharedFlow(Dispatchers.IO, StartupJob(2, null, 6)).catch {
                    ActionHandler(11).invoke(this, it)
                }
                // Charts are fetched only in the full mode.
                if (!AppState.shouldForceAds()) {
                    createDataFlow(Dispatchers.IO) { fetchCharts() }.catch {
                        ActionHandler(7).invoke(this, it)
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
