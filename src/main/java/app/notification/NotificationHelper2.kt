/*
 * Builds and enqueues promotional notifications: fourteen numbered pushes drawn from search
 * history, downloads, liked and played songs, cached discovery data and online song searches, plus
 * a daily rotation of four fixed-text pushes. Each show method gathers its songs and loads one
 * cover through loadCoverBitmap. It then wraps a PendingIntent that carries the push number and a
 * song list as extras, and passes a NotificationInfo to buildNotification, whose three RemoteViews
 * go to NotificationHelper.instance.enqueueNotification. After enqueueing, each method stamps its
 * own time field in CacheRepository and returns its push number as a string. When its source data
 * is missing it returns an empty string instead, and many of those paths first log a push_behavior
 * analytics event. The numbered pushes are suspend functions because loadCoverBitmap suspends on
 * image loading.
 */
package app.notification

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.toColorInt
import coil.ImageLoader
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.AlbumDetail
import com.raldeza.player.data.model.AlbumModel
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.SongList
import app.data.AppContainer
import com.raldeza.player.ui.act.AlbumDetailActivity
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity
import com.raldeza.player.ui.act.HomeActivity
import com.raldeza.player.ui.act.LikedListActivity
import com.raldeza.player.ui.act.OfflineActivity
import com.wavemusicplayer.app.R
import com.torsanix.innertube.models.SongItem
import com.torsanix.newapi.model.body.SearchType
import kotlinx.coroutines.Job
import app.polling.AppState
import app.coroutine.YtRequestHelper
import app.binding.MediaMapper
import app.bridge.CacheRepository.INSTANCE as CacheRepository
import app.download.DownloadController
import app.util2.AppUtils
import notification.NotificationHelper
import notification.NotificationPayload
import java.text.DecimalFormat
import kotlin.random.Random

/**
 * Holds no state of its own apart from the two fields below. Every push reads its inputs at call
 * time from CacheRepository, DownloadController, the playlist DAO or a YtRequestHelper search, and
 * many of them shuffle or pick at random, so two calls of the same push can feature different
 * songs.
 */
object NotificationHelper2 {

    @JvmField
    var notifyHelper: Job? = null

    /** Completed after each round of pushNotification, whether a push was shown or not. */
    @JvmField
    var callback: kotlinx.coroutines.CompletableDeferred<Any?>? = null

    // The push order in unnamed.CoroutineTask names the pushes by number (notify.NotificationPusher).
    suspend fun notify1(): String = showNewMusicNotification()
    /**
     * Each notifyN delegates to one show method and passes its result through unchanged: the push
     * number as a string, or an empty string when that method found nothing to show.
     */
    suspend fun notify2(): String = showRandomSongNotification()
    suspend fun notify3(): String = showRecentSongsNotification()
    suspend fun notify4(): String = showAlbumNotification()
    suspend fun notify5(): String = showSearchAgainNotification()
    suspend fun notify6(): String = showLatestSongNotification()
    suspend fun notify7(): String = showOfflineSongsNotification()
    suspend fun notify8(): String = showLikedSongsNotification()
    suspend fun notify9(): String = showPlaylistNotification()
    suspend fun notify10(): String = showTopArtistNotification()
    suspend fun notify11(): String = showLibraryArtistNotification()
    suspend fun notify12(): String = showFavoriteArtistNotification()
    suspend fun notify13(): String = showSearchRecommendNotification()
    suspend fun notify14(): String = showLibraryNotification()

    /** Push 1: what is new today, opening the Discovery tab. */
    suspend fun showNewMusicNotification(): String {
        // Request code 1 matches the push number. Android does not compare extras when it matches
        // PendingIntents, so distinct request codes keep the pushes' intents apart.
        val pi = PendingIntent.getActivity(
            AppState.requireApplication(),
            1,
            Intent(AppState.requireApplication(), HomeActivity::class.java).apply {
                // HomeActivity receives the push number under notification. This push and push 14
                // send the same extras except for the notificationBar value.
                putExtra("notification", 1)
                putExtra("notificationBar", 10000)
            },
            AppUtils.getPendingIntentFlags()
        )!!
        // Uses fixed strings and the bundled notice4 drawable, so no cover is loaded and this push
        // never returns empty.
        NotificationHelper.instance.enqueueNotification(
            buildNotification(
                NotificationInfo(
                    title = getString(R.string.notice7_title),
                    content = getString(R.string.notice7_content),
                    iconId = R.drawable.notice4,
                    pendingIntent = pi
                )))
        // Push 1 stamps notifyH2ShowTime. The time field written by each push is fixed per method,
        // and its name does not follow the push number.
        CacheRepository.notifyH2ShowTime = System.currentTimeMillis()
        return "1"
    }

