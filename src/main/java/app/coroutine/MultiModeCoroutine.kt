package app.coroutine

import android.content.Context
import androidx.concurrent.futures.await
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import app.config.JsonConfig
import app.db.Databases
import app.detail.AlbumSongsCoroutine
import app.encoding.EncodedWriteContent
import app.executor.ExecutorTask
import app.flow.InvalidationCollector
import app.foreground.ForegroundUpdateTask
import app.foreground.ForegroundUpdater
import app.foreground.ForegroundWork
import app.holder.JobHolder
import app.binding.MediaMapper
import app.network.JsonRequester
import app.playlist.PopupUpdateCoroutine
import app.click.SavePlaylistPopup
import app.response.ResponseMessages
import app.storage.TableObserverRegistry
import app.storage.TransactionDatabase
import app.storage.TransactionElement
import app.transaction.DatabaseContexts
import app.util.CoroutineRunner
import app.workfuture.WorkerFutures
import app.worklog.WorkLogger
import app.workmodel.FutureFactory
import app.workmodel.WorkDescription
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
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.p0
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.ContinuationInterceptor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import unnamed.TriggerSyncCoroutine
import org.json.JSONObject

/**
 * Each constructor fixes the mode and fills the generic slots, and what each slot holds depends on
 * the mode. invoke casts the slots back, so a mode paired with the wrong constructor throws
 * ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class MultiModeCoroutine private constructor(
    private val mode: Int,
    private val owner: Any?,
    private val subject: Any?,
    private val target: Any?,
    private val captured: Any?
) {

    /**
     * Mode 2 stores the requester in owner, onSuccess in subject, onError in target and headers in
     * captured.
     */
    constructor(
        requester: JsonRequester,
        headers: Map<*, *>,
        onSuccess: suspend (JSONObject) -> Unit,
        onError: suspend (String) -> Unit
    ) : this(2, requester, onSuccess, onError, headers)

    constructor(subject: Any?, target: Any?, mode: Int) : this(mode, null, subject, target, null)

    constructor(owner: Any?, subject: Any?, target: Any?, mode: Int) : this(mode, owner, subject, target, null)

    constructor(query: String) : this(1, null, query, null, null)

    /**
     * Mode 8 stores spec in owner, updater in subject, context in target and worker in captured.
     * Any mode outside 0..7 also lands in setForegroundWork.
     */
    constructor(
        worker: ListenableWorker,
        spec: WorkDescription,
        updater: ForegroundUpdater,
        context: Context
    ) : this(8, spec, updater, context, worker)

    /**
     * The meaning of input depends on the mode. Mode 0 takes the continuation key, modes 1, 3 and
     * 6 take the scope, and mode 7 takes the collector. Other modes ignore it.
     */
    suspend operator fun invoke(input: Any?): Any? {
        return when (mode) {
            0 -> loadMoreItems(input as String)
            1 -> searchSuggestions(input as CoroutineScope)
            2 -> fetchJsonRequest()
            3 -> writeContent(input as CoroutineScope)
            4 -> loadAlbumDetail()
            5 -> addSongToPlaylist()
            6 -> runTask(input as CoroutineScope)
            7 -> observeInvalidations(input as FlowCollector<Any?>)
            else -> setForegroundWork()
        }
    }

    /**
     * A parsed page is written to the ObjectRef in target. On failure that ref is left untouched
     * and only a log entry is made. Either way the function returns Unit.
     */
    private suspend fun loadMoreItems(key: String): Any? {
        val endpoint = subject as BrowseEndpoint
        YtRequestHelper.logRequest("more", key)
        val response = YtRequestHelper.getClient().post("browse") {
            YtRequestHelper.setupRequest(this)
            // Null endpoint params are sent as an empty string.
            setBody(MoreListBody(endpoint.browseId, endpoint.params ?: ""))
        }.body<BrowseResponse>()

        val gridRenderer = response.contents?.singleColumnBrowseResultsRenderer?.tabs?.firstOrNull()
            ?.tabRenderer?.content?.sectionListRenderer?.contents?.firstOrNull()?.gridRenderer
        val gridItems = gridRenderer?.items?.mapNotNull { item ->
            item.musicTwoRowItemRenderer?.let { ArtistItemsPage.fromMusicTwoRowItemRenderer(it) }
        }
        // An empty grid counts as no grid, so the shelf is tried next. Missing titles become "".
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
            // The page stays null when the shelf has no contents.
            shelfRenderer?.contents?.getItems()?.let { renderers ->
                val songs = renderers.mapNotNull { ArtistItemsPage.fromMusicResponsiveListItemRenderer(it) }
                ArtistItemsPage(
                    response.header?.musicHeaderRenderer?.title?.runs?.firstOrNull()?.text ?: "",
                    songs,
                    shelfRenderer.contents?.getContinuation()
                )
            }
        }

        if (page != null) {
            val result = target as Ref.ObjectRef<Any?>
            YtRequestHelper.logSuccess("more", key)
            result.element = page
        } else {
            YtRequestHelper.logFailure(
                "more",
                key,
                ResponseMessages.describe(response),
                responseJson = JsonConfig.json.encodeToString(BrowseResponse.serializer(), response)
            )
        }
        return Unit
    }

    private suspend fun searchSuggestions(scope: CoroutineScope): Any? {
        val result = Ref.ObjectRef<Any?>()
        val tag = "searchSuggestion"
        // The request fills result. Failures are caught, so the caller gets whatever was stored,
        // possibly null.
        val request = RequestCoroutine(scope, subject as String, result, null, 4) as suspend (String) -> Any?
        val error = runCatching { request("0") }.exceptionOrNull()
        // runCatching also catches cancellation. Errors whose message is null or mentions "Job was
        // cancelled" are not logged.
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
        try {
            // A URL that is not https fails the cast. That failure is caught below and reported
            // through onError.
            val httpsUrlConnection = (owner as JsonRequester).url.openConnection() as HttpsURLConnection
            httpsUrlConnection.requestMethod = "GET"
            httpsUrlConnection.setRequestProperty("Accept", "application/json")
            // Custom headers are set after Accept, so a header named "Accept" replaces it. A
            // non-String key or value throws and goes to onError.
            for ((key, value) in captured as Map<*, *>) {
                httpsUrlConnection.setRequestProperty(key as String, value as String)
            }
            val responseCode = httpsUrlConnection.responseCode
            // Only 200 is treated as success. Every other code, including other 2xx, goes to
            // onError.
            if (responseCode == 200) {
                val responseStream = httpsUrlConnection.inputStream
                val bufferedReader = BufferedReader(InputStreamReader(responseStream))
                val stringBuilder = StringBuilder()
                while (true) {
                    // readLine strips line breaks, so a body of "{\n}" is parsed as "{}".
                    val line = bufferedReader.readLine() ?: break
                    stringBuilder.append(line)
                }
                bufferedReader.close()
                responseStream.close()
                // onSuccess runs inside the try. A JSON parse error or an exception thrown by
                // onSuccess is therefore passed to onError.
                onSuccess(JSONObject(stringBuilder.toString()))
                return Unit
            }
            onError("Bad response code: $responseCode")
        } catch (e: Exception) {
            onError(e.message ?: e.toString())
        }
        return Unit
    }

    private suspend fun writeContent(scope: CoroutineScope): Any? {
        val content = subject as EncodedWriteContent
        val channel = content.encoder.encode(target as ByteWriteChannel, scope.coroutineContext)
        try {
            content.original.writeTo(channel)
        } catch (cause: Throwable) {
            // The cause is handed to p0.d with the channel and then rethrown. p0.h with
            // flushAndClose runs on both paths.
            p0.d(channel, cause)
            throw cause
        } finally {
            p0.h(channel::flushAndClose)
        }
        return Unit
    }

    private suspend fun loadAlbumDetail(): Any? {
        val activity = owner as AlbumDetailActivity
        // Other playlist types load nothing and leave the state layout as it is.
        when (activity.playlistInfo.type) {
            PlaylistType.playlist -> {
                val page: PlaylistPage? = YtRequestHelper.fetchFromNetwork(activity.playlistInfo.id)
                showPage(activity, page, "playlist", 0)
            }
            PlaylistType.album -> {
                val page: PlaylistPage? = YtRequestHelper.fetchFromNetwork(activity.playlistInfo.id)
                showPage(activity, page, "album", 1)
            }
            else -> {}
        }
        return Unit
    }

    private suspend fun showPage(activity: AlbumDetailActivity, page: PlaylistPage?, kind: String, uiMode: Int) {
        val playlistId = subject as String
        val stateLayout = target as StateLayout
        // For a null page, customPlaylist is not assigned and no songs coroutine starts.
        if (page == null) {
            StateLayout.i(stateLayout)
            return
        }
        val songEntities = page.songs.map { song -> MediaMapper.songToEntity(song, playlistId) }
        val title = activity.playlistInfo.title
        val id = activity.playlistInfo.id
        // customPlaylist is set before AlbumSongsCoroutine starts. uiMode is 0 for a playlist and
        // 1 for an album.
        activity.customPlaylist = CustomPlaylist(id, title, songEntities, kind)
        CoroutineRunner.runBlock(AlbumSongsCoroutine(activity, songEntities, stateLayout, null, uiMode))
    }

    private suspend fun addSongToPlaylist(): Any? {
        val jobHolder = subject as JobHolder
        val savePlaylistPopup = target as SavePlaylistPopup
        val customPlaylist = jobHolder.getItem() as CustomPlaylist
        val existingSong = customPlaylist.songs.firstOrNull { song ->
            song.mediaId == savePlaylistPopup.song.mediaId
        }
        // A song already in the playlist keeps its isNew flag. A song not yet present is marked
        // new.
        if (existingSong != null) {
            savePlaylistPopup.song.isNew = existingSong.isNew
        } else {
            savePlaylistPopup.song.isNew = true
        }

        // The set keeps insertion order and removes duplicates by equals, not by mediaId alone. A
        // new song is appended at the end.
        val updatedSongs = customPlaylist.songs.toMutableSet()
        updatedSongs.add(savePlaylistPopup.song)
        val updatedPlaylist = customPlaylist.copy(
            songs = updatedSongs.toList(),
            lastUpdated = System.currentTimeMillis()
        )
        Databases.getSongDao().update(updatedPlaylist)
        // The popup update receives the playlist as it was before this change.
        CoroutineRunner.runBlock(PopupUpdateCoroutine(jobHolder, customPlaylist, savePlaylistPopup, null, 4))
        return Unit
    }

    private suspend fun runTask(scope: CoroutineScope): Any? {
        // The scope must carry an interceptor, otherwise !! throws.
        val interceptor = scope.coroutineContext[ContinuationInterceptor]!!
        val database = owner as TransactionDatabase
        // The block runs on the caller's dispatcher, tagged with a TransactionElement. The
        // thread-local holds this context while the block executes.
        val context = interceptor + TransactionElement(interceptor)
        val transactionContext = context + database.transactionThreadLocal.asContextElement(context)
        val continuation = subject as CancellableContinuation<Any?>
        // If the block throws, the continuation is not resumed here and the exception leaves
        // invoke.
        val result = withContext(transactionContext, target as suspend CoroutineScope.() -> Any?)
        continuation.resumeWith(Result.success(result))
        return Unit
    }

    // the invalidation stream never completes; the observer is released when collection ends
    private suspend fun observeInvalidations(collector: FlowCollector<Any?>): Nothing {
        val tableIds = subject as IntArray
        val registry = owner as TableObserverRegistry
        // Triggers are synced only when onObserverAdded reports true.
        if (registry.observedTables.onObserverAdded(tableIds)) {
            val context = DatabaseContexts.transactionContext(registry.database)
            withContext(context, TriggerSyncCoroutine(registry, null, 23) as suspend CoroutineScope.() -> Any?)
        }
        try {
            registry.invalidatedTableIds.collect(
                InvalidationCollector(Ref.ObjectRef<Any?>(), collector, target as Array<String>, tableIds)
            )
        } finally {
            // The observer is released on cancellation or when the collector fails.
            registry.observedTables.onObserverRemoved(tableIds)
        }
    }

    private suspend fun setForegroundWork(): Any? {
        val workerName = (owner as WorkDescription).workerName
        val worker = captured as ListenableWorker
        val foregroundInfo: ForegroundInfo? = WorkerFutures.awaitFor(worker.foregroundInfoAsync, worker)
        // A worker that returns no ForegroundInfo fails the whole update.
        if (foregroundInfo == null) {
            throw IllegalStateException("Worker was marked important ($workerName) but did not provide ForegroundInfo")
        }
        WorkLogger.get().log(ForegroundWork.TAG, "Updating notification for $workerName")
        val updater = subject as ForegroundUpdater
        val context = target as Context
        val id = worker.id
        // The serial executor runs foreground updates one at a time, in submission order.
        val executor = updater.taskExecutor.serialExecutor
        val future = FutureFactory.create(
            ExecutorTask(executor, "setForegroundAsync", ForegroundUpdateTask(updater, id, foregroundInfo, context), 9)
        )
        return future.await()
    }
}
