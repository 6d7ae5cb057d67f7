/*
 * Fetches a playlist through FetchCoroutine under YtRequestHelper's retry wrapper. It also offers
 * two thin wrappers that pass the vrClient and progress arguments unchanged to ChannelCopier,
 * copying bytes between a ktor channel and the channel of a reader or writer scope.
 */
package app.coroutine

import app.coroutines.FetchCoroutine
import app.io.ChannelCopier
import app.progress.ProgressReporter
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.ReaderScope
import io.ktor.utils.io.WriterScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement

/**
 * An attempt counts as good only when its first element is non-null, and the label picks
 * likedPlaylist or playlist for both the fetch and the retry helper.
 */
suspend fun playlistJob(
    scope: CoroutineScope,
    isLikedPlaylist: Boolean,
    playlistId: String,
): Pair<String?, JsonElement?>? {
    // Set by the fetch block; the last value is returned after the retries
    var playlist: Pair<String?, JsonElement?>? = null
    val label = if (isLikedPlaylist) "likedPlaylist" else "playlist"

    YtRequestHelper.retryRequest(
        {
            playlist = FetchCoroutine(label, scope, playlistId)()
        },
        { playlist?.first != null }, { label })

    return playlist
}

suspend fun copyToWriter(reader: ByteReadChannel, state: WriterScope, vrClient: Boolean, onProgress: ProgressReporter?) {
    ChannelCopier.copy(reader,state.channel, vrClient, onProgress)
}

suspend fun copyFromReader(readState: ReaderScope, writer: ByteWriteChannel, vrClient: Boolean, onProgress: ProgressReporter?) {
    ChannelCopier.copy(readState.channel, writer, vrClient, onProgress)
}
