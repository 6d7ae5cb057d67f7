/*
 * Runs as a suspend block in one of two modes. Mode 0 waits 100 ms, then sets the delete popup's
 * title to the formatted song-count string. Any other mode writes the count as one byte to a
 * ByteWriteChannel.
 */
package app.click

import com.wavemusicplayer.app.R
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeByte
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class DeleteCountSetter(
    private val target: Any,
    private val count: Int,
    completion: Continuation<*>?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                delay(100)
                // The mode must match the type of target, or the cast throws ClassCastException.
                val popup = target as DeletePopup
                popup.binding.title.text =
                    popup.context.getString(R.string.delete_d_songs, count)
            }
            else -> {
                val channel = target as ByteWriteChannel
                // toByte keeps only the low 8 bits, so a count of 300 is written as 44.
                channel.writeByte(count.toByte())
            }
        }
    }

}