    /** Push 5: search the last query again; nothing to show without a search history. */
    suspend fun showSearchAgainNotification(): String {
        // Only the first entry of searchRecords is used. The safe cast gives null when the value
        // is not a List, and an empty list or a null first entry also gives null. All of these
        // cases return empty without any analytics event.
        val query = (CacheRepository.searchRecords.value as? List<*>)?.firstOrNull()?.toString()
        if (query.isNullOrEmpty()) {
            return ""
        }
        val pi = PendingIntent.getActivity(
            AppState.requireApplication(),
            5,
            Intent(AppState.requireApplication(), com.raldeza.player.ui.act.SearchActivity::class.java).apply {
                putExtra("notification", 5)
                // The query is sent under the extra query and is also formatted into the notice11
                // title below.
                putExtra("query", query)
            },
            AppUtils.getPendingIntentFlags()
        )!!
        NotificationHelper.instance.enqueueNotification(
            buildNotification(
                NotificationInfo(
                    title = AppState.requireApplication().getString(R.string.notice11_title, query),
                    content = getString(R.string.notice11_content),
                    iconId = R.drawable.notice4,
                    pendingIntent = pi
                )))
        // Push 5 stamps notify2ShowTime.
        CacheRepository.notify2ShowTime = System.currentTimeMillis()
        return "5"
    }

    /** Push 14: the user's library (saved and downloaded music), opening the Library tab. */
    suspend fun showLibraryNotification(): String {
        // Same target and extras as push 1, but with request code 14 and notificationBar 10002.
        val pi = PendingIntent.getActivity(
            AppState.requireApplication(),
            14,
            Intent(AppState.requireApplication(), HomeActivity::class.java).apply {
                putExtra("notification", 14)
                putExtra("notificationBar", 10002)
            },
            AppUtils.getPendingIntentFlags()
        )!!
        NotificationHelper.instance.enqueueNotification(
            buildNotification(
                NotificationInfo(
                    title = getString(R.string.notify14_title),
                    content = getString(R.string.notify14_content),
                    iconId = R.drawable.notice4,
                    pendingIntent = pi
                )))
        // Push 14 stamps notify11ShowTime.
        CacheRepository.notify11ShowTime = System.currentTimeMillis()
        return "14"
    }

    /**
     * Push 10 picks the artist with the most downloaded songs, searches online for songs by that
     * artist and features one random result.
     */
    suspend fun showTopArtistNotification(): String {
        // Shuffling before groupBy makes ties random. groupBy keeps keys in first-seen order and
        // maxByOrNull returns the first largest group, so downloads by A, A, B give A, while one
        // song each by A and B gives whichever comes first after the shuffle. A null or empty
        // download list gives a null name.
        val name = (DownloadController.downloadedSongs.value as List<com.raldeza.player.data.model.SongEntity>?)?.shuffled()?.groupBy { it.artistName }?.maxByOrNull { it.value.size }?.key
        // A null or empty artist name skips the push. The skip is recorded as push_behavior with
        // number 10.
        if (name.isNullOrEmpty()){
            try {
                val bundle = Bundle()
                // If reading ANDROID_ID throws, it falls back to an empty string so the event is
                // still sent. The outer try keeps any analytics or logging failure from blocking
                // the empty return.
                val uuid = try {
                    android.provider.Settings.Secure.getString(
                        AppState.requireApplication().contentResolver,
                        android.provider.Settings.Secure.ANDROID_ID
                    )!!
                } catch (e: Exception) {
                    ""
                }
                bundle.putString("device", uuid)
                bundle.putInt("number", 10)

                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("push_behavior", bundle)
                // The log line is the bundle's toString output with the word Bundle removed.
                val bundleInfo = bundle.toString().replace("Bundle","")
                Log.i("logEvent","push_behavior   $bundleInfo")
            } catch (e: Exception) {
                Log.i("logEvent","error: $e")
            }

            return ""
        }

        // The artist name is the search text, with an empty third argument. Each result item is
        // cast to SongItem, which throws for any other item type, and is mapped with the source
        // tag notification10.
        val res = YtRequestHelper.searchByType(name, SearchType.Song,"")
        val songList = res?.items?.map { MediaMapper.songToEntity(it as SongItem, "notification10") }
        // A null response or an empty result returns empty here without an analytics event, unlike
        // the empty-artist case above.
        val song = songList?.randomOrNull() ?: return ""
        // index is the first position holding the picked song's mediaId, so with duplicate ids it
        // points at the first copy.
        val index = songList?.indexOfFirst { song.mediaId == it.mediaId }
        val title = AppState.requireApplication().getString(R.string.notice16_title,name)
        // The content is only the song title in corner brackets, for example 《Title》.
        val content = "《${song.title}》"
        val picUrl = song.coverUrl
        // Null when the cover fails to load. buildNotification then leaves the icon view as the
        // layout defines it.
        val bitmap = loadCoverBitmap(picUrl)

        val pi = PendingIntent.getActivity(
            AppState.requireApplication(),
            10,
            Intent(AppState.requireApplication(), HomeActivity::class.java).apply {
                putExtra("notification", 10)
                // The full mapped result list, not only the picked song, is sent under data
                // alongside index.
                putExtra("index",index)
                songList?.let {
                    putExtra("data",SongList(it))
                }
                              },
            AppUtils.getPendingIntentFlags()
        )!!

        NotificationHelper.instance.enqueueNotification(
            buildNotification(
            NotificationInfo(
                title = title,
                content = content,
                pendingIntent = pi,
                bitmap = bitmap
            )))
        // Push 10 stamps notify7ShowTime.
        CacheRepository.notify7ShowTime = System.currentTimeMillis()

        return "10"
    }

