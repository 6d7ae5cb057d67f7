/*
 * Writes a flow of values to a byte channel as one body: the charset's cached prefix, each element
 * through a BodyEmitter, then the suffix. deserialize reads the channel on Dispatchers.IO only
 * when the charset is uk.a.a and the requested class is tk.g_2, and returns null otherwise.
 */
package app.net.body

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import java.nio.charset.Charset
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class BodyConverter(val format: ql.d_2) {
    suspend fun decodeWithCache(flow: Flow<*>, typeInfo: ll.b_2<*>, charset: Charset, channel: ByteWriteChannel) {
        val contentCache = cache.getOrPut(charset) { ContentCache(charset) }
        channel.writeFully(contentCache.prefix)
        flow.collect(BodyEmitter(channel, contentCache, this, typeInfo, charset))
        channel.writeFully(contentCache.suffix)
    }

    suspend fun deserialize(charset: Charset, typeInfo: rj.a, content: ByteReadChannel): Any? {
        return if (charset == uk.a.a && typeInfo.a == tk.g_2::class)
            try {
                withContext(Dispatchers.IO) {
                    readSequence(content, typeInfo, format)
                }
            } catch (e: Throwable) {
                // Any failure while reading is rethrown as ij.e_2, with the cause kept and its
                // message appended.
                throw ij.e_2("Illegal input: ${e.message}", e)
            }
        else null
    }

    private val cache = LinkedHashMap<Charset, ContentCache>()
}
