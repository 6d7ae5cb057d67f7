/*
 * Fills the album-list screen from the albums already held in the activity's flag value. When that
 * list is empty, it fetches an artist items page off the main thread and maps each item to an
 * album entity instead. The loader runs inside the activity's lifecycle-bound coroutine and ends
 * by switching the state layout to content or error.
 */
package app.ui.callbacks

import app.binding.MediaMapper
import app.coroutines.CoroutineTask
import app.flow.bindToLifecycle
import com.drake.brv.utils.models
import com.drake.statelayout.StateLayout
import com.raldeza.player.data.model.AlbumList
import com.raldeza.player.databinding.ActivityAlbumListBinding
import com.raldeza.player.ui.act.AlbumListActivity
import com.torsanix.innertube.models.AlbumItem
import com.torsanix.innertube.models.BrowseEndpoint
import com.torsanix.newapi.model.page.ArtistItemsPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AlbumListLoader(
    val activity: AlbumListActivity,
    private val layout: StateLayout,
) {
    suspend fun run() {
        val ui = activity.binding.getBinding() as ActivityAlbumListBinding
        val albumList = activity.albumsFlag.value as AlbumList
        // A non-empty list is shown as it is, with its title, and nothing is fetched.
        if (albumList.list.isNotEmpty()) {
            ui.recyclerView.models = albumList.list
            ui.tvTitle.text = albumList.title
            layout.showContent()
        } else {
            val endpoint =
                BrowseEndpoint(albumList.browseId, albumList.params)
            // Only the fetch runs on the IO dispatcher; the result comes back to the calling
            // dispatcher before any view is touched.
            val youTubePage = withContext(Dispatchers.IO) {
                CoroutineTask(
                    endpoint, 4
                ).invoke()
            }
            // A null page shows the error state, and the title is not set on the fetched path.
            if (youTubePage != null) {
                ui.recyclerView.models = (youTubePage as ArtistItemsPage).items.map { MediaMapper.albumToEntity(it as AlbumItem) }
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
