/*
 * Builds an ANDROID-client player request as a JSON string, posts it, and collects direct stream
 * URLs for a fixed itag list from both progressive and adaptive formats. Any throwable is caught
 * and logged, so the caller always gets a list, which is empty when nothing matched or the request
 * failed. A non-empty result also clears the repository's vrUsed flag.
 */
package app.coroutine

import com.torsanix.innertube.models.response.PlayerResponse
import app.browse.stream.YtbRepository.repository as YtbRepository
import app.polling.AppState
import app.datastore.SwitchLambda
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.headers
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Requests the player response of [videoId] and returns the stream urls of the preferred itags.
 */
suspend fun CoroutineScope.fetchStreamUrls(
    isPlayback: Boolean,
    videoId: String,
): List<String> {
    val result = mutableListOf<String>()
    // The flag only changes the log label; the request body is the same for both.
    val action = if (isPlayback) "play" else "download"

    try {
        YtRequestHelper.logRequest(action, "0")

        val json = JSONObject().apply {
            put("context", JSONObject().apply {
                put("client", JSONObject().apply {
                    put("clientName", "ANDROID")
                    put("clientVersion", "21.06.252")
                    put("platform", "MOBILE")
                    // visitorData is sent only while ytbData2 is valid; otherwise the client
                    // object omits it entirely.
                    YtbRepository.takeIf { ytb -> ytb.ytbData2.isValid }?.let { ytb ->
                        put("visitorData", ytb.ytbData2.client.visitorData)
                    }
                })
            })
            put("videoId", videoId)
            put("contentCheckOk", true)
            put("racyCheckOk", true)
        }.toString()

        val r = YtRequestHelper.client.post("https://www.youtube.com/youtubei/v1/player") {
            contentType(ContentType.Application.Json)
            headers { SwitchLambda(12).invoke(this) }
            setBody(json)
            parameter("prettyPrint", false)
        }.body<PlayerResponse>()

        // A null streamingData gives an empty list here, which leads to the parse-error failure
        // log below.
        val format = (r.streamingData?.formats ?: emptyList()) + (r.streamingData?.adaptiveFormats ?: emptyList())

        // First usable format for each itag, in order of preference
        arrayOf(18, 251, 249, 139, 140).forEach { i ->
            val f = format.firstOrNull { f ->
                f.url.isNullOrEmpty().not() && f.itag == i
            } ?: return@forEach

            // The list holds at most one URL per itag, so at most five. If only 140 and 251 are
            // found, the result is [251's url, 140's url]. The !! holds because the filter
            // required a non-empty url.
            result += f.url!!
        }

        if (result.isNotEmpty()) {
            YtRequestHelper.logSuccess(action, "0")
            // vrUsed is reset only on success; failures leave it as it was.
            YtbRepository.vrUsed = false
        } else {
            YtRequestHelper.logFailure(
                action, "0", "$action parse error",
                response = AppState.json.encodeToString(PlayerResponse.serializer(), r)
            )
        }
    } catch (e: Throwable) {
        // An exception after the request leaves result as filled so far, usually empty.
        YtRequestHelper.logFailure(action, "0", e.message)
    }

    return result
}
