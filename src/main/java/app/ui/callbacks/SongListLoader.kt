/*
 * Loads the song list screen. A list the activity already holds is shown at once. Otherwise the
 * activity's id and title build a browse endpoint, whose items are fetched off the main thread and
 * mapped to song entities. SongListLoader wraps this load as a suspend function over a scope for
 * the Java callers.
 */
package app.ui.callbacks

import app.binding.MediaMapper
import app.coroutine.YtRequestHelper
import app.flow.bindToLifecycle
import com.drake.brv.utils.models
import com.raldeza.player.databinding.ActivitySongListBinding
import com.raldeza.player.data.model.SongList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.drake.statelayout.StateLayout
import com.raldeza.player.ui.act.SongListActivity
import com.torsanix.innertube.models.BrowseEndpoint
import com.torsanix.innertube.models.SongItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadSongList(activity: SongListActivity, stateLayout: StateLayout) {
    val songList = activity.emptyView.value as SongList?
    // A list handed over to the activity is shown directly without a request.
    if (songList != null) {
        (activity.binding.get() as ActivitySongListBinding).recyclerView.models = songList.list
        (activity.binding.get() as ActivitySongListBinding).title.text = songList.title
        stateLayout.showContent()
        return
    }
    // The id is cast as non-null, while the title may be null.
    val endpoint = BrowseEndpoint(activity.songListId.value as String, activity.titleText.value as String?)
    val page = withContext(Dispatchers.IO) { YtRequestHelper.artistItems(endpoint) }
    if (page != null) {
        (activity.binding.get() as ActivitySongListBinding).recyclerView.models = (
            page.items.map { MediaMapper.toSongEntity(it as SongItem, "songList") }
        )
        (activity.binding.get() as ActivitySongListBinding).title.text = page.title
        stateLayout.showContent()
    } else {
        // A null page shows the error state and leaves the list and title unchanged.
        stateLayout.showError()
    }
}

/** The song list screen's load job, as the Java callers build it; completion is not used. */
class SongListLoader(
    private val activity: SongListActivity,
    private val stateLayout: StateLayout,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so loading runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadSongList(activity, stateLayout)
}
