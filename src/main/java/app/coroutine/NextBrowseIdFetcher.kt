/*
 * Posts a "next" request for one video, reads the browse IDs of its second and third watch-next
 * tabs, and hands them back through the caller's holder rather than a return value. The holder is
 * set only when both IDs are present; otherwise it keeps its previous value and the failure log
 * carries the serialized response. There is no catch here, so a network or decoding error
 * propagates to the caller with the holder untouched.
 */
package app.coroutine

import com.torsanix.innertube.models.response.NextResponse
import com.torsanix.newapi.model.body.NextBody
import com.torsanix.newapi.model.body.NextBrowseId
import app.polling.AppState
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlin.jvm.internal.Ref

/**
 * Network fetcher for next-song browse IDs (lyrics + related).
 */
suspend fun fetchNextBrowseIds(
    videoId: String,
    holder: Ref.ObjectRef<NextBrowseId?>,
    logVideoId: String,
) {
    YtRequestHelper.logRequest("next", logVideoId)

    val r = YtRequestHelper.client.post("next") {
        YtRequestHelper.addDefaultParams(this)
        setBody(NextBody(videoId))
    }.body<NextResponse>()

    val contents = r.contents
        .singleColumnMusicWatchNextResultsRenderer
        .tabbedRenderer
        .watchNextTabbedResultsRenderer
        .tabs

    // Tab indexes 1 and 2 supply the lyrics and related IDs; a missing tab, endpoint or ID becomes
    // an empty string instead of null.
    val id = NextBrowseId(
        lyricsId = contents.getOrNull(1)?.tabRenderer?.endpoint?.browseEndpoint?.browseId.orEmpty(),
        relatedId = contents.getOrNull(2)?.tabRenderer?.endpoint?.browseEndpoint?.browseId.orEmpty(),
    )

    // For example, lyrics present but related missing logs "lyricsId=true, relatedId=false" and
    // skips the assignment.
    if (id.lyricsId.isNotEmpty() && id.relatedId.isNotEmpty()) {
        YtRequestHelper.logSuccess("next", logVideoId)
        holder.element = id
    } else {
        YtRequestHelper.logFailure(
            "next", logVideoId,
            "lyricsId=${id.lyricsId.isNotEmpty()}, relatedId=${id.relatedId.isNotEmpty()}",
            response = AppState.json.encodeToString(NextResponse.serializer(), r)
        )
    }
}
