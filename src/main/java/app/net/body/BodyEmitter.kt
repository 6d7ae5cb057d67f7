/*
 * Collects flow items into the channel for BodyConverter, writing the shared separator before
 * every item but the first and flushing after each one.
 */
package app.net.body

import am.b_2
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector

class BodyEmitter(
    private val source: ByteWriteChannel,
    private val content: ContentCache,
    private val converter: BodyConverter,
    private val typeInfo: ll.b_2<*>,
    private val charset: Charset
) : FlowCollector<Any?> {
    private var index = 0

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // index++ wraps to a negative value after Int.MAX_VALUE items, and this check turns that
        // wrap into an error.
        val current = index++
        if (current < 0) throw ArithmeticException("Index overflow has happened")
        // Items after the first one are preceded by the separator
        if (current > 0) source.writeFully(content.separator)
        val bytes = b_2.y(converter.format.b(typeInfo as ll.b_2<Any?>, value), charset)
        source.writeFully(bytes)
        source.flush()
    }
}
