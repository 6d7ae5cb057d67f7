package app.ads

import app.dispatch.RecyclerViewUtils
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedFirstItemTask(private val items: List<String>) {

    suspend fun runShort() {
        // The upper bound is exclusive, so this waits 1 to 9 seconds. items must be non-empty, or
        // random() throws.
        val sd= Random.nextInt(1, 10)
        val item = items.random()
        delay(sd*1000.toLong())
        RecyclerViewUtils.start(item, false)
    }
    suspend fun runLong(){
        // This waits 1 to 14 seconds.
        val sd= Random.nextInt(1, 15)
        val item = items.random()
        delay(sd*1000.toLong())
        RecyclerViewUtils.refresh(item, false)
    }

    companion object {
        /** Debug harness of App.onCreate: feeds a random referrer and a random network, each after its own delay. */
        @JvmStatic
        fun launchAll(referrers: List<String>, networks: List<String>) {
            val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO)
            scope.launch { DelayedFirstItemTask(referrers).runShort() }
            scope.launch { DelayedFirstItemTask(networks).runLong() }
        }
    }
}
