package app.click

import com.wavemusicplayer.app.R
import io.ktor.utils.io.l0_2
import io.ktor.utils.io.x
import kotlinx.coroutines.delay

/**
 * Mode 0 expects a DeletePopup as target and any other mode an l0_2.
 */
class DeleteCountSetter(
    private val target: Any,
    private val count: Int,
    private val mode: Int
) {

    suspend fun run() {
        when (mode) {
            0 -> {
                delay(100)
                val popup = target as DeletePopup
                popup.binding.title.text =
                    popup.context.getString(R.string.delete_d_songs, count)
            }
            else -> {
                val channel = target as l0_2
                // The count is truncated to a byte, so counts above 127 wrap, for example 300
                // becomes 44.
                channel.x(count.toByte())
            }
        }
    }

}
