/*
 * A single suspend-function object runs one of five jobs, chosen by an integer mode. The jobs are:
 * paging more browse items, fetching search suggestions, a GET request for JSON, loading an album
 * or playlist detail screen, and adding a song to a saved playlist. The constructors fill four
 * untyped slots (owner, subject, target, captured), and each job casts them back to the types its
 * mode needs. Results leave in different ways by mode: through a caller's Ref.ObjectRef for mode
 * 0, as the return value for mode 1, through callbacks for mode 2, and as UI updates on the main
 * dispatcher for modes 4 and 5.
 */
package app.coroutine

import android.content.Context
import android.view.View
import android.widget.Toast
import coil.Coil
import coil.request.ImageRequest
import com.drake.brv.utils.models
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ActivityAlbumDetailBinding
import com.wavemusicplayer.app.R
import kotlinx.coroutines.Dispatchers
import androidx.concurrent.futures.await
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import app.data.AppContainer
import com.drake.brv.BindingAdapter
import app.binding.MediaMapper
import app.network.JsonRequester
import app.click.SavePlaylistPopup
import app.browse.stream.BrowseResponseParser
import com.drake.statelayout.StateLayout
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.PlaylistType
import com.raldeza.player.ui.act.AlbumDetailActivity
import com.torsanix.innertube.models.BrowseEndpoint
import com.torsanix.innertube.models.getContinuation
import com.torsanix.innertube.models.getItems
import com.torsanix.innertube.models.response.BrowseResponse
import com.torsanix.newapi.model.body.MoreListBody
import com.torsanix.newapi.model.page.ArtistItemsPage
import com.torsanix.newapi.model.page.PlaylistPage
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.ContinuationInterceptor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The slot casts are unchecked, so a slot filled with the wrong type for its mode fails only when
 * that job runs, with a ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class MultiModeCoroutine private constructor(
    private val mode: Int,
    private val owner: Any?,
    private val subject: Any?,
    private val target: Any?,
    private val captured: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Mode 2 slots: owner is the requester, subject is onSuccess, target is onError, captured is
     * the header map.
     */
    constructor(
        requester: JsonRequester,
        headers: Map<*, *>,
        onSuccess: suspend (JSONObject) -> Unit,
        onError: suspend (String) -> Unit
    ) : this(2, requester, onSuccess, onError, headers)

    constructor(subject: Any?, target: Any?, mode: Int) : this(mode, null, subject, target, null)

    /**
     * The completion argument is accepted but not stored; captured stays null.
     */
    constructor(owner: Any?, subject: Any?, target: Any?, completion: Any?, mode: Int) : this(mode, owner, subject, target, null)

    constructor(subject: Any?, target: Any?, completion: Any?, mode: Int) : this(mode, null, subject, target, null)

    /**
     * Mode 1 keeps the query text in subject; the scope arrives later as the invoke input.
     */
    constructor(query: String) : this(1, null, query, null, null)

    /** The form the lifecycle scopes start; the scope is the input. */
    override suspend fun invoke(scope: CoroutineScope) {
        // Widens the scope to Any? so the mode dispatch below decides how to treat it.
        invoke(scope as Any?)
    }

    /**
     * The meaning of input depends on the mode. Mode 0 takes the continuation key, mode 1 takes
     * the scope. Other modes ignore it.
     */
    suspend operator fun invoke(input: Any?): Any? {
        // Modes 0, 2, 4 and 5 return Unit; only mode 1 returns a value, which is the suggestion
        // result or null.
        return when (mode) {
            0 -> loadMoreItems(input as String)
            1 -> searchSuggestions(input as CoroutineScope)
            2 -> fetchJsonRequest()
            4 -> loadAlbumDetail()
            5 -> addSongToPlaylist()
            else -> throw IllegalArgumentException("MultiModeCoroutine mode $mode")
        }
    }

    /**
     * Expects subject to be a BrowseEndpoint and target a Ref.ObjectRef; a null params is sent as
     * an empty string in the MoreListBody.
     */
    private suspend fun loadMoreItems(key: String): Any? {
        val endpoint = subject as BrowseEndpoint
        YtRequestHelper.logRequest("more", key)
        val response = YtRequestHelper.getClient().post("browse") {
            YtRequestHelper.setupRequest(this)
            setBody(MoreListBody(endpoint.browseId, endpoint.params ?: ""))
        }.body<BrowseResponse>()

        // Only the first tab's first section is read; items without a two-row renderer are dropped
        // by mapNotNull.
        val gridRenderer = response.contents?.singleColumnBrowseResultsRenderer?.tabs?.firstOrNull()
            ?.tabRenderer?.content?.sectionListRenderer?.contents?.firstOrNull()?.gridRenderer
        val gridItems = gridRenderer?.items?.mapNotNull { item ->
            item.musicTwoRowItemRenderer?.let { ArtistItemsPage.fromMusicTwoRowItemRenderer(it) }
        }
        // Falls back when the grid is missing or yields nothing. For example, three grid items
        // that all lack musicTwoRowItemRenderer map to an empty list, so the shelf path runs.
        val page = if (!gridItems.isNullOrEmpty()) {
            ArtistItemsPage(
                gridRenderer?.header?.gridHeaderRenderer?.title?.runs?.firstOrNull()?.text ?: "",
                gridItems,
                gridRenderer?.continuations?.getContinuation()
            )
        } else {
            // no grid: fall back to a playlist shelf of songs
            val shelfRenderer = response.contents?.singleColumnBrowseResultsRenderer?.tabs?.firstOrNull()
                ?.tabRenderer?.content?.sectionListRenderer?.contents?.firstOrNull()?.musicPlaylistShelfRenderer
            // If the shelf or its contents are missing, the let is skipped and page becomes null.
            shelfRenderer?.contents?.getItems()?.let { renderers ->
                val songs = renderers.mapNotNull { ArtistItemsPage.fromMusicResponsiveListItemRenderer(it) }
                ArtistItemsPage(
                    response.header?.musicHeaderRenderer?.title?.runs?.firstOrNull()?.text ?: "",
                    songs,
                    shelfRenderer.contents?.getContinuation()
                )
            }
        }

        // On success the page goes into the caller's ref. Otherwise the ref is left as it was, and
        // the parsed title plus the whole response, re-encoded as JSON, are logged.
        if (page != null) {
            val result = target as Ref.ObjectRef<Any?>
            YtRequestHelper.logSuccess("more", key)
            result.element = page
        } else {
            YtRequestHelper.logFailure(
                "more",
                key,
                BrowseResponseParser.parseTitle(response),
                responseJson = YtRequestHelper.json.encodeToString(BrowseResponse.serializer(), response)
            )
        }
        // The caller reads the outcome from the ref, not from this return value.
        return Unit
    }

    private suspend fun searchSuggestions(scope: CoroutineScope): Any? {
        val result = Ref.ObjectRef<Any?>()
        val tag = "searchSuggestion"
        // A PageFetcher in mode 4 shares the result ref, and the fetch starts at continuation key
        // "0".
        val request = PageFetcher(subject as String, scope, result, 4)::fetch
        // runCatching swallows any failure, so a partial or null result is returned instead of an
        // exception.
        val error = runCatching { request("0") }.exceptionOrNull()
        if (error != null) {
            val message = error.message
            // cancelled jobs are not reported
            if (message != null && !message.contains("Job was cancelled")) {
                YtRequestHelper.logFailure(tag, "0", error.message)
            }
        }
        return result.element
    }

    private suspend fun fetchJsonRequest(): Any? {
        val onSuccess = subject as suspend (JSONObject) -> Unit
        val onError = target as suspend (String) -> Unit
        var connection: HttpsURLConnection? = null
        try {
            val httpsUrlConnection = (owner as JsonRequester).url.openConnection() as HttpsURLConnection
            connection = httpsUrlConnection
            httpsUrlConnection.requestMethod = "GET"
            httpsUrlConnection.setRequestProperty("Accept", "application/json")
            // Each header key and value is cast to String. A non-String entry throws, and the
            // catch below reports it through onError.
            for ((key, value) in captured as Map<*, *>) {
                httpsUrlConnection.setRequestProperty(key as String, value as String)
            }
            val responseCode = httpsUrlConnection.responseCode
            if (responseCode == 200) {
                val responseStream = httpsUrlConnection.inputStream
                val bufferedReader = BufferedReader(InputStreamReader(responseStream))
                val stringBuilder = StringBuilder()
                // Lines are joined with no separators, which leaves the JSON text parseable.
                bufferedReader.use {
                    while (true) {
                        val line = bufferedReader.readLine() ?: break
                        stringBuilder.append(line)
                    }
                }
                bufferedReader.close()
                responseStream.close()
                // onSuccess runs inside the try, so an exception it throws also reaches onError.
                onSuccess(JSONObject(stringBuilder.toString()))
                return Unit
            }
            onError("Bad response code: $responseCode")
        } catch (e: Exception) {
            onError(e.message ?: e.toString())
        } finally {
            // Runs on every path, including the early return after success.
            connection?.disconnect()
        }
        return Unit
    }

    /**
     * Owner must be an AlbumDetailActivity. Types other than playlist and album do nothing and
     * leave the state layout as it was.
     */
    private suspend fun loadAlbumDetail(): Any? {
        val activity = owner as AlbumDetailActivity
        when (activity.getAlbumDetail().type) {
            PlaylistType.playlist -> {
                val page: PlaylistPage? = YtRequestHelper.fetchFromNetwork(activity.getAlbumDetail().id)
                showPage(activity, page, "playlist", 0)
            }
            PlaylistType.album -> {
                val page: PlaylistPage? = YtRequestHelper.fetchFromNetwork(activity.getAlbumDetail().id)
                showPage(activity, page, "album", 1)
            }
            else -> {}
        }
        return Unit
    }

    /**
     * Subject is the playlist id stamped onto each mapped song, and target is the state layout. A
     * null page shows the error state and skips everything else.
     */
    private suspend fun showPage(activity: AlbumDetailActivity, page: PlaylistPage?, kind: String, uiMode: Int) {
        val playlistId = subject as String
        val stateLayout = target as StateLayout
        if (page == null) {
            stateLayout.showError()
            return
        }
        val songEntities = page.songs.map { song -> MediaMapper.songToEntity(song, playlistId) }
        val title = activity.getAlbumDetail().title
        val id = activity.getAlbumDetail().id
        // The activity's customPlaylist is set before the UI update, so it holds the loaded songs
        // by the time the list is shown.
        activity.customPlaylist = CustomPlaylist(id, title, songEntities, kind)
        showSongs(activity, songEntities, stateLayout, uiMode)
    }

    /**
     * Subject is the view holder whose model is the chosen CustomPlaylist, and target is the popup
     * carrying the song to add.
     */
    private suspend fun addSongToPlaylist(): Any? {
        val jobHolder = subject as BindingAdapter.BindingViewHolder
        val savePlaylistPopup = target as SavePlaylistPopup
        val customPlaylist = jobHolder.getModel<CustomPlaylist>()
        val existingSong = customPlaylist.songs.firstOrNull { song ->
            song.mediaId == savePlaylistPopup.song.mediaId
        }
        // A song already in the playlist with the same mediaId keeps its isNew flag; any other
        // song is marked new.
        if (existingSong != null) {
            savePlaylistPopup.song.isNew = existingSong.isNew
        } else {
            savePlaylistPopup.song.isNew = true
        }

        // toMutableSet keeps insertion order and drops elements equal to ones already present. The
        // new song is appended last unless an equal entry already exists.
        val updatedSongs = customPlaylist.songs.toMutableSet()
        updatedSongs.add(savePlaylistPopup.song)
        val updatedPlaylist = customPlaylist.copy(
            songs = updatedSongs.toList(),
            lastPlayTime = System.currentTimeMillis()
        )
        // The copy changes only songs and lastPlayTime, so the title shown in the toast stays
        // correct even though it comes from the pre-update object.
        AppContainer.playlistDao().update(updatedPlaylist)
        showSaved(customPlaylist, savePlaylistPopup)
        return Unit
    }

    /** Shows the album's or playlist's cover, title and songs, and the download button. */
    private suspend fun showSongs(activity: AlbumDetailActivity, songs: List<SongEntity>, stateLayout: StateLayout, uiMode: Int) {
        // View and binding changes are switched to the main thread because the callers run this
        // from a background network path.
        withContext(Dispatchers.Main) {
            val binding = activity.binding.get() as ActivityAlbumDetailBinding
            val detail = activity.getAlbumDetail()
            binding.collBar.title = detail.title
            // When the detail has no thumbnail, the first song's cover URL is used instead.
            val cover = detail.thumbnail.ifEmpty { songs.firstOrNull()?.coverUrl.orEmpty() }
            Coil.imageLoader(binding.ivImage.context).enqueue(ImageRequest.Builder(binding.ivImage.context).data(cover).target(binding.ivImage).build())
            binding.recyclerView.models = songs
            binding.downloadView.visibility = View.VISIBLE
            stateLayout.showContent()
        }
    }

    /** Closes the popup and says which playlist got the song. */
    private suspend fun showSaved(playlist: CustomPlaylist, popup: SavePlaylistPopup) {
        // The popup is dismissed and the toast is shown on the main thread, after the DAO update
        // has returned.
        withContext(Dispatchers.Main) {
            popup.dismiss()
            Toast.makeText(popup.context, popup.context.getString(R.string.saved_to_, playlist.title), Toast.LENGTH_SHORT).show()
        }
    }
}
