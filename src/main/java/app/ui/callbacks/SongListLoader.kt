package app.ui.callbacks

import app.binding.MediaMapper
import app.coroutine.YtRequestHelper
import app.dispatch.RecyclerViewUtils
import com.drake.statelayout.StateLayout
import com.raldeza.player.ui.act.SongListActivity
import com.torsanix.innertube.models.BrowseEndpoint
import com.torsanix.innertube.models.SongItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadSongList(activity: SongListActivity, stateLayout: StateLayout) {
    val songList = activity.songList
    // A list handed over to the activity is shown directly without a request.
    if (songList != null) {
        RecyclerViewUtils.setModels(activity.binding.recyclerView, songList.list)
        activity.binding.title.text = songList.title
        stateLayout.showContent()
        return
    }
    // A request is made only when no list was handed over.
    val endpoint = BrowseEndpoint(activity.browseId, activity.params)
    val page = withContext(Dispatchers.IO) { YtRequestHelper.artistItems(endpoint) }
    if (page != null) {
        RecyclerViewUtils.setModels(
            activity.binding.recyclerView,
            page.items.map { MediaMapper.toSongEntity(it as SongItem, "songList") }
        )
        activity.binding.title.text = page.title
        stateLayout.showContent()
    } else {
        StateLayout.i(stateLayout)
    }
}
