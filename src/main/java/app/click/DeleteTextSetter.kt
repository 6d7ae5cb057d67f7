/*
 * Waits 100 ms, then writes text into one label of the delete popup chosen by mode: 0 sets
 * tvDelete, 1 sets content, and any other value sets title.
 */
package app.click

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class DeleteTextSetter(
    private val popup: DeletePopup,
    private val text: String,
    completion: Continuation<*>?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        delay(100)

        when (mode) {
            0 -> popup.binding.tvDelete.text = text
            1 -> popup.binding.content.text = text
            else -> popup.binding.title.text = text

        }


    }
}