    /**
     * Push 11 follows the same flow as push 10. The difference is that the artist is the one with
     * the most songs in the liked playlist; the skip is logged as number 11, and results are
     * tagged notification11.
     */
    suspend fun showLibraryArtistNotification():String{
        val songList = AppContainer.playlistDao().getLikedPlaylist().songs
        // Same tie rule as push 10: after the shuffle, the first largest artist group wins. An
        // empty liked playlist gives a null name.
        val name = songList.shuffled().groupBy { it.artistName }.maxByOrNull { it.value.size }?.key
        if (name.isNullOrEmpty()){
            try {
                val bundle = Bundle()
                val uuid = try {
                    android.provider.Settings.Secure.getString(
                        AppState.requireApplication().contentResolver,
                        android.provider.Settings.Secure.ANDROID_ID
                    )!!
                } catch (e: Exception) {
                    ""
                }
                bundle.putString("device", uuid)
                bundle.putInt("number", 11)

                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("push_behavior", bundle)
                val bundleInfo = bundle.toString().replace("Bundle", "")
                Log.i("logEvent", "push_behavior   $bundleInfo")
            } catch (e: Exception) {
                Log.i("logEvent", "error: $e")
            }

            return ""
        }
        val res = YtRequestHelper.searchByType(name, SearchType.Song,"")
        val songEntityList = res?.items?.map { MediaMapper.songToEntity(it as SongItem, "notification11") }
        // A null response or no results returns empty without an analytics event.
        val song = songEntityList?.randomOrNull() ?: return ""
        val index = songEntityList?.indexOfFirst { song.mediaId == it.mediaId }
        val title = AppState.requireApplication().getString(R.string.notice17_title,name)
        val content = "《${song.title}》"
        val picUrl = song.coverUrl
        val bitmap = loadCoverBitmap(picUrl)

        val pi = PendingIntent.getActivity(
            AppState.requireApplication(),
            11,
            Intent(AppState.requireApplication(), HomeActivity::class.java).apply {
                putExtra("notification", 11)
                putExtra("index",index)
                songEntityList?.let {
                    putExtra("data",SongList(it))
                }
            },
            AppUtils.getPendingIntentFlags()
        )!!

        NotificationHelper.instance.enqueueNotification(
            buildNotification(
                NotificationInfo(
                    title = title,
                    content = content,
                    pendingIntent = pi,
                    bitmap = bitmap
                )))
        // Push 11 stamps notify8ShowTime.
        CacheRepository.notify8ShowTime = System.currentTimeMillis()
        return "11"
    }

    /**
     * Push 12 features a song by the artist who appears most often in the played-songs history,
     * using only local data and no search.
     */
    suspend fun showFavoriteArtistNotification():String{
        // The cast assumes parseSongs yields SongEntity items. An empty history logs push_behavior
        // with number 12 and returns empty.
        val songList = AppUtils.parseSongs(CacheRepository.playedSongs) as List<com.raldeza.player.data.model.SongEntity>
        if (songList.isEmpty()){
            try {
                val bundle = Bundle()
                val uuid = try {
                    android.provider.Settings.Secure.getString(
                        AppState.requireApplication().contentResolver,
                        android.provider.Settings.Secure.ANDROID_ID
                    )!!
                } catch (e: Exception) {
                    ""
                }
                bundle.putString("device", uuid)
                bundle.putInt("number", 12)

                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("push_behavior", bundle)
                val bundleInfo = bundle.toString().replace("Bundle", "")
                Log.i("logEvent", "push_behavior   $bundleInfo")
            } catch (e: Exception) {
                Log.i("logEvent", "error: $e")
            }

            return ""
        }

        // 按歌手姓名分组并统计每个歌手拥有的歌曲数量
        val albumSongs = songList.groupBy { it.artistName }.maxByOrNull { it.value.size }?.value
        // The list is non-empty at this point, so the largest group has at least one song and a
        // song is always picked, although the code still treats it as nullable.
        val song = albumSongs?.randomOrNull()

        // A random value in [1.1, 1.9) is formatted with at most one decimal, using the default
        // locale's separator. For example, 1.46 becomes 1.5 and 1.8 stays 1.8.
        val highNumber = DecimalFormat("#.#").format(Random.nextDouble(1.1,1.9))

        val index = albumSongs?.indexOfFirst { song?.mediaId == it.mediaId }
        val title = AppState.requireApplication().getString(R.string.notify12_title,song?.artistName)
        // The content argument joins the title and the figure, for example 《Title》-1.5k, and is
        // passed into notify12_content.
        val content = AppState.requireApplication().getString(R.string.notify12_content,"《${song?.title}》-${highNumber}k")

        val picUrl = song?.coverUrl
        val bitmap = loadCoverBitmap(picUrl)

        val pi = PendingIntent.getActivity(
            AppState.requireApplication(),
            12,
            Intent(AppState.requireApplication(), HomeActivity::class.java).apply {
                putExtra("notification", 12)
                putExtra("index",index)
                // Only the chosen artist's songs are sent as data, so index is a position within
                // that group.
                albumSongs?.let {
                    putExtra("data",SongList(it))
                }
            },
            AppUtils.getPendingIntentFlags()
        )!!

        NotificationHelper.instance.enqueueNotification(
            buildNotification(
                NotificationInfo(
                    title = title,
                    content = content,
                    pendingIntent = pi,
                    bitmap = bitmap
                )))
        // Push 12 stamps notify9ShowTime.
        CacheRepository.notify9ShowTime = System.currentTimeMillis()
        return "12"
    }

