package app.coroutines

import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import app.binding.MediaMapper
import app.binding.PlaylistSaver
import app.bridge.CacheRepository
import app.bridge.SplashState
import app.coroutine.YtRequestHelper
import app.data.AppContainer
import app.logging.EventLogger
import app.polling.AppState
import app.ui.DiscoveryFragment
import coil.Coil
import coil.request.ImageRequest
import com.drake.brv.utils.models
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import com.raldeza.player.data.model.AboutModel
import com.raldeza.player.data.model.AlbumModel
import com.raldeza.player.data.model.ArtistModel
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.PlaylistType
import com.raldeza.player.data.model.SongModel
import com.raldeza.player.databinding.ActivityArtistChartBinding
import com.raldeza.player.databinding.ActivityArtistDetailBinding
import com.raldeza.player.databinding.ActivityLinkBinding
import com.raldeza.player.databinding.ActivityMoodListBinding
import com.raldeza.player.ui.act.ArtistDetailActivity
import com.raldeza.player.ui.act.ChartArtistActivity
import com.raldeza.player.ui.act.LinkActivity
import com.raldeza.player.ui.act.MoodListActivity
import com.torsanix.innertube.models.AlbumItem
import com.torsanix.innertube.models.ArtistItem
import com.torsanix.innertube.models.BrowseEndpoint
import com.torsanix.innertube.models.PlaylistItem
import com.torsanix.innertube.models.SongItem
import com.torsanix.newapi.model.page.ArtistItemsPage
import com.torsanix.newapi.model.page.SearchSummary
import com.wavemusicplayer.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * The online screens' loaders, by id: 4 the "more" list of a section, 13 the artist page, 14 the
 * chart artists, 15 the import of a playlist link, 16 a mood or genre page, 18 the home feed. Each
 * fetches on the IO dispatcher and binds the result on the caller's (main) dispatcher.
 *
 * These are the app bodies of the merged suspend lambda in CoroutineTask.kt, whose Java-style
 * state machines (explicit continuations, a SuspendLambda subclass) Kotlin cannot compile; that
 * file stays out of the build and this class takes its name and its callers' constructor forms.
 */
