package app.coroutine

import android.util.Log
import app.browse.stream.BrowseResponseParser
import app.browse.stream.YtbRepository
import app.coroutines.fetchPlaylistPage
import app.datastore.SwitchLambda
import app.network.ServerRedirect
import com.torsanix.innertube.models.BrowseEndpoint
import com.torsanix.innertube.models.MoodAndGenres
import com.torsanix.innertube.models.SearchSuggestions
import com.torsanix.innertube.models.getContinuation
import com.torsanix.innertube.models.getItems
import com.torsanix.innertube.models.response.BrowseResponse
import com.torsanix.innertube.models.response.SearchResponse
import com.torsanix.newapi.model.body.ChartBody
import com.torsanix.newapi.model.body.HomeBody
import com.torsanix.newapi.model.body.MoodsAndGenresBody
import com.torsanix.newapi.model.body.NewReleaseBody
import com.torsanix.newapi.model.body.NextBrowseId
import com.torsanix.newapi.model.body.SearchBody
import com.torsanix.newapi.model.body.SearchType
import com.torsanix.newapi.model.body.YtbData
import com.torsanix.newapi.model.page.ArtistItemsPage
import com.torsanix.newapi.model.page.ArtistPage
import com.torsanix.newapi.model.page.PlaylistPage
import com.torsanix.newapi.model.page.SearchResult
import com.torsanix.newapi.model.page.SearchSummary
import com.torsanix.newapi.model.page.SearchSummaryPage
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.jvm.internal.Ref

/**
 * The music service client: one ktor client built with the app's configuration (SwitchLambda 4:
 * JSON, brotli/gzip, retry, timeouts, resolver, base url), the default request parts, the request
 * log and one call per page kind the screens show.
 */
object YtRequestHelper {
    private const val TAG = "YtRequest"