    /**
     * Push 13 searches online with the cached searchPlayedArtist text and features a random song
     * from the results.
     */
    suspend fun showSearchRecommendNotification():String{
        val name = CacheRepository.searchPlayedArtist
        // The cached name is passed as it is, with no emptiness check before the search.
        val res = YtRequestHelper.searchByType(name, SearchType.Song,"")
        // A null response or an empty item list logs push_behavior with number 13 and returns
        // empty. Past this point the list is non-empty, which keeps random() below from throwing.
        if (res == null || res.items.isEmpty()){
            try {
                val bundle = Bundle()
                val uuid = try {
                    android.provider.Settings.Secure.getString(
                        AppState.requireApplication().contentResolver,
                        android.provider.Settings.Secure.ANDROID_ID
                    )!!
                } catch (e: Exception) {
                    ""
                }
                bundle.putString("device", uuid)
                bundle.putInt("number", 13)

                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("push_behavior", bundle)
                val bundleInfo = bundle.toString().replace("Bundle", "")
                Log.i("logEvent", "push_behavior   $bundleInfo")
            } catch (e: Exception) {
                Log.i("logEvent", "error: $e")
            }
            return ""
        }
        val songList = res.items.map { MediaMapper.songToEntity(it as SongItem, "notification13") }
        val song = songList.random()

        val index = songList.indexOfFirst { song.mediaId == it.mediaId }
        val title = getString(R.string.notify13_title)
        // The content shows both title and artist, for example 《Title》- Artist.
        val content = "《${song.title}》- ${song.artistName}"

        val picUrl = song.coverUrl
        val bitmap = loadCoverBitmap(picUrl)

        val pi = PendingIntent.getActivity(
            AppState.requireApplication(),
            13,
            Intent(AppState.requireApplication(), HomeActivity::class.java).apply {
                putExtra("notification", 13)
                putExtra("index",index)
                // The full result list is always sent here, because songList cannot be null after
                // the check above.
                putExtra("data",SongList(songList))
            },
            AppUtils.getPendingIntentFlags()
        )!!

        NotificationHelper.instance.enqueueNotification(
            buildNotification(
                NotificationInfo(
                    title = title,
                    content = content,
                    pendingIntent = pi,
                    bitmap = bitmap
                )))
        // Push 13 stamps notify10ShowTime.
        CacheRepository.notify10ShowTime = System.currentTimeMillis()
        return "13"
    }

    /**
     * Push 2 uses a fixed title and a random figure in the content. Its payload is up to three
     * random songs from the played history.
     */
    suspend fun showRandomSongNotification():String{
        val title = AppState.requireApplication().getString(R.string.notice6_title)
        val random = Random.nextDouble(1.1, 1.7)
        // The random value in [1.1, 1.7) is rounded to one decimal with the default locale, so
        // 1.34 gives 1.3.
        val content = AppState.requireApplication().getString(R.string.notice6_content,String.format("%.1f",random))

        // A null song list still shows the push and returns 2. In that case there is no cover and
        // no data extra.
        val songList = MediaMapper.parseSongList(CacheRepository.playedSongs)
        // 从 offlineSong 随机取一些歌曲
        val albumSongs = songList?.shuffled()?.take(3)
        val song = albumSongs?.firstOrNull()
        val picUrl = song?.coverUrl
        val bitmap = loadCoverBitmap(picUrl)

        val pi = PendingIntent.getActivity(
            AppState.requireApplication(),
            2,
            Intent(AppState.requireApplication(), HomeActivity::class.java).apply {
                putExtra("notification", 2)
                albumSongs?.let {
                    putExtra("data",SongList(it))
                }
                              },
            AppUtils.getPendingIntentFlags()
        )!!

        NotificationHelper.instance.enqueueNotification(
            buildNotification(
            NotificationInfo(
                title = title,
                content = content,
                pendingIntent = pi,
                bitmap = bitmap
            )))
        // Push 2 stamps notifyH3ShowTime.
        CacheRepository.notifyH3ShowTime = System.currentTimeMillis()

        return "2"
    }