class CoroutineTask private constructor(
    private val id: Int,
    private val first: Any?,
    private val second: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, second: Any?, completion: Any?, id: Int) : this(id, first, second)

    constructor(first: Any?, completion: Any?, id: Int) : this(id, first, null)

    constructor(endpoint: BrowseEndpoint?, id: Int) : this(id, endpoint, null)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke(): Any? = when (id) {
        4 -> withContext(Dispatchers.IO) {
            var page: ArtistItemsPage? = null
            YtRequestHelper.execute(flow { emit(YtRequestHelper.artistItems(first as BrowseEndpoint)) }, { page = it }, { "more" })
            page
        }
        13 -> loadArtist(first as ArtistDetailActivity, second as StateLayout)
        14 -> loadChartArtists(first as ChartArtistActivity, second as StateLayout)
        15 -> importPlaylist(first as LinkActivity)
        16 -> loadMood(first as MoodListActivity, second as StateLayout)
        18 -> showHome(first as String?, second as DiscoveryFragment)
        else -> throw IllegalArgumentException("CoroutineTask id $id")
    }

    /** Sections as list models: songs, albums, artists or playlists, by the first item's kind. */
    private fun models(summaries: List<SearchSummary>, prefix: String, songs: MutableList<Any>?): ArrayList<Any> {
        val models = ArrayList<Any>()
        for (section in summaries) {
            when (section.items.firstOrNull()) {
                is SongItem -> {
                    val entities = section.items.map { MediaMapper.songToEntity(it as SongItem, prefix) }
                    models.add(SongModel(entities, section.moreEndpoint, section.title))
                    songs?.addAll(entities)
                }
                is AlbumItem -> models.add(AlbumModel(section.items.map { MediaMapper.albumToEntity(it as AlbumItem) }, section.moreEndpoint, section.title))
                is ArtistItem -> if (songs != null) {
                    models.add(ArtistModel(section.items.map { MediaMapper.artistToEntity(it as ArtistItem) }, null, section.title))
                }
                is PlaylistItem -> models.add(
                    AlbumModel(
                        section.items.map { MediaMapper.playlistToEntity(it as PlaylistItem) },
                        if (songs != null) null else section.moreEndpoint, section.title, PlaylistType.playlist,
                    ),
                )
                else -> {}
            }
        }
        return models
    }

    private suspend fun loadArtist(activity: ArtistDetailActivity, stateLayout: StateLayout) {
        val browseId = activity.artistId.value as String
        val page = withContext(Dispatchers.IO) { YtRequestHelper.artist(browseId) }
        if (page == null) {
            stateLayout.showError()
            return
        }
        val binding = activity.binding.get() as ActivityArtistDetailBinding
        val request = ImageRequest.Builder(binding.ivImage.context).data(page.artist.thumbnail).target(binding.ivImage).build()
        Coil.imageLoader(binding.ivImage.context).enqueue(request)
        binding.collBar.title = page.artist.title
        @Suppress("UNCHECKED_CAST")
        val models = models(page.sections, "allArtists", activity.songList as MutableList<Any>)
        // Only the first line of the description is shown.
        page.description?.let { models.add(AboutModel(it.substringBefore('\n'))) }
        binding.recyclerView.models = models
        stateLayout.showContent()
    }

    private suspend fun loadChartArtists(activity: ChartArtistActivity, stateLayout: StateLayout) {
        val summaries = withContext(Dispatchers.IO) { YtRequestHelper.chartSummaries() }
        val artists = summaries?.firstOrNull { it.items.firstOrNull() is ArtistItem }
        if (artists == null) {
            stateLayout.showError()
            return
        }
        (activity.binding.get() as ActivityArtistChartBinding).recyclerView.models =
            artists.items.map { MediaMapper.artistToEntity(it as ArtistItem) }
        stateLayout.showContent()
    }

    /** Reads the list= id of the pasted link, fetches the playlist and saves it with every song new. */
    private suspend fun importPlaylist(activity: LinkActivity) {
        val link = (activity.binding.get() as ActivityLinkBinding).editText.text.toString()
        val playlistId = try {
            Uri.parse(link).getQueryParameter("list")
        } catch (e: Exception) {
            null
        }
        if (playlistId.isNullOrBlank()) {
            Toast.makeText(activity.applicationContext, activity.getString(R.string.import_error), Toast.LENGTH_SHORT).show()
            activity.linkHelper?.cancel(null)
            return
        }
        val page = withContext(Dispatchers.IO) { YtRequestHelper.playlist(playlistId) }
        if (page == null) {
            Toast.makeText(activity.applicationContext, activity.getString(R.string.import_error), Toast.LENGTH_SHORT).show()
            return
        }
        val songs = page.songs.map { MediaMapper.songToEntity(it, "youtube").apply { isNew = true } }
        val playlist = CustomPlaylist(page.playlist.id, page.playlist.title, songs)
        withContext(Dispatchers.IO) { PlaylistSaver(playlist, null, 1).save() }
        activity.finish()
        Toast.makeText(activity.applicationContext, activity.getString(R.string.import_success), Toast.LENGTH_SHORT).show()
    }

    private suspend fun loadMood(activity: MoodListActivity, stateLayout: StateLayout) {
        val params = activity.moodName.value as String
        val summaries = withContext(Dispatchers.IO) { YtRequestHelper.moodsAndGenreInfo(params) }
        if (summaries == null) {
            stateLayout.showError()
            return
        }
        (activity.binding.get() as ActivityMoodListBinding).recyclerView.models = models(summaries, "mood", null)
        stateLayout.showContent()
    }

    /**
     * Shows the home feed stored under discover (runs on IO). Empty: the bundled asset ytb is
     * stored there instead, which brings this loader back with it; the network feed (fetchCharts)
     * arrives the same way. Then the user's playlists go to the recent section.
     */
    private suspend fun showHome(feed: String?, fragment: DiscoveryFragment) {
        val cached = MediaMapper.parseMediaModels(feed!!)
        if (cached == null) {
            fragment.requireContext().assets.open("ytb").use { stream ->
                SplashState.firstLaunch = false
                CacheRepository.INSTANCE.discover.postValue(stream.readBytes().decodeToString())
                logEvent("dislocal_IM")
            }
        } else {
            withContext(Dispatchers.Main) { fragment.binding.recyclerView.models = cached }
            SplashState.loadingState.postValue(Status.CONTENT)
            // Still set from this process's start: the feed is the one stored by an earlier run.
            if (SplashState.firstLaunch) logEvent("discache_IM")
        }
        val playlists = AppContainer.playlistDao().loadAll()
        withContext(Dispatchers.Main) { fragment.updatePlaylists(playlists) }
    }

    private fun logEvent(name: String) {
        val bundle = Bundle()
        val deviceId = try {
            Settings.Secure.getString(AppState.requireApplication().contentResolver, "android_id")!!
        } catch (e: Exception) {
            ""
        }
        bundle.putString("device", deviceId)
        EventLogger().logEvent(name, bundle)
    }
}
