package app.playback.notify

import app.coroutine.PlayerStreamLoader
import app.coroutine.fetchStreamUrls
import kotlinx.coroutines.coroutineScope

/**
 * Resolves the stream URL of a song for the player ([isPlayback] true) or for the downloader.
 */
object PlaylistPlayer {

    /**
     * Asks the player endpoint for the stream URLs of [mediaId], first as the Android client and, when that
     * gives none, as the VR client. The URLs are kept in the player's or the downloader's queue so a failing
     * one can be swapped later; the first is returned, or "" when none could be had.
     */
    @JvmStatic
    suspend fun playPlaylist(mediaId: String, isPlayback: Boolean): String {
        var urls = coroutineScope { fetchStreamUrls(isPlayback, mediaId) }
        if (urls.isEmpty()) {
            urls = PlayerStreamLoader.loadPlayerStreams(isPlayback, mediaId)
        }
        val queue = if (isPlayback) PlaybackSources.queue else UrlQueue.urls
        queue.clear()
        queue.addAll(urls)
        return urls.firstOrNull() ?: ""
    }
}