    /**
     * Push 3 follows the same flow as push 2, with up to five random played songs and fixed
     * content text.
     */
    suspend fun showRecentSongsNotification():String{
        val title = AppState.requireApplication().getString(R.string.notice9_title)
        val content = getString(R.string.notice9_content)
        val songList = MediaMapper.parseSongList(CacheRepository.playedSongs)
        // 从 offlineSong 随机取一些歌曲
        val albumSongs = songList?.shuffled()?.take(5)
        val song = albumSongs?.firstOrNull()
        val picUrl = song?.coverUrl
        val bitmap = loadCoverBitmap(picUrl)

        val pi = PendingIntent.getActivity(
            AppState.requireApplication(),
            3,
            Intent(AppState.requireApplication(), HomeActivity::class.java).apply {
                putExtra("notification", 3)
                albumSongs?.let {
                    putExtra("data",SongList(it))
                }
            },
            AppUtils.getPendingIntentFlags()
        )!!

        NotificationHelper.instance.enqueueNotification(
            buildNotification(
                NotificationInfo(
                    title = title,
                    content = content,
                    pendingIntent = pi,
                    bitmap = bitmap
                )))
        // Push 3 stamps notifyH4ShowTime.
        CacheRepository.notifyH4ShowTime = System.currentTimeMillis()
        return "3"
    }

    /**
     * Push 4 opens the first album found in the cached discovery data.
     */
    suspend fun showAlbumNotification():String{
        val title = AppState.requireApplication().getString(R.string.notice10_title)
        val content = getString(R.string.notice10_content)
        // The cached discover value must be a String or null, since the cast throws for any other
        // type. A null value, or a parse result with no AlbumModel, returns empty without an
        // analytics event.
        val albumList = (CacheRepository.discover.value as String?)?.let { MediaMapper.parseMediaModels(it) } ?: return ""

        val playlist = albumList.filterIsInstance<AlbumModel>().firstOrNull() ?: return ""

        val albumSongs = playlist.list
        // The album's first song supplies the cover and the AlbumDetail fields. If the album has
        // no songs, its id, title and cover are sent as empty strings and no cover is loaded.
        val song = albumSongs.firstOrNull()
        val picUrl = song?.coverUrl
        val bitmap = loadCoverBitmap(picUrl)

        val intent = Intent(AppState.requireApplication(), AlbumDetailActivity::class.java).apply {
            putExtra("notification", 4)
            // AlbumDetail takes the first song's albumId and title, the first song's cover URL,
            // and the playlistType of the album model.
            putExtra("data",AlbumDetail(song?.albumId?:"",song?.title?:"",song?.coverUrl?:"",playlist.playlistType))
        }
        // addParentStack adds the parent activities declared for AlbumDetailActivity in the
        // manifest. Back navigation after the tap therefore goes through those parents.
        val stackBuilder = TaskStackBuilder.create(AppState.requireApplication()).apply {
            addParentStack(AlbumDetailActivity::class.java)
            addNextIntent(intent)
        }
        // The stack's PendingIntent uses request code 4 and the flags from AppUtils.
        val pi = stackBuilder.getPendingIntent(4, AppUtils.getPendingIntentFlags())!!

        NotificationHelper.instance.enqueueNotification(
            buildNotification(
                NotificationInfo(
                    title = title,
                    content = content,
                    pendingIntent = pi,
                    bitmap = bitmap
                )))
        // Push 4 stamps notify1ShowTime.
        CacheRepository.notify1ShowTime = System.currentTimeMillis()
        return "4"
    }

    /**
     * Push 6 uses fixed text and the last played song's cover, and sends no song data. It is shown
     * even when lastPlaySong is null, in which case it has no cover.
     */
    suspend fun showLatestSongNotification():String{
        val title = AppState.requireApplication().getString(R.string.notice12_title)
        val content = getString(R.string.notice12_content)
        val song = CacheRepository.lastPlaySong
        val picUrl = song?.coverUrl
        val bitmap = loadCoverBitmap(picUrl)

        val pi = PendingIntent.getActivity(
            AppState.requireApplication(),
            6,
            Intent(AppState.requireApplication(), HomeActivity::class.java).apply {
                putExtra("notification", 6)

            },
            AppUtils.getPendingIntentFlags()
        )!!

        NotificationHelper.instance.enqueueNotification(
            buildNotification(
                NotificationInfo(
                    title = title,
                    content = content,
                    pendingIntent = pi,
                    bitmap = bitmap
                )))
        // Push 6 stamps notify3ShowTime.
        CacheRepository.notify3ShowTime = System.currentTimeMillis()
        return "6"
    }

