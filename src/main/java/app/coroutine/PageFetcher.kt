/*
 * Fetches one browse page or one set of search suggestions from the API, chosen by kind, and
 * stores the parsed result in a shared reference rather than returning it. fetch sends a single
 * POST through the private request helper and walks the nullable response tree for the chosen
 * kind. On success it logs and writes resultHolder.element; when parsing yields nothing it logs a
 * title or message along with the whole response as JSON, and resultHolder keeps its previous
 * value. savedId only tags the log entries, while browseId is used as the playlist id, the params
 * value or the search input depending on kind.
 */
package app.coroutine

import app.browse.stream.BrowseResponseParser
import app.polling.AppState
import com.torsanix.innertube.models.ArtistItem
import com.torsanix.innertube.models.SearchSuggestions
import com.torsanix.innertube.models.response.BrowseResponse
import com.torsanix.innertube.models.response.GetSearchSuggestionsResponse
import com.torsanix.newapi.model.body.MoodsAndGenresInfoBody
import com.torsanix.newapi.model.body.PlaylistBody
import com.torsanix.newapi.model.body.SearchSuggestionsBody
import com.torsanix.newapi.model.page.ArtistPage
import com.torsanix.newapi.model.page.SearchSuggestionPage
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.encodeToString
import kotlin.jvm.internal.Ref

