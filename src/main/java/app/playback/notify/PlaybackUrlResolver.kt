package app.playback.notify

import android.net.Uri
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.ResolvingDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Gives the player's data source the stream URL of the song it opens. The song's media id travels as the
 * cache key; a URL found for it is kept three hours in [PlayerController.startTimes], which the error
 * handling of [PlayerEventListener] rewrites when it switches to another URL.
 */
class PlaybackUrlResolver(private val controller: PlayerController) : ResolvingDataSource.Resolver {

    override fun resolveDataSpec(dataSpec: DataSpec): DataSpec {
        val mediaId = dataSpec.key ?: throw IllegalStateException("no mediaId")
        val cache = controller.startTimes as HashMap<String, Pair<String, Long>>
        val cached = synchronized(cache) { cache[mediaId] }
        if (cached != null && cached.second > System.currentTimeMillis()) {
            return dataSpec.withUri(Uri.parse(cached.first))
        }
        // The lookup finishes before the data source opens.
        val url = runBlocking(Dispatchers.IO) { PlaylistPlayer.playPlaylist(mediaId, true) }
        if (url.isEmpty()) {
            throw IllegalStateException("url error")
        }
        synchronized(cache) { cache[mediaId] = Pair(url, System.currentTimeMillis() + 10800000L) }
        return dataSpec.withUri(Uri.parse(url))
    }
}
