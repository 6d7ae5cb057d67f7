/*
 * Reads every track flagged as music from the device's media store, turns each row into a
 * SongEntity, drops IDs listed in CacheRepository.deletedSongIds, and publishes the songs, albums
 * and artists to the LiveStates holders. scanMusicLibrary runs loadMusicLibrary on the IO
 * dispatcher through createDataFlow. retryState is set true when a scan starts and back to false
 * once the cursor has been read. Albums and artists are both grouped from the same filtered song
 * list, so all three published lists always agree.
 */
package app.state.live

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import app.bridge.CacheRepository
import app.bridge.CacheRepository.INSTANCE as CacheRepository
import app.polling.AppState
import com.raldeza.player.data.model.LocalAlbumModel
import com.raldeza.player.data.model.LocalArtistModel
import com.raldeza.player.data.model.SongEntity
import app.state.live.LiveStates.emptyState
import app.state.live.LiveStates.errorState
import app.state.live.LiveStates.loadingState
import app.state.live.LiveStates.retryState
import app.flow.createDataFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

/** Starts one scan on the IO dispatcher ([LiveStates.updateState]); an error clears the retry flag. */
fun scanMusicLibrary(isRetry: Boolean) {
    createDataFlow(Dispatchers.IO) { loadMusicLibrary(isRetry) }.catch { retryState.postValue(false) }
}

suspend fun loadMusicLibrary(isRetry: Boolean) {

    retryState.postValue(true)

    // A retry waits two seconds before querying again.
    if (isRetry) delay(2000)

    val context = AppState.requireApplication()

    val projection = arrayOf(
        MediaStore.Audio.Media._ID,
        MediaStore.Audio.Media.TITLE,
        MediaStore.Audio.Media.ALBUM,
        MediaStore.Audio.Media.ALBUM_ID,
        MediaStore.Audio.Media.ARTIST,
        MediaStore.Audio.Media.DATA
    )

    val selection = "${MediaStore.Audio.Media.IS_MUSIC} = 1"

    // The query can return null, in which case the cursor block is skipped and empty song, album
    // and artist lists are posted.
    val cursor = context.contentResolver.query(
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
        projection,
        selection,
        null,
        null
    )

    val rawList = arrayListOf<SongEntity>()
    val artPath = "content://media/external/audio/albumart"

    cursor?.use { songCursor ->
        val idIndex = songCursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
        val titleIndex = songCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
        val albumIndex = songCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)
        val albumIdIndex = songCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID)
        val artistIndex = songCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)
        val dataIndex = songCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)

        while (songCursor.moveToNext()) {
            val songId = songCursor.getLong(idIndex)
            val songTitle = songCursor.getString(titleIndex)
            val songAlbum = songCursor.getString(albumIndex)
            val albumId = songCursor.getLong(albumIdIndex)
            val artist = songCursor.getString(artistIndex)
            val path = songCursor.getString(dataIndex)
            // The cover URI is the album-art base path plus the album ID, so album ID 42 gives
            // .../audio/albumart/42.
            val coverUri = ContentUris.withAppendedId(Uri.parse(artPath), albumId)

            val model = SongEntity(
                false,
                mediaId = songId.toString(),
                title = songTitle.ifBlank { "unknown" },
                albumName = songAlbum,
                albumId = albumId.toString(),
                artistName = artist.replace("[<>]".toRegex(), "").ifBlank { "unknown" },
                coverUrl = coverUri.toString(),
                filePath = path
            )
            rawList.add(model)
        }
    }

    // The flag is cleared only after every row has been read, so it stays true for the whole
    // query.
    retryState.postValue(false)

    val cleanList = rawList.filter {
        !CacheRepository.deletedSongIds.contains(it.mediaId)
    }
    loadingState.postValue(cleanList)

    // Each album takes its name and artist from its first song; groupBy keeps the order in which
    // album IDs first appear.
    val albums = cleanList.groupBy { it.albumId }.map {
        LocalAlbumModel(
            it.value.firstOrNull()?.albumName ?: "",
            it.value.firstOrNull()?.artistName ?: "",
            it.value
        )
    }
    errorState.postValue(albums)

    // Grouping uses the cleaned name, so every track whose artist was blank or only brackets lands
    // under one "unknown" artist.
    val artists = cleanList.groupBy { it.artistName }.map {
        LocalArtistModel(
            it.key,
            it.value
        )
    }
    emptyState.postValue(artists)
}