    val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
        isLenient = true
        coerceInputValues = true
    }

    @get:JvmName("lazyClient")
    val client: HttpClient by lazy {
        HttpClient(OkHttp) {
            SwitchLambda(4).invoke(this)
            engine { addInterceptor(ServerRedirect()) }
        }
    }

    fun getClient(): HttpClient = client

    fun httpClient(): HttpClient = client

    /** JSON body, the music web headers and prettyPrint=false. */
    fun addDefaultParams(builder: HttpRequestBuilder) {
        builder.contentType(ContentType.Application.Json)
        builder.headers { SwitchLambda(3).invoke(this) }
        builder.parameter("prettyPrint", false)
    }

    fun setupRequest(builder: HttpRequestBuilder) = addDefaultParams(builder)

    fun logRequest(key: String, id: String) {
        Log.i(TAG, "request $key ($id)")
    }

    fun logSuccess(key: String, id: String) {
        Log.i(TAG, "success $key ($id)")
    }

    fun logFailure(key: String, id: String, message: String?, response: String? = null, responseJson: String? = null) {
        val body = response ?: responseJson
        Log.e(TAG, "failure $key ($id): $message" + if (body != null) "\n" + body.take(2000) else "")
    }

    fun logFailureDefaults(
        source: String,
        proxy: String,
        errorMessage: String?,
        body: String? = null,
        responseBody: String? = null,
        throwable: Throwable? = null,
    ) = logFailure(source, proxy, errorMessage ?: throwable?.toString(), body ?: responseBody)

    /**
     * Runs [block] up to three times: an exception or a [check] answering false starts the next
     * try. [label] names the request in the log.
     */
    suspend fun <T> retryRequest(block: suspend () -> T, check: (T) -> Any?, label: () -> Any?) {
        for (attempt in 1..3) {
            try {
                if (check(block()) != false) return
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                logFailureDefaults(label().toString(), attempt.toString(), e.message, throwable = e)
            }
        }
    }

    private suspend inline fun <reified R> browse(key: String, id: String, body: Any, vararg params: Pair<String, String>): R {
        logRequest(key, id)
        return client.post("browse") {
            addDefaultParams(this)
            params.forEach { (name, value) -> parameter(name, value) }
            setBody(body)
        }.body()
    }

    /** Asks the service for a visitor id and stores it in the music context (ytbData). */
    suspend fun fetchTopArtists(data: YtbData): YtbData = fetchVisitor("visitor", data).also {
        if (it.isValid) YtbRepository.repository.setYtbData(it)
    }

    /** Asks the service for a visitor id and stores it in the player context (ytbPlayData). */
    suspend fun fetchLibrary(data: YtbData): YtbData = fetchVisitor("visitorPlay", data).also {
        if (it.isValid) YtbRepository.repository.setYtbPlayData(it)
    }

    /** Fetches the music visitor id once; later calls keep the stored one. */
    suspend fun fetchVisitorData() {
        if (!YtbRepository.repository.ytbData.isValid) retryRequest({ fetchTopArtists(YtbData()) }, { it.isValid }, { "visitor" })
    }

    /** Fetches the player visitor id once; later calls keep the stored one. */
    suspend fun fetchVisitorPlayData() {
        if (!YtbRepository.repository.ytbPlayData.isValid) retryRequest({ fetchLibrary(YtbData()) }, { it.isValid }, { "visitorPlay" })
    }

    /** A single try of [block]; an error is logged under [label]. [check] tells whether it gave a result. */
    suspend fun <T> fast(block: suspend () -> T, check: (T) -> Any?, label: () -> Any?) {
        try {
            if (check(block()) == false) logFailure(label().toString(), "0", "empty result")
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            logFailureDefaults(label().toString(), "0", e.message, throwable = e)
        }
    }

    /** The new releases page: album and video sections. */
    suspend fun newReleases(): List<SearchSummary>? {
        val response: BrowseResponse = browse("newRelease", "0", NewReleaseBody())
        @Suppress("UNCHECKED_CAST")
        val summaries = BrowseResponseParser.parseSearchSummaries(response) as List<SearchSummary>?
        if (summaries != null) logSuccess("newRelease", "0") else logFailure("newRelease", "0", BrowseResponseParser.parseTitle(response))
        return summaries
    }

    private suspend fun fetchVisitor(key: String, data: YtbData): YtbData {
        val response: JsonObject = browse(key, "0", HomeBody())
        val visitorData = response["responseContext"]?.jsonObject?.get("visitorData")?.jsonPrimitive?.content
        if (visitorData.isNullOrEmpty()) {
            logFailure(key, "0", "no visitorData")
            return data
        }
        logSuccess(key, "0")
        return data.copy(client = data.client.copy(visitorData = visitorData))
    }

    /** Lyrics and related browse ids of a song; empty ids when the service gives none. */
    suspend fun next(mediaId: String): NextBrowseId {
        val holder = Ref.ObjectRef<NextBrowseId?>()
        fetchNextBrowseIds(mediaId, holder, "0")
        return holder.element ?: NextBrowseId()
    }

    private suspend fun page(browseId: String, kind: Int): Any? = coroutineScope {
        val holder = Ref.ObjectRef<Any?>()
        PageFetcher(browseId, this, holder, kind).fetch("0")
        holder.element
    }

    suspend fun artist(browseId: String): ArtistPage? = page(browseId, 0) as ArtistPage?

    suspend fun lyrics(browseId: String): String? = page(browseId, 1) as String?

    @Suppress("UNCHECKED_CAST")
    suspend fun moodsAndGenreInfo(params: String): List<SearchSummary>? = page(params, 2) as List<SearchSummary>?

    @Suppress("UNCHECKED_CAST")
    suspend fun related(browseId: String): List<SearchSummary>? = page(browseId, 3) as List<SearchSummary>?

    suspend fun searchSuggestions(input: String): SearchSuggestions? = page(input, 4) as SearchSuggestions?

    /** Playlist or album page; the id is sent with the VL prefix. */
    suspend fun playlist(id: String): PlaylistPage? {
        val holder = Ref.ObjectRef<PlaylistPage?>()
        fetchPlaylistPage("playlist", "0", id, holder)
        return holder.element
    }

    suspend fun fetchFromNetwork(id: String): PlaylistPage? = playlist(id)

    /** The "more" list of a section: a grid of albums/playlists or a shelf of songs. */
    suspend fun artistItems(endpoint: BrowseEndpoint): ArtistItemsPage? {
        val holder = Ref.ObjectRef<Any?>()
        MultiModeCoroutine(endpoint, holder, 0).invoke("0")
        return holder.element as ArtistItemsPage?
    }

    /** The chart sections (top songs, videos, artists) of the device's country. */
    suspend fun chartSummaries(): List<SearchSummary>? {
        val response: BrowseResponse = browse("charts", "0", ChartBody())
        val summaries = BrowseResponseParser.parseSearchSummaries(response) as List<SearchSummary>?
        if (summaries != null) logSuccess("charts", "0")
        else logFailure("charts", "0", BrowseResponseParser.parseTitle(response), response = json.encodeToString(BrowseResponse.serializer(), response))
        return summaries
    }

    /** The moods and genres grid: one entry per grid, each item opens a category by params. */
    suspend fun fetchMoods(): List<MoodAndGenres>? {
        val response: BrowseResponse = browse("moodsAndGenres", "0", MoodsAndGenresBody())
        val moods = response.contents?.singleColumnBrowseResultsRenderer?.tabs?.firstOrNull()?.tabRenderer?.content
            ?.sectionListRenderer?.contents?.mapNotNull { section ->
                val grid = section.gridRenderer ?: return@mapNotNull null
                MoodAndGenres(
                    grid.header?.gridHeaderRenderer?.title?.runs?.firstOrNull()?.text ?: "",
                    grid.items.mapNotNull { item ->
                        val button = item.musicNavigationButtonRenderer ?: return@mapNotNull null
                        val endpoint = button.clickCommand?.browseEndpoint ?: return@mapNotNull null
                        MoodAndGenres.Item(button.buttonText?.runs?.firstOrNull()?.text ?: "", (button.solid?.leftStripeColor ?: 0xFF808080L).toInt(), endpoint)
                    },
                )
            }?.filter { it.items.isNotEmpty() }
        if (moods.isNullOrEmpty()) {
            logFailure("moodsAndGenres", "0", BrowseResponseParser.parseTitle(response))
            return null
        }
        logSuccess("moodsAndGenres", "0")
        return moods
    }

    /** One page of search results of a kind; an empty continuation asks for the first page. */
    suspend fun searchByType(query: String, type: SearchType, continuation: String): SearchResult? {
        val key = "search" + type.name
        logRequest(key, continuation)
        val response = client.post("search") {
            addDefaultParams(this)
            if (continuation.isNotEmpty()) {
                parameter("ctoken", continuation)
                parameter("continuation", continuation)
                parameter("type", "next")
            }
            setBody(SearchBody(query, SearchBody.params(type)))
        }.body<SearchResponse>()
        val shelf = response.contents?.tabbedSearchResultsRenderer?.tabs?.firstOrNull()?.tabRenderer?.content
            ?.sectionListRenderer?.contents?.lastOrNull { it.musicShelfRenderer != null }?.musicShelfRenderer
        val contents = shelf?.contents ?: response.continuationContents?.musicShelfContinuation?.contents
        if (contents == null) {
            logFailure(key, continuation, "search parse error", response = json.encodeToString(SearchResponse.serializer(), response))
            return null
        }
        val next = shelf?.continuations?.getContinuation()
            ?: response.continuationContents?.musicShelfContinuation?.continuations?.getContinuation()
            ?: contents.getContinuation()
        logSuccess(key, continuation)
        return SearchResult(contents.getItems().mapNotNull { SearchSummaryPage.fromMusicResponsiveListItemRenderer(it) }, next)
    }
    // ---- the same calls under the names the older request code uses ----

    fun onRequestStart(key: String, id: String) = logRequest(key, id)

    fun onRequestSuccess(key: String, id: String) = logSuccess(key, id)

    fun onRequestFailure(key: String, id: String, message: String?, responseJson: String? = null) =
        logFailure(key, id, message, responseJson = responseJson)

    fun configure(builder: HttpRequestBuilder) = addDefaultParams(builder)

    /** Collects [flow] into [onResult]; an error is logged under [label] and ends the collection. */
    suspend fun <T> execute(flow: Flow<T>, onResult: (T) -> Unit, label: () -> String) {
        try {
            flow.collect { onResult(it) }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            logFailure(label(), "0", e.message)
        }
    }

    suspend fun search(key: String, query: String, scope: CoroutineScope, continuation: String, type: SearchType): SearchResult? =
        searchByType(query, type, continuation)

    suspend fun search(query: String, type: SearchType, continuation: String): SearchResult? =
        searchByType(query, type, continuation)
}
