/*
 * Runs the app's network and byte-stream work as suspend functions. Home sections are fetched page
 * by page by following continuation tokens, a playlist browse response is turned into a
 * PlaylistPage, and a search result is collected through a one-item flow. Each browse request
 * reports its start, then either success or failure together with the encoded response, under a
 * key. The reader and writer helpers run a block under a child Job of the caller's job and cancel
 * the byte channel if the block throws, while splitChannel copies one source into two channels.
 * Mood groups are shown from the cache or the bundled asset first, then replaced by the network
 * result, which is written back to the cache.
 */
package app.coroutines

import android.graphics.Bitmap
import app.coroutine.YtRequestHelper as MusicApi
import api.RequestType
import com.drake.statelayout.StateLayout
import com.google.gson.Gson
import com.torsanix.innertube.models.Artist
import com.torsanix.innertube.models.PlaylistItem
import com.torsanix.innertube.models.getContinuation
import com.torsanix.innertube.models.response.BrowseResponse
import com.torsanix.newapi.model.body.HomeBody
import com.torsanix.newapi.model.body.PlaylistBody
import com.torsanix.newapi.model.body.SearchType
import com.torsanix.newapi.model.page.PlaylistPage
import app.coroutine.YtRequestHelper as JsonConfig
import app.binding.MediaMapper
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ReaderScope
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.core.readText
import com.drake.brv.utils.models
import io.ktor.utils.io.pool.ByteArrayPool
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.writeFully
import java.nio.charset.Charset
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import app.browse.stream.BrowseResponseParser
import app.bridge.CacheRepository
import app.ui.SearchFragment as MoodFragment
import app.flow.MainThread.runOnMainThread as onMainThread

/**
 * Clears homeItems and resets page, then posts one browse request per page and appends the parsed
 * sections. page.element ends as the number of requests made, so a first page followed by two
 * continuation pages leaves it at 3. A page that fails to parse is reported, but its continuation
 * is still followed.
 */
suspend fun fetchHomeSections(
    id: String,
    homeItems: ArrayList<Any?>,
    page: Ref.IntRef,
) {
    homeItems.clear()
    page.element = 0
    var continuation: String? = null
    // Keep requesting pages until the response carries no continuation token
    do {
        page.element++
        val key = "${RequestType.home}${page.element}"
        MusicApi.onRequestStart(key, id)
        val response = MusicApi.httpClient().post("browse") {
            MusicApi.configure(this)
            setBody(HomeBody())
            // continuation is null only on the first pass, so the first request carries no paging
            // parameters; later requests send the same token under both ctoken and continuation.
            continuation?.let {
                parameter("ctoken", it)
                parameter("continuation", it)
                parameter("type", "next")
            }
        }.body<BrowseResponse>()
        val sections = BrowseParser.homeSections(response)
        if (sections != null) {
            homeItems.addAll(sections)
            MusicApi.onRequestSuccess(key, id)
        } else {
            MusicApi.onRequestFailure(
                key,
                id,
                BrowseParser.errorMessage(response),
                responseJson = JsonConfig.json.encodeToString(BrowseResponse.serializer(), response),
            )
        }
        // Continuation responses carry the token in sectionListContinuation, while the first page
        // carries it under the first tab's sectionListRenderer. A null or blank token ends the
        // loop.
        continuation = response.continuationContents?.sectionListContinuation?.continuations?.getContinuation()
            ?: response.contents?.singleColumnBrowseResultsRenderer?.tabs?.firstOrNull()
                ?.tabRenderer?.content?.sectionListRenderer?.continuations?.firstOrNull()
                ?.nextContinuationData?.continuation
    } while (!continuation.isNullOrBlank())
}

/**
 * Stores the page in result only on success; on failure result keeps whatever it held before.
 */
