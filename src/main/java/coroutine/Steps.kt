package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs a screen step ([ui.UiStep]) on the main thread and waits for it. */
object Steps {
    suspend fun execute(step: suspend (CoroutineScope) -> Unit) {
        withContext(Dispatchers.Main) { step(this) }
    }
}
