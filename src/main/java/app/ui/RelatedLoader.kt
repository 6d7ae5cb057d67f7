/*
 * Suspend block bound to a RelatedFragment that either fills its RecyclerView with related
 * sections or scrolls it to the end. In mode 0 it fetches the related summaries for fragment.query
 * on Dispatchers.IO and turns each summary into one section model, chosen by the type of its first
 * item. The resulting list replaces recyclerView.models. Other modes wait 100 ms and scroll to the
 * last model.
 */
package app.ui

import app.coroutine.YtRequestHelper
import com.drake.brv.utils.models
import app.binding.MediaMapper
import com.raldeza.player.data.model.AlbumModel
import com.raldeza.player.data.model.ArtistModel
import com.raldeza.player.data.model.PlaylistType
import com.raldeza.player.data.model.SongModel
import com.torsanix.innertube.models.AlbumItem
import com.torsanix.innertube.models.ArtistItem
import com.torsanix.innertube.models.PlaylistItem
import com.torsanix.innertube.models.SongItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RelatedLoader(
    private val fragment: RelatedFragment,
    private val mode: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The shape Java callers start it in: (fragment, completion, mode). */
    constructor(fragment: RelatedFragment, completion: kotlin.coroutines.Continuation<*>?, mode: Int) : this(fragment, mode)

    /**
     * Delegates to run and ignores scope, so callers may also call run directly.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    // mode 0 loads the related sections, any other mode scrolls to the last item
    suspend fun run() {

        when (mode) {

            0 -> {
                // Only the request runs on IO; the code after it resumes on the caller's
                // dispatcher, which must be the main thread for the RecyclerView update below.
                val list = withContext(Dispatchers.IO) { YtRequestHelper.related(fragment.query) }
                // A null result leaves the current models untouched, while an empty list clears
                // them.
                if (list != null) {
                    // For example, summaries whose first items are SongItem, ArtistItem and
                    // PlaylistItem yield a SongModel, an ArtistModel and an AlbumModel, in that
                    // order.
                    val models = ArrayList<Any>()
                    for (summary in list) {
                        // The first item alone decides the section type, and every item is then
                        // cast to it, so a summary mixing types throws ClassCastException. An
                        // empty summary matches no check and is skipped.
                        if (summary.items.firstOrNull() is SongItem) {
                            models.add(
                                SongModel(
                                    summary.items.map { MediaMapper.toSongEntity(it as SongItem, "allArtists") },
                                    summary.moreEndpoint,
                                    summary.title
                                )
                            )
                            // Stops a matched summary from also being tested against the remaining
                            // types.
                            continue
                        }
                        if (summary.items.firstOrNull() is AlbumItem) {
                            models.add(
                                AlbumModel(
                                    summary.items.map { MediaMapper.albumToEntity(it as AlbumItem) },
                                    summary.moreEndpoint,
                                    summary.title
                                )
                            )
                            continue
                        }
                        if (summary.items.firstOrNull() is ArtistItem) {
                            // Artist sections pass null instead of moreEndpoint, so they carry no
                            // more link.
                            models.add(
                                ArtistModel(
                                    summary.items.map { MediaMapper.artistToEntity(it as ArtistItem) },
                                    null,
                                    summary.title
                                )
                            )
                            continue
                        }
                        if (summary.items.firstOrNull() is PlaylistItem) {
                            // Playlists reuse AlbumModel, marked with PlaylistType.playlist and
                            // given a null more endpoint.
                            models.add(
                                AlbumModel(
                                    summary.items.map { MediaMapper.playlistToEntity(it as PlaylistItem) },
                                    null,
                                    summary.title,
                                    PlaylistType.playlist
                                )
                            )
                        }
                    }
                    val recyclerView = fragment.binding.recyclerView
                    // Assigning models replaces the whole list in one step rather than appending.
                    recyclerView.models = models
                }
            }

            else -> {
                delay(100)
                val recyclerView = fragment.binding.recyclerView
                val list = recyclerView.models
                // With 5 models lastIndex is 4; with no models or a null list it is -1 and no
                // scroll happens.
                val lastIndex = (list?.size ?: 0) - 1
                if (lastIndex != -1) {
                    recyclerView.scrollToPosition(lastIndex)
                }
            }
        }

    }
}
