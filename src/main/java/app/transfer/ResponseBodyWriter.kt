/*
 * Sits as a FlowCollector in front of upstream. It casts each emitted value by kind, reads the
 * body from the channel with the given charset and body type, and forwards the result upstream.
 */
package app.transfer

import app.net.body.BodyConverter
import app.net.body.BodyType
import app.net.decode.BodyDecoder
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector

class ResponseBodyWriter(
    private val upstream: FlowCollector<Any?>,
    private val charset: Charset,
    private val converter: BodyType,
    private val channel: ByteReadChannel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(
        value: Any?,
    ) = when (kind) {
        0 -> {
            // Kind 0 expects a BodyDecoder and any other kind a BodyConverter; a value of the
            // other type makes the cast throw.
            upstream.emit((value as BodyDecoder).decodeWithCache(charset, converter, channel))
        }
        else -> {
            upstream.emit((value as BodyConverter).deserialize(charset, converter, channel))
        }
    }
}