suspend fun fetchPlaylistPage(
    key: String,
    id: String,
    playlistId: String,
    result: Ref.ObjectRef<PlaylistPage?>,
) {
    MusicApi.onRequestStart(key, id)
    val response = MusicApi.httpClient().post("browse") {
        MusicApi.configure(this)
        // Adds the "VL" prefix unless it is already present, so "PL123" is sent as "VLPL123" and
        // "VLPL123" is sent unchanged.
        setBody(PlaylistBody(if (!playlistId.startsWith("VL")) "VL$playlistId" else playlistId))
    }.body<BrowseResponse>()
    // Any malformed response is treated as a failed request
    val page = try {
        val headerContent = response.contents?.twoColumnBrowseResultsRenderer?.tabs?.firstOrNull()
            ?.tabRenderer?.content?.sectionListRenderer?.contents?.firstOrNull()
        // The header is either a direct musicResponsiveHeaderRenderer or one nested inside an
        // editable playlist's detail header.
        val header = headerContent?.musicResponsiveHeaderRenderer
            ?: headerContent?.musicEditablePlaylistDetailHeaderRenderer?.header?.musicResponsiveHeaderRenderer
        val shelf = response.contents?.twoColumnBrowseResultsRenderer?.secondaryContents
            ?.sectionListRenderer?.contents?.firstOrNull()?.musicPlaylistShelfRenderer
        val shelfContents = shelf?.contents
        if (shelf != null && shelfContents != null) {
            val songs = shelfContents.mapNotNull {
                PlaylistPage.fromMusicResponsiveListItemRenderer(it.musicResponsiveListItemRenderer)
            }
            // A shelf whose rows all map to null yields no songs, and that case is reported as a
            // failure.
            if (songs.isNotEmpty()) {
                val firstRenderer = shelfContents.firstOrNull()?.musicResponsiveListItemRenderer
                val firstTitle = firstRenderer?.flexColumns?.lastOrNull()
                    ?.musicResponsiveListItemFlexColumnRenderer?.text?.runs?.firstOrNull()?.text
                val firstThumbnail = firstRenderer?.thumbnail?.musicThumbnailRenderer?.thumbnail
                    ?.thumbnails?.lastOrNull()?.url
                // This shadows the id parameter only inside this block, so the reporting calls
                // after the try still use the caller's id. The playlist id falls back to targetId
                // and then to an empty string.
                val id = shelf.playlistId ?: shelf.targetId ?: ""
                // Without a header, the title falls back to the text of the first song's last flex
                // column.
                val title = header?.title?.runs?.firstOrNull()?.text ?: firstTitle ?: ""
                val author = header?.straplineTextOne?.runs?.firstOrNull()?.let { run ->
                    Artist(run.text, run.navigationEndpoint?.browseEndpoint?.browseId)
                }
                val songCountText = header?.secondSubtitle?.runs?.firstOrNull()?.text
                val thumbnail = header?.thumbnail?.musicThumbnailRenderer?.thumbnail?.thumbnails
                    ?.lastOrNull()?.url ?: firstThumbnail ?: ""
                val playEndpoint = header?.buttons?.lastOrNull()?.menuRenderer?.items?.firstOrNull()
                    ?.menuNavigationItemRenderer?.navigationEndpoint?.watchPlaylistEndpoint
                // The radio endpoint is the first menu item whose icon type is MIX, whereas the
                // play endpoint takes the first item whatever its icon.
                val radioEndpoint = header?.buttons?.lastOrNull()?.menuRenderer?.items
                    ?.firstOrNull { it.menuNavigationItemRenderer?.icon?.iconType == "MIX" }
                    ?.menuNavigationItemRenderer?.navigationEndpoint?.watchPlaylistEndpoint
                val item = PlaylistItem(
                    id = id,
                    title = title,
                    author = author,
                    songCountText = songCountText,
                    thumbnail = thumbnail,
                    shuffleEndpoint = null,
                    playEndpoint = playEndpoint,
                    radioEndpoint = radioEndpoint,
                )
                // These assertions hold because shelf was reached through the same path. Any
                // exception still falls to the catch and yields null.
                val shelfContinuation = response.contents!!.twoColumnBrowseResultsRenderer!!
                    .secondaryContents!!.sectionListRenderer!!.contents!!.firstOrNull()
                    ?.musicPlaylistShelfRenderer?.continuations?.getContinuation()
                val sectionContinuation = response.contents!!.twoColumnBrowseResultsRenderer!!
                    .secondaryContents!!.sectionListRenderer!!.continuations?.getContinuation()
                PlaylistPage(item, songs, shelfContinuation, sectionContinuation)
            } else {
                null
            }
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }
    if (page != null) {
        MusicApi.onRequestSuccess(key, id)
        result.element = page
    } else {
        MusicApi.onRequestFailure(
            key,
            id,
            BrowseParser.errorMessage(response),
            responseJson = JsonConfig.json.encodeToString(BrowseResponse.serializer(), response),
        )
    }
}

/**
 * Maps the search type to a request key and hands MusicApi.execute a flow that sends a single
 * search result. Returns whatever the callback stored in result by the time execute returns, or
 * null.
 */
suspend fun runSearch(
    scope: CoroutineScope,
    searchType: SearchType,
    query: String,
    params: String,
): Any? {
    var result: Any? = null
    val key = when (searchType) {
        SearchType.Song -> "searchSong"
        SearchType.Playlist -> "searchPlaylist"
        SearchType.Artist -> "searchArtist"
    }
    MusicApi.execute(
        channelFlow { send(MusicApi.search(key, query, scope, params, searchType)) },
        { result = it },
        { key },
    )
    return result
}

/**
 * Runs block with a ReaderScope whose context adds a child Job of the caller's job. On success the
 * child is completed, and the channel is cancelled if the outer job was cancelled meanwhile. If
 * block throws, the child is cancelled with a CancellationException carrying the cause, and the
 * channel is cancelled with that cause. The finally waits for the child so that work started in
 * the block's context finishes before return.
 */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
suspend fun runReader(
    scope: CoroutineScope,
    block: suspend ReaderScope.() -> Unit,
    channel: ByteChannel,
) {
    val nested = Job(scope.coroutineContext.job)
    try {
        block(ReaderScope(channel, scope.coroutineContext + nested))
        nested.complete()
        if (scope.coroutineContext.job.isCancelled) {
            channel.cancel(scope.coroutineContext.job.getCancellationException())
        }
    } catch (cause: Throwable) {
        nested.cancel(CancellationException("Exception thrown while reading from channel").apply { initCause(cause) })
        channel.cancel(cause)
    } finally {
        nested.join()
    }
}

/**
 * Follows the same steps as runReader but with a WriterScope, and it always ends by flushing and
 * closing the channel so the reading side sees the end of data. A failure of that close is ignored
 * through runCatching.
 */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
suspend fun runWriter(
    scope: CoroutineScope,
    block: suspend WriterScope.() -> Unit,
    channel: ByteChannel,
) {
    val nested = Job(scope.coroutineContext.job)
    try {
        block(WriterScope(channel, scope.coroutineContext + nested))
        nested.complete()
        if (scope.coroutineContext.job.isCancelled) {
            channel.cancel(scope.coroutineContext.job.getCancellationException())
        }
    } catch (cause: Throwable) {
        nested.cancel(CancellationException("Exception thrown while writing to channel").apply { initCause(cause) })
        channel.cancel(cause)
    } finally {
        nested.join()
        runCatching { channel.flushAndClose() }
    }
}

/**
 * Reads chunks from source into a single pooled buffer and writes each chunk to both targets
 * concurrently.
 */
suspend fun splitChannel(
    scope: CoroutineScope,
    source: ByteReadChannel,
    first: ByteChannel,
    second: ByteChannel,
) {
    val buffer = ByteArrayPool.borrow()
    try {
        // Copy each chunk read from the source into both targets
        while (!source.isClosedForRead) {
            val read = source.readAvailable(buffer)
            // A read of zero or less skips back to the loop check, which ends the loop once source
            // is closed.
            if (read <= 0) continue
            // awaitAll waits until both writes finish before the next read refills the shared
            // buffer. Without it, one copy could receive bytes from a later chunk.
            listOf(
                scope.async { first.writeFully(buffer, 0, read) },
                scope.async { second.writeFully(buffer, 0, read) },
            ).awaitAll()
        }
        // A source that closed with an error is rethrown here, so the catch cancels every channel
        // with that cause.
        source.closedCause?.let { throw it }
    } catch (cause: Throwable) {
        source.cancel(cause)
        first.cancel(cause)
        second.cancel(cause)
    } finally {
        // The buffer goes back to the pool and both targets are closed on every path.
        ByteArrayPool.recycle(buffer)
        first.close()
        second.close()
    }
}

/**
 * Shows the cached moods if they parse. Otherwise it reads the bundled "mood" asset, stores its
 * text in the cache and shows it if it parses. After that it fetches moods over the network and
 * replaces both the list and the cache.
 */
suspend fun loadMoodsFromAssets(
    viewLifecycleOwner: MoodFragment,
    stateLayout: StateLayout,
) {
    val cachedMoods = Settings.DATA_DISK_JSON_MOOD.toItemList()
    if (cachedMoods != null) {
        onMainThread { viewLifecycleOwner.update(cachedMoods, stateLayout) }
    } else {
        viewLifecycleOwner.requireContext().assets.open("mood").use { inputStream ->
            // Read the bundled file and cache its content
            val jsonString = inputStream.readBytes().decodeToString()
            Settings.DATA_DISK_JSON_MOOD = jsonString

            // Parse the JSON string
            val jsonMoodObject = jsonString.toItemList()
            if (jsonMoodObject != null) {
                onMainThread { viewLifecycleOwner.update(jsonMoodObject, stateLayout) }
            }
        }
    }

    // A null network result returns early, leaving the shown list and the cache untouched.
    val remoteMoods = withContext(Dispatchers.IO) { MusicApi.fetchMoods() } ?: return
    onMainThread { viewLifecycleOwner.update(remoteMoods, stateLayout) }

    // Store the mood data to disk
    val json = Gson().toJson(remoteMoods)
    Settings.DATA_DISK_JSON_MOOD = json
}

/** The kinds the Java callers start: 8 shows the moods (cache or bundled asset, then the network). */
class FetchCoroutine(
    private val owner: Any?,
    private val target: Any?,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only kind 8 is handled. Any other kind throws IllegalArgumentException naming it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            8 -> loadMoodsFromAssets(owner as MoodFragment, target as StateLayout)
            else -> throw IllegalArgumentException("FetchCoroutine kind $kind")
        }
    }
}

private object BrowseParser {
    /**
     * Returns null when the sections cannot be parsed, and fetchHomeSections reports that case as
     * a failure.
     */
    fun homeSections(response: BrowseResponse) = BrowseResponseParser.parseSearchSummaries(response)

    /**
     * The parsed title text is used as the failure message.
     */
    fun errorMessage(response: BrowseResponse): String = BrowseResponseParser.parseTitle(response)
}

/** The mood cache of the app's store. */
private object Settings {
    /**
     * Each read and write goes straight to CacheRepository.INSTANCE.mood, with no copy held here.
     */
    var DATA_DISK_JSON_MOOD: String
        get() = CacheRepository.INSTANCE.mood
        set(value) {
            CacheRepository.INSTANCE.mood = value
        }
}

/**
 * Null means the text did not parse, which makes loadMoodsFromAssets fall back to the bundled
 * asset.
 */
private fun String.toItemList(): List<Any?>? = MediaMapper.parseEntityList(this)

/** Shows the mood groups in the fragment's list and the list itself. */
private fun MoodFragment.update(moods: List<Any?>, stateLayout: StateLayout) {
    binding.recyclerView.models = moods
    // Switches the state layout to its content view. The callers run this on the main thread.
    stateLayout.showContent()
}