    /**
     * Push 7 promotes downloaded songs that are not yet listed in downloadedPlayedIds.
     */
    suspend fun showOfflineSongsNotification():String{

        // Downloads whose mediaId is in downloadedPlayedIds are left out. A null download list, or
        // nothing left after the filter, logs push_behavior with number 7 and returns empty.
        val songList = (DownloadController.downloadedSongs.value as List<com.raldeza.player.data.model.SongEntity>?)?.filter { !CacheRepository.downloadedPlayedIds.contains(it.mediaId) }
        if (songList.isNullOrEmpty()){
            try {
                val bundle = Bundle()
                val uuid = try {
                    android.provider.Settings.Secure.getString(
                        AppState.requireApplication().contentResolver,
                        android.provider.Settings.Secure.ANDROID_ID
                    )!!
                } catch (e: Exception) {
                    ""
                }
                bundle.putString("device", uuid)
                bundle.putInt("number", 7)

                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("push_behavior", bundle)
                val bundleInfo = bundle.toString().replace("Bundle", "")
                Log.i("logEvent", "push_behavior   $bundleInfo")
            } catch (e: Exception) {
                Log.i("logEvent", "error: $e")
            }
            return ""
        }
        // The title counts all remaining downloads, so 12 unplayed downloads put 12 into
        // notice13_title, while the content names at most three of them.
        val title = AppState.requireApplication().getString(R.string.notice13_title,songList.size)
        val albumSongs = songList.shuffled().take(3)
        // Titles are joined without separators, for example 《A》《B》《C》. With fewer than three
        // songs, fewer titles appear.
        val content = albumSongs.joinToString("") { "《" + it.title + "》" }
        val song = albumSongs.getOrNull(0)
        val picUrl = song?.coverUrl
        val bitmap = loadCoverBitmap(picUrl)

        val intent = Intent(AppState.requireApplication(), OfflineActivity::class.java).apply {
            putExtra("notification", 7)
            // The full filtered list is sent in download order, not the three shuffled picks named
            // in the text.
            putExtra("data",SongList(songList))
        }
        val stackBuilder = TaskStackBuilder.create(AppState.requireApplication()).apply {
            addParentStack(OfflineActivity::class.java)
            addNextIntent(intent)
        }
        val pi = stackBuilder.getPendingIntent(7, AppUtils.getPendingIntentFlags())!!

        NotificationHelper.instance.enqueueNotification(
            buildNotification(
                NotificationInfo(
                    title = title,
                    content = content,
                    pendingIntent = pi,
                    bitmap = bitmap
                )))
        // Push 7 stamps notify4ShowTime.
        CacheRepository.notify4ShowTime = System.currentTimeMillis()
        return "7"
    }

    /**
     * Push 8 promotes liked songs whose mediaId is not in likedPlayedIds.
     */
    suspend fun showLikedSongsNotification():String{
        val songList = AppContainer.playlistDao().getLikedPlaylist().songs.filter {
            !CacheRepository.likedPlayedIds.contains(it.mediaId)
        }

        // The whole remaining list is shuffled. Its first song gives the cover, and the same
        // shuffled order is sent as data.
        val albumSongEntity = songList.shuffled()
        // An empty result logs push_behavior with number 8 and returns empty.
        if (albumSongEntity.isEmpty()) {
            try {
                val bundle = Bundle()
                val uuid = try {
                    android.provider.Settings.Secure.getString(
                        AppState.requireApplication().contentResolver,
                        android.provider.Settings.Secure.ANDROID_ID
                    )!!
                } catch (e: Exception) {
                    ""
                }
                bundle.putString("device", uuid)
                bundle.putInt("number", 8)

                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("push_behavior", bundle)
                val bundleInfo = bundle.toString().replace("Bundle", "")
                Log.i("logEvent", "push_behavior   $bundleInfo")
            } catch (e: Exception) {
                Log.i("logEvent", "error: $e")
            }
            return ""
        }
        // The title receives the count of remaining liked songs, for example 5 when five are left.
        val title = AppState.requireApplication().getString(R.string.notice14_title,albumSongEntity.size)
        val content = AppState.requireApplication().getString(R.string.notice14_content)
        val song = albumSongEntity.firstOrNull()
        val picUrl = song?.coverUrl
        val bitmap = loadCoverBitmap(picUrl)

        val intent = Intent(AppState.requireApplication(), LikedListActivity::class.java).apply {
            putExtra("notification", 8)
            putExtra("data",SongList(albumSongEntity))
        }
        val stackBuilder = TaskStackBuilder.create(AppState.requireApplication()).apply {
            addParentStack(LikedListActivity::class.java)
            addNextIntent(intent)
        }
        val pi = stackBuilder.getPendingIntent(8, AppUtils.getPendingIntentFlags())!!

        NotificationHelper.instance.enqueueNotification(
            buildNotification(
                NotificationInfo(
                    title = title,
                    content = content,
                    pendingIntent = pi,
                    bitmap = bitmap
                )))
        // Push 8 stamps notify5ShowTime.
        CacheRepository.notify5ShowTime = System.currentTimeMillis()
        return "8"
    }

