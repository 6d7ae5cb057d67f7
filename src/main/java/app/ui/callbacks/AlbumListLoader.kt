package app.ui.callbacks

import app.binding.MediaMapper
import app.coroutines.CoroutineTask
import app.flow.bindToLifecycle
import com.drake.brv.utils.models
import com.drake.statelayout.StateLayout
import com.raldeza.player.databinding.ActivityAlbumListBinding
import com.raldeza.player.ui.act.AlbumListActivity
import com.torsanix.innertube.models.AlbumItem
import com.torsanix.innertube.models.BrowseEndpoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AlbumListLoader(
    val activity: AlbumListActivity,
    private val layout: StateLayout,
) {
    suspend fun run() {
        val ui = activity.binding.getBinding() as ActivityAlbumListBinding
        // A non-empty preloaded list is shown directly with its title. Otherwise the page is
        // fetched by browseId and params, and no title is set.
        if (activity.albumsFlag.value.list.isNotEmpty()) {
            ui.recyclerView.models = activity.albumsFlag.value.list
            ui.tvTitle.text = activity.albumsFlag.value.title
            layout.showContent()
        } else {
            val endpoint =
                BrowseEndpoint(activity.albumsFlag.value.browseId, activity.albumsFlag.value.params)
            // The fetch runs on IO. A null page switches the layout to i instead of showing items.
            val youTubePage = withContext(Dispatchers.IO) {
                CoroutineTask(
                    endpoint, 4
                ).invoke()
            }
            if (youTubePage != null) {
                // Every item is cast to AlbumItem, so any other item type throws
                // ClassCastException.
                ui.recyclerView.models = youTubePage.items.map { MediaMapper.albumToEntity(it as AlbumItem) }
                layout.showContent()
            } else {
                layout.showError()
            }
        }
    }
}

/** Loads the album list into the activity, bound to its lifecycle, on the main dispatcher. */
fun loadAlbumList(activity: AlbumListActivity, layout: StateLayout) {
    activity.bindToLifecycle { AlbumListLoader(activity, layout).run() }
}