// kind: 0 = artist info, 1 = lyrics, 2 = moods and genres, 3 = related, else = search suggestions
class PageFetcher(
    private val browseId: String,
    private val client: kotlinx.coroutines.CoroutineScope,
    private val resultHolder: Ref.ObjectRef<Any?>,
    private val kind: Int = 0
) {

    /**
     * Callers must read resultHolder.element after this returns, because the result is never
     * returned. Exceptions from the network call or from deserialization are not caught here, so
     * they reach the caller.
     */
    suspend fun fetch(savedId: String) {
        when (kind) {
            0 -> {
                // The artist page is read from the first tab of the single-column results. If the
                // tab list is empty or absent, the contents are null and the failure branch runs.
                val response = request<PlaylistBody, BrowseResponse>("artistInfo", savedId, "browse", PlaylistBody(browseId))
                val sectionListRendererContents = response.contents?.singleColumnBrowseResultsRenderer?.tabs?.firstOrNull()?.tabRenderer?.content?.sectionListRenderer?.contents
                val artistPage = if (sectionListRendererContents != null) {
                    // Each header field tries the immersive header first and then the visual
                    // header. Name and thumbnail become empty strings when both are missing, while
                    // the play and radio watch endpoints may stay null.
                    val header = ArtistItem(
                        browseId,
                        response.header?.musicImmersiveHeaderRenderer?.title?.runs?.firstOrNull()?.text
                            ?: response.header?.musicVisualHeaderRenderer?.title?.runs?.firstOrNull()?.text.orEmpty(),
                        response.header?.musicImmersiveHeaderRenderer?.thumbnail?.musicThumbnailRenderer?.thumbnailUrl
                            ?: response.header?.musicVisualHeaderRenderer?.foregroundThumbnail?.musicThumbnailRenderer?.thumbnailUrl.orEmpty(),
                        response.header?.musicImmersiveHeaderRenderer?.playButton?.buttonRenderer?.navigationEndpoint?.watchEndpoint,
                        response.header?.musicImmersiveHeaderRenderer?.startRadioButton?.buttonRenderer?.navigationEndpoint?.watchEndpoint,
                    )
                    // Every section is parsed twice, once as a summary and once as an artist
                    // section. mapNotNull drops sections a parser rejects, so the two lists can
                    // differ in length.
                    ArtistPage(
                        header,
                        sectionListRendererContents.mapNotNull { BrowseResponseParser.parseSummary(it) },
                        sectionListRendererContents.mapNotNull { ArtistPage.fromSectionListRendererContent(it) },
                        response.header?.musicImmersiveHeaderRenderer?.description?.runs?.firstOrNull()?.text,
                    )
                } else {
                    null
                }
                if (artistPage != null) {
                    YtRequestHelper.logSuccess("artistInfo", savedId)
                    resultHolder.element = artistPage
                } else {
                    // The failure log takes its title from the response itself and keeps the full
                    // serialized response for inspection.
                    YtRequestHelper.logFailureDefaults("artistInfo", savedId, BrowseResponseParser.parseTitle(response), body = AppState.json.encodeToString(response))
                }
            }

            1 -> {
                val response = request<PlaylistBody, BrowseResponse>("lyrics", savedId, "browse", PlaylistBody(browseId))
                // Only the first run of the first shelf's description is taken, so the lyrics are
                // exactly the text of that one run.
                val lyrics = response.contents?.sectionListRenderer?.contents?.firstOrNull()?.musicDescriptionShelfRenderer?.description?.runs?.firstOrNull()?.text

                if (lyrics != null) {
                    YtRequestHelper.logSuccess("lyrics", savedId)
                    resultHolder.element = lyrics
                } else {
                    // When there are no lyrics, the log records the response's own message text if
                    // it has one, and otherwise a fixed fallback string.
                    YtRequestHelper.logFailureDefaults("lyrics", savedId, response.contents?.messageRenderer?.text?.runs?.firstOrNull()?.text ?: "Lyrics no found", body = AppState.json.encodeToString(response))
                }
            }

            2 -> {
                // For this kind, browseId is sent as the params field of the body instead of as a
                // browse id.
                val response = request<MoodsAndGenresInfoBody, BrowseResponse>("moodsAndGenreInfo", savedId, "browse", MoodsAndGenresInfoBody(params = browseId))
                // A null from the parser is the only failure case here, so the parser alone
                // decides success.
                val music = BrowseResponseParser.parseSearchSummaries(response)
                if (music != null) {
                    YtRequestHelper.logSuccess("moodsAndGenreInfo", savedId)
                    resultHolder.element = music
                } else {
                    YtRequestHelper.logFailureDefaults("moodsAndGenreInfo", savedId, BrowseResponseParser.parseTitle(response), body = AppState.json.encodeToString(response))
                }
            }

            3 -> {
                val response = request<PlaylistBody, BrowseResponse>("related", savedId, "browse", PlaylistBody(browseId))
                // If the section list exists but every section is rejected, the result is an empty
                // list, which still counts as success. Only a missing section list is a failure.
                val relatedPage = response.contents?.sectionListRenderer?.contents?.mapNotNull {
                    BrowseResponseParser.parseSummary(it)
                }
                if (relatedPage != null) {
                    YtRequestHelper.logSuccess("related", savedId)
                    resultHolder.element = relatedPage
                } else {
                    YtRequestHelper.logFailureDefaults("related", savedId, BrowseResponseParser.parseTitle(response), body = AppState.json.encodeToString(response))
                }
            }

            else -> {
                // This kind uses a different endpoint and response type, and browseId is the typed
                // search text.
                val response = request<SearchSuggestionsBody, GetSearchSuggestionsResponse>("searchSuggestion", savedId, "music/get_search_suggestions", SearchSuggestionsBody(browseId))
                // Suggestion texts, falling back to the queries of their search endpoints
                val queries = response.contents?.getOrNull(0)?.searchSuggestionsSectionRenderer?.contents?.mapNotNull {
                    // The runs of each suggestion are joined without a separator, so a suggestion
                    // split into runs reads back as one string.
                    it.searchSuggestionRenderer?.suggestion?.runs?.joinToString(separator = "") { it.text }
                        ?: it.searchSuggestionRenderer?.navigationEndpoint?.searchEndpoint?.query
                } ?: response.contents?.getOrNull(0)?.searchSuggestionsSectionRenderer?.contents?.mapNotNull {
                    it.searchSuggestionRenderer?.navigationEndpoint?.searchEndpoint?.query
                }
                // Recommended items come from the second section. When queries exist but that
                // section is absent, an empty list is used, so the suggestions still succeed with
                // queries alone.
                val recommendedItems = if (queries != null) {
                    response.contents?.getOrNull(1)?.searchSuggestionsSectionRenderer?.contents?.mapNotNull {
                        it.musicResponsiveListItemRenderer?.let { renderer ->
                            SearchSuggestionPage.fromMusicResponsiveListItemRenderer(renderer)
                        }
                    }.orEmpty()
                } else {
                    null
                }
                // Success depends only on the first section being present, and a list of zero
                // queries still counts as success.
                val searchSuggestions = queries?.let { SearchSuggestions(it, recommendedItems.orEmpty()) }

                if (searchSuggestions != null) {
                    YtRequestHelper.logSuccess("searchSuggestion", savedId)
                    resultHolder.element = searchSuggestions
                } else {
                    YtRequestHelper.logFailureDefaults("searchSuggestion", savedId, "searchSuggestion parse error", body = AppState.json.encodeToString(response))
                }
            }
        }
    }


    /**
     * B and R are reified so that typeInfo can name the response type at runtime for
     * deserialization.
     */
    private suspend inline fun <reified B, reified R> request(
        key: String,
        savedId: String,
        endpoint_: String,
        body: B,
    ): R {
        YtRequestHelper.logRequest(key, savedId)
        val httpClient = YtRequestHelper.getClient()
        val response = HttpStatement(HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url(endpoint_)
            // The default parameters are applied to the builder before the body is set.
            YtRequestHelper.addDefaultParams(this)
            setBody(body)
            method = HttpMethod.Post
        }, httpClient).execute()

        // The body is deserialized into R using the reified type info, and the cast returns it to
        // the caller typed as R.
        return response.call.bodyNullable(typeInfo<R>()) as R
    }

}
