/*
 * Waits at launch by polling every 100 ms until the flag for the chosen variant is set, then runs
 * one follow-up and stops. Variant 0 waits for AppState readiness or the cache repository's
 * attributeBuy flag, then awaits the activity's startup tasks. Other variants wait for the ad
 * config to load, then run the launch ad loader on the main thread.
 */
package app.ui.callbacks

import app.bridge.CacheRepository
import app.flow.MainThread
import app.flow.awaitMainThread
import app.polling.AppState
import adconfig.AdConfigManager
import com.raldeza.player.ui.act.LaunchActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class LaunchPollJob(
    private val activity: LaunchActivity,
    private val variant: Int
) {

    // Polls every 100 ms until the state for this variant is ready, then continues once.
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            val ok = when (variant) {
                0 -> AppState.isReady || CacheRepository.INSTANCE.attributeBuy || AppState.isReady
                else -> {
                    AdConfigManager.configLoaded
                }
            }
            if (ok) {
                when (variant) {
                    0 -> {
                        activity.awaitStartupTasks()
                        break
                    }

                    else -> {
                        awaitMainThread(LaunchAdLoader(activity, null, 1) as suspend CoroutineScope.() -> Any?)
                        break
                    }
                }
            }
            // If the scope is cancelled, the loop ends without running the follow-up.
            delay(100)
        }
    }

}