    /**
     * Push 9 reopens the most recently clicked song inside the liked list, the offline list or a
     * custom playlist.
     */
    suspend fun showPlaylistNotification():String{

        // 格式为 类型或歌单id+歌曲mediaId，类型 1 是收藏，2 是离线
        val id = CacheRepository.recentClickedTypeId
        // An empty recentClickedTypeId logs push_behavior with number 9 and returns empty.
        if (id.isEmpty()){
            try {
                val bundle = Bundle()
                val uuid = try {
                    android.provider.Settings.Secure.getString(
                        AppState.requireApplication().contentResolver,
                        android.provider.Settings.Secure.ANDROID_ID
                    )!!
                } catch (e: Exception) {
                    ""
                }
                bundle.putString("device", uuid)
                bundle.putInt("number", 9)

                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("push_behavior", bundle)
                val bundleInfo = bundle.toString().replace("Bundle", "")
                Log.i("logEvent", "push_behavior   $bundleInfo")
            } catch (e: Exception) {
                Log.i("logEvent", "error: $e")
            }
            return ""
        }
        // The value is split on plus. The first part selects the source and the last part is the
        // media id, so 1+abc reads liked songs, 2+abc reads downloads, and 37+abc reads playlist
        // 37 from the DAO.
        val type = id.split("+").firstOrNull() ?: "1"
        val mediaId = id.split("+").lastOrNull() ?: ""
        // Any type other than 1 or 2 is looked up as a playlist id. A missing playlist gives a
        // null list.
        val songList = when (type) {
            "1" -> AppContainer.playlistDao().getLikedPlaylist().songs
            "2" -> DownloadController.downloadedSongs.value as List<com.raldeza.player.data.model.SongEntity>?
            else -> {
                val playList = AppContainer.playlistDao().getPlaylist(type)
                playList?.songs
            }
        }
        // When the media id is not in the list, song is null and no cover is loaded. index is then
        // -1, or null when there is no list at all.
        val song = songList?.firstOrNull { it.mediaId == mediaId }

        val index = songList?.indexOfFirst {
            it.mediaId == mediaId
        }
        val title = AppState.requireApplication().getString(R.string.notice15_title)
        val content = "《${song?.title}》- ${song?.artistName}"

        val picUrl = song?.coverUrl

        val bitmap = loadCoverBitmap(picUrl)

        // The target activity follows the same type. The same class is used for the back stack, so
        // back navigation goes through that activity's declared parents.
        val cls = when {
            type == "1" -> LikedListActivity::class.java
            type == "2" -> OfflineActivity::class.java
            else ->  CustomPlaylistDetailActivity::class.java
        }

        val intent = Intent(AppState.requireApplication(), cls).apply {
            putExtra("notification", 9)
            putExtra("index",index)
            // CustomPlaylist carries the type string for every target, including types 1 and 2.
            putExtra("playlist",CustomPlaylist(type))
            songList?.let {
                putExtra("data",SongList(it))
            }
        }
        val stackBuilder = TaskStackBuilder.create(AppState.requireApplication()).apply {
            addParentStack(cls)
            addNextIntent(intent)
        }
        val pi = stackBuilder.getPendingIntent(9, AppUtils.getPendingIntentFlags())!!

        NotificationHelper.instance.enqueueNotification(
            buildNotification(
                NotificationInfo(
                    title = title,
                    content = content,
                    pendingIntent = pi,
                    bitmap = bitmap
                )))
        // Push 9 stamps notify6ShowTime.
        CacheRepository.notify6ShowTime = System.currentTimeMillis()
        return "9"
    }


    /**
     * Builds one RemoteViews per layout from the same NotificationInfo and packs them, with an
     * icon index and an accent color, into a NotificationPayload. It posts nothing itself; callers
     * pass the result to enqueueNotification.
     */
    fun buildNotification(notificationInfo: NotificationInfo): NotificationPayload {
        val context = AppState.requireApplication()
        // 定义要遍历的layoutId列表
        val remoteViewsList = listOf(R.layout.layout_custom_small, R.layout.layout_custom_large, R.layout.layout_custom_headsup
        )

        // 创建一个与layoutId列表长度相同的RemoteViews列表
        val remoteViewsList1 = remoteViewsList.mapIndexed { index, layoutId ->
            // 创建自定义布局
            val remoteViews = RemoteViews(context.packageName, layoutId)

            // 检查用户当前的模式是否为深色模式
            val nightMode = AppState.requireApplication().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            // In light mode no text color is set, so each layout keeps its own colors. The night
            // check runs once per layout but gives the same answer each time.
            val isDarkMode = nightMode == Configuration.UI_MODE_NIGHT_YES

            if (isDarkMode) {
                // 如果是深色模式，将文本颜色设置为白色
                remoteViews.setTextColor(R.id.tv_title, "#FFFFFF".toColorInt())
                if(index == 1) { //只有大布局有内容文本
                    remoteViews.setTextColor(R.id.tv_content, "#CCCCCC".toColorInt())
                }
            }
            remoteViews.setTextViewText(R.id.tv_title, notificationInfo.title)
            if(index == 1) { //只有大布局有内容文本
                remoteViews.setTextViewText(R.id.tv_content, notificationInfo.content)
            }
            // The bitmap is applied first and iconId after it, so when both are set the drawable
            // resource replaces the cover. Each caller in this object passes only one of the two.
            notificationInfo.bitmap?.let { bitmap ->
                remoteViews.setImageViewBitmap(R.id.iv_icon, bitmap)
            }
            notificationInfo.iconId?.let { resId ->
                remoteViews.setImageViewResource(R.id.iv_icon, resId)
            }
            // In all three layouts the root view R.id.layout_custom carries the tap PendingIntent.
            remoteViews.setOnClickPendingIntent(R.id.layout_custom, notificationInfo.pendingIntent)

            remoteViews
        }
        // iconIndex is 1 when the manufacturer, or failing that the brand, contains the vendor
        // name checked below. It is 3 otherwise, including when reading the Build fields throws.
        var iconIndex = 3 // 获取设备制造商
        try {
            var isSamsung = Build.MANUFACTURER.lowercase().contains("samsung")
            if (!isSamsung) { // 检查品牌名称
                isSamsung = Build.BRAND.lowercase().contains("samsung")
            }
            iconIndex = if (isSamsung) 1 else 3
        }catch (e:Exception){

        }

        // The arguments are positional: icon index, the accent color parsed from #F126B8, then the
        // small, large and heads-up views.
        return NotificationPayload(
            iconIndex,
            "#F126B8".toColorInt(),
            remoteViewsList1[0],
            remoteViewsList1[1],
            remoteViewsList1[2],
        )
    }

