/*
 * Builds the charts/discover feed. It fetches visitor data, then runs three concurrent jobs. The
 * first turns the home sections into song and album cards and caches the top song chart. The
 * second builds a header card and one big album per deep-dive playlist. The third adds trending
 * song and album cards. Once all three finish, their lists are interleaved into one result, the
 * count and elapsed time are logged to analytics, and a result of at least ten items is posted to
 * the cache as one delimited string.
 */
package app.bridge

import adconfig.GsonProvider as AppGson
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import app.binding.MediaMapper
import app.coroutine.fetchSongsVariantZero
import app.coroutine.YtRequestHelper
import app.coroutine.fetchSongsVariantOne
import app.polling.AppState
import app.polling.StartupJob
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.AlbumModel
import com.raldeza.player.data.model.BigAlbumModel
import com.raldeza.player.data.model.ChartsHomeHeader
import com.raldeza.player.data.model.PlaylistType
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.model.SongModel
import com.torsanix.innertube.models.AlbumItem
import com.torsanix.innertube.models.ArtistItem
import com.torsanix.innertube.models.PlaylistItem
import com.torsanix.innertube.models.SongItem
import com.torsanix.newapi.model.page.SearchSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import com.google.gson.Gson

suspend fun CoroutineScope.fetchCharts() {
    // Taken before any network call, so the logged "time" covers the whole fetch, including the
    // visitor-data request.
    val startTime = System.currentTimeMillis()
    // Finishes before any job below is started.
    withContext(Dispatchers.IO) { YtRequestHelper.fetchVisitorData() }
    // Started in the caller's scope and never awaited, so fetchCharts can return while this
    // request is still running.
    async {
        YtRequestHelper.fetchVisitorPlayData()
    }
    // Holds ChartsHomeHeader, SongModel, AlbumModel and BigAlbumModel items in display order; the
    // header is added by headersJob before the interleave appends the rest.
    val result = mutableListOf<Any>()
    val songModels: MutableList<SongModel> = mutableListOf<SongModel>()
    val albumModels: MutableList<AlbumModel> = mutableListOf<AlbumModel>()
    val headerModels: MutableList<BigAlbumModel> = mutableListOf<BigAlbumModel>()
    // Trending cards are kept apart so they can be appended after the home cards at 184.
    val innerSongModels: MutableList<SongModel> = mutableListOf<SongModel>()
    val innerAlbumModels: MutableList<AlbumModel> = mutableListOf<AlbumModel>()
    val songsJob: Deferred<Unit> = async {
        val homeSections =
            withContext(Dispatchers.IO) { fetchSongsVariantZero() }
        // The first section whose first item is a song is cached as the "top" chart, whatever its
        // size.
        val firstSection = homeSections.find { it.items.firstOrNull() is SongItem }?.items
        if (firstSection != null) {
            val songEntities = firstSection.mapNotNull { item ->
                if (item is SongItem) {
                    MediaMapper.songToEntity(item, "top")
                } else {
                    null
                }
            }
            CacheRepository.INSTANCE.songChart = GsonProvider.gson.toJson(songEntities)
        }
        // Sections that repeat an earlier title are dropped, keeping the first one.
        val songSections = homeSections.distinctBy { it.title }
        songSections.forEach { cardSection ->
            if (cardSection.items.first() is SongItem) {
                // Song sections with fewer than four items are skipped, while album and playlist
                // sections are kept at any size.
                if (cardSection.items.size >= 4) {
                    val songEntities = cardSection.items.mapNotNull { item ->
                        if (item is SongItem) {
                            MediaMapper.songToEntity(item, "songs")
                        } else {
                            null
                        }
                    }
                    songModels.add(SongModel(songEntities, null, cardSection.title))
                }
            } else if (cardSection.items.first() is AlbumItem) {
                val albumEntities = cardSection.items.mapNotNull { item ->
                    if (item is AlbumItem) {
                        MediaMapper.albumToEntity(item)
                    } else {
                        null
                    }
                }
                albumModels.add(
                    AlbumModel(
                        albumEntities,
                        null,
                        cardSection.title,
                        PlaylistType.album
                    )
                )
            } else if (cardSection.items.first() is PlaylistItem) {
                val albumEntities = cardSection.items.mapNotNull { item ->
                    if (item is PlaylistItem) {
                        MediaMapper.playlistToEntity(item)
                    } else {
                        null
                    }
                }
                albumModels.add(
                    AlbumModel(
                        albumEntities,
                        null,
                        cardSection.title,
                        PlaylistType.playlist
                    )
                )
            }
        }
    }

    // A null summary result ends only this job, so no header card and no big albums are added.
    val headersJob: Deferred<Unit> = async {
        val homeMoods =
            withContext(Dispatchers.IO) {
                YtRequestHelper.chartSummaries(
                )
            }
                ?: return@async
        val homeCard =
            homeMoods.find { it.items.firstOrNull() is ArtistItem }
        // An empty string is used when there is no artist section or its first item has no
        // thumbnail.
        val artist: String = homeCard?.items?.firstOrNull()?.thumbnail ?: ""
        val moreMoods = homeMoods.filter { it.items.firstOrNull() is PlaylistItem }
        // The mood cover is the last item of the shortest playlist section; for example, sections
        // of 6 and 3 items use item 3 of the latter.
        val moods: SearchSummary? = moreMoods.minByOrNull { it.items.size }
        val mood = moods?.items?.lastOrNull()?.thumbnail ?: ""
        result += ChartsHomeHeader(artist, mood)

        // Gathers every playlist item from every playlist section, each of which is later expanded
        // into a big album.
        val deepDiveItems = mutableListOf<SongEntity>()
        for (deepDiveItem in homeMoods) {
            if (deepDiveItem.items.firstOrNull() is PlaylistItem) {
                deepDiveItems += (deepDiveItem.items.mapNotNull { item ->
                    if (item is PlaylistItem) {
                        MediaMapper.playlistToEntity(item)
                    } else {
                        null
                    }
                })
            }
        }
        // All playlist pages are requested concurrently; awaiting them in list order keeps the big
        // albums in section order.
        val deepDiveItemJobs =
            deepDiveItems
                .map { deepDiveItem ->
                    val job = async {
                        bigAlbum(deepDiveItem)
                    }
                    job
                }
        val deepDiveItemAwaits: MutableList<BigAlbumModel?> = mutableListOf()
        deepDiveItemJobs.forEach { job ->
            deepDiveItemAwaits += job.await()
        }
        // Playlists whose page could not be loaded come back null and are dropped here.
        headerModels += deepDiveItemAwaits.filterNotNull()
    }
    val trendingJob: Deferred<Unit> = async {
        val homeTrending =
            withContext(Dispatchers.IO) {
                fetchSongsVariantOne(
                )
            }
        // Same mapping as the home sections, but with no title de-duplication and no playlist
        // branch.
        homeTrending.forEach { cardSection ->
            if (cardSection.items.first() is SongItem) {
                if (cardSection.items.size >= 4) {
                    val songEntities = cardSection.items.mapNotNull { item ->
                        if (item is SongItem) {
                            MediaMapper.songToEntity(item, "songs")
                        } else {
                            null
                        }
                    }
                    innerSongModels.add(SongModel(songEntities, null, cardSection.title))
                }
            } else if (cardSection.items.first() is AlbumItem) {
                val albumEntities = cardSection.items.mapNotNull { item ->
                    if (item is AlbumItem) {
                        MediaMapper.albumToEntity(item)
                    } else {
                        null
                    }
                }
                innerAlbumModels.add(AlbumModel(albumEntities, null, cardSection.title, PlaylistType.album))
            }
        }
    }
    // All three jobs must finish before the shared lists are read below.
    songsJob.join()
    headersJob.await()
    trendingJob.await()

    // Appended after the home sections, so trending cards appear later in the interleave.
    songModels.addAll(innerSongModels)
    albumModels.addAll(innerAlbumModels)

    val songIt = songModels.iterator()
    val albumIt = albumModels.iterator()
    val headerIt = headerModels.iterator()

    // Interleave: two songs in the first round, then one song, one album and one header per round
    var songCount = 2
    // Example: songs S1–S3, album A1 and headers H1–H2 give S1, S2, A1, H1, then S3, H2; the loop
    // ends once all three iterators are exhausted.
    while (songIt.hasNext() || albumIt.hasNext() || headerIt.hasNext()) {
        repeat(songCount) {
            if (songIt.hasNext()) {
                result.add(songIt.next())
            } else {
                // Leaves repeat early when songs run out, so the album and header for this round
                // are still added.
                return@repeat
            }
        }
        songCount = 1
        if (albumIt.hasNext()) result.add(albumIt.next())
        if (headerIt.hasNext()) result.add(headerIt.next())
    }

    try {
        val context: Context = AppState.requireApplication()
        // Falls back to an empty device id if the lookup throws, including when it returns null.
        val androidId = try {
            Settings.Secure.getString(context.contentResolver, "android_id")!!
        } catch (e: Exception) {
            ""
        }
        val bundle = Bundle().apply {
            putString("device", androidId)
            putString("num", result.size.toString())
            // Elapsed milliseconds since startTime.
            putString("time", (System.currentTimeMillis() - startTime).toString())
        }
        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("ytdismodu", bundle)
        Log.i("logEvent", "ytdismodu   " + bundle.toString().replace("Bundle", ""))
    } catch (e : Exception) {
        // Any failure in logging is reported here and does not stop the feed from being posted.
        com.tradplus.ads.base.network.a.y(e, StringBuilder("error: "), "logEvent")
    }

    // With fewer than ten items, nothing is posted and firstLaunch is left unchanged.
    if (result.size >= 10) {
        val json: StringBuilder = StringBuilder()

        // Each item is written as its type name followed by its JSON and the "&&&" separator, e.g.
        // SongModel{...}&&&AlbumModel{...}&&&, so a reader can split on the separator and pick the
        // type from the prefix.
        result.forEach { item ->
            when (item) {
                is ChartsHomeHeader -> {
                    json.append("ChartsHomeHeader")
                    json.append(GsonProvider.gson.toJson(item))
                    json.append("&&&")
                }
                is SongModel -> {
                    json.append("SongModel")
                    json.append(GsonProvider.gson.toJson(item))
                    json.append("&&&")
                }
                is AlbumModel -> {
                    json.append("AlbumModel")
                    json.append(GsonProvider.gson.toJson(item))
                    json.append("&&&")
                }
                is BigAlbumModel -> {
                    json.append("BigAlbumModel")
                    json.append(GsonProvider.gson.toJson(item))
                    json.append("&&&")
                }
            }
        }
        // Cleared only after a feed of at least ten items has been built.
        SplashState.firstLaunch = false

        CacheRepository.INSTANCE.discover.postValue(json.toString())
    }
}

/**
 * Looks up the app's Gson on every access instead of keeping its own instance.
 */
private object GsonProvider {
    val gson: Gson get() = AppGson.getGson()
}

/** A deep-dive playlist as a big album card: its page's songs, title and cover. */
private suspend fun bigAlbum(entity: SongEntity): BigAlbumModel? {
    // Returns null if the entity has no album id or the playlist request returns null.
    val page = YtRequestHelper.playlist(entity.albumId ?: return null) ?: return null
    val list = page.songs.map { MediaMapper.songToEntity(it, "") }
    // Falls back to the entity's own title and cover when the page leaves them empty.
    return BigAlbumModel(entity.albumId, list, page.playlist.title.ifEmpty { entity.title }, page.playlist.thumbnail.ifEmpty { entity.coverUrl })
}

/** The form PollLoop starts: fetches the home feed (kind 2) in the given scope. */
class ChartsFetcher(private val kind: Int, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * The async children in fetchCharts are launched in the given scope, so they run under that
     * scope's job and dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.fetchCharts()
}