    /**
     * Loads a cover into a rounded square bitmap with Coil, or returns null.
     */
    suspend fun loadCoverBitmap(picUrl: String?): Bitmap? {
        val context = AppState.requireApplication()
        // A new ImageLoader is built on every call.
        val imageLoader = ImageLoader(context)

        // 创建ImageRequest
        val request = ImageRequest.Builder(context)
            .data(picUrl)
            .size(56.px)
            .scale(Scale.FILL)
            .transformations(RoundedCornersTransformation(9.px.toFloat())).build()

        // execute suspends until the request finishes. No error drawable is configured, so a
        // failed request or a null URL gives a null drawable and the method returns null.
        val loadResult = imageLoader.execute(request)
        // 处理加载结果
        //请求成功: 返回Drawable图片
        val drawable = loadResult.drawable

        // toBitmap from core-ktx converts the drawable at its intrinsic size.
        return  drawable?.toBitmap()
    }

    /**
     * Runs the daily rotation of four fixed-text pushes. It is not a suspend function because it
     * loads no image.
     */
    fun showDailyNotification() {

        // When shouldForceAds returns true, nothing is shown, stamped or logged to analytics.
        if (AppState.shouldForceAds()){
            Log.e("logEvent notification","organic")
            return
        }

        var title = AppState.requireApplication().getString(R.string.notify_h1_title)
        var content = AppState.requireApplication().getString(R.string.notify_h1_content)
        var id = -1
        // The first branch whose time field is not isAfterToday wins, checked in the order 16, 17,
        // 18, 19. When all four are isAfterToday, the method returns without showing anything.
        when {
            !CacheRepository.notify13ShowTime.isAfterToday -> {
                title = getString(R.string.notify_h1_title)
                content = getString(R.string.notify_h1_content)
                id = 16
            }

            !CacheRepository.notify14ShowTime.isAfterToday -> {
                title = getString(R.string.notify_h2_title)
                content = getString(R.string.notify_h2_content)
                id = 17
            }

            !CacheRepository.notifyAdShowTime.isAfterToday -> {
                title = getString(R.string.notify_h3_title)
                content = getString(R.string.notify_h3_content)
                id = 18
            }


            !CacheRepository.notifyH1ShowTime.isAfterToday -> {
                title = getString(R.string.notify_h4_title)
                content = getString(R.string.notify_h4_content)
                id = 19
            }

            else -> return
        }

        // Only the id is sent as an extra, and the same id is the PendingIntent request code.
        val intent = Intent(AppState.requireApplication(), HomeActivity::class.java).apply {
            putExtra("notification", id)
        }
        val pi = PendingIntent.getActivity(AppState.requireApplication(), id, intent, AppUtils.getPendingIntentFlags())!!

        NotificationHelper.instance.enqueueNotification(
            buildNotification(
            NotificationInfo(
                title = title,
                content = content,
                iconId = R.drawable.notice4,
                pendingIntent = pi)
            ))
        // The time field stamped is the one whose check chose the branch, for example id 17 writes
        // notify14ShowTime. A later call moves to the next branch only once isAfterToday holds for
        // that stamp.
        val time = System.currentTimeMillis()
        when (id){
            16 -> CacheRepository.notify13ShowTime = time
            17 -> CacheRepository.notify14ShowTime = time
            18 -> CacheRepository.notifyAdShowTime = time
            19 -> CacheRepository.notifyH1ShowTime = time
        }

        // The event name is built from the id, for example push16_IM.
        val notifyName = "push${id}_IM"
        try {
            val bundle = Bundle()

            // 添加其他事件参数
            val uuid = try {
                android.provider.Settings.Secure.getString(AppState.requireApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID)!!
            } catch (e: Exception) {
                ""
            }
            bundle.putString("device", uuid)

            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent(notifyName, bundle)
            val bundleInfo = bundle.toString().replace("Bundle","")
            Log.i("logEvent","$notifyName   $bundleInfo")
        } catch (e: Exception) {
            Log.i("logEvent","error: $e")
        }
        // A second event, push_all_IM, is logged for every daily push whatever its id. Each event
        // has its own try, so a failure in one does not skip the other.
        try {
            val bundle = Bundle()
            // 添加其他事件参数
            val uuid = try {
                android.provider.Settings.Secure.getString(AppState.requireApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID)!!
            } catch (e: Exception) {
                ""
            }
            bundle.putString("device", uuid)
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("push_all_IM", bundle)
            val bundleInfo = bundle.toString().replace("Bundle","")
            Log.i("logEvent","push_all_IM   $bundleInfo")
        } catch (e: Exception) {
            Log.i("logEvent","error: $e")
        }

    }
}
