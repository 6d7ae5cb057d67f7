package com.raldeza.player.data

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import app.bridge.CacheRepository
import app.polling.AppState
import com.raldeza.player.data.model.Albums
import com.raldeza.player.data.model.Artists
import com.raldeza.player.data.model.SongEntity

/** Holds the local-library repository the search pages read. */
object AppProvider {
    val repo = LocalMusicRepository()
}

/**
 * Searches the device's music in MediaStore. A pattern is an SQL LIKE pattern ("%rock%"); pages
 * start at 1. Songs the user removed from the local list (deletedSongIds) are left out.
 */
class LocalMusicRepository {

    /** One page of music whose title matches [pattern]. */
    fun searchAudio3(pattern: String, page: Int, size: Int): List<SongEntity> =
        songs(pattern, page, size)

    /** All music whose title contains [name]; an empty name gives every song. */
    fun getMusic(name: String): List<SongEntity> = songs("%$name%", 0, 0)

    /** One page of albums whose name matches [pattern], and whether the page was full. */
    fun searchAsset2(pattern: String, page: Int, size: Int): Pair<List<Albums>, Boolean> {
        val albums = albums(pattern, page, size)
        return albums to (albums.size >= size)
    }

    fun getAllAlbums(): List<Albums> = albums("%", 0, 0)

    /** One page of artists whose name matches [pattern], and whether the page was full. */
    fun searchAsset3(pattern: String, page: Int, size: Int): Pair<List<Artists>, Boolean> {
        val artists = artists(pattern, page, size)
        return artists to (artists.size >= size)
    }

    fun getAllArtists(): List<Artists> = artists("%", 0, 0)

    private fun songs(pattern: String, page: Int, size: Int): List<SongEntity> {
        val deleted = CacheRepository.INSTANCE.deletedSongIds.map { it.toString() }
        var selection = "${MediaStore.Audio.Media.IS_MUSIC} = 1 AND ${MediaStore.Audio.Media.TITLE} LIKE ?"
        if (deleted.isNotEmpty()) {
            selection += " AND ${MediaStore.Audio.Media._ID} NOT IN (" + deleted.joinToString(",") { "?" } + ")"
        }
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.ALBUM_ID,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.DATA
        )
        val list = ArrayList<SongEntity>()
        query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, selection,
            arrayOf(pattern) + deleted, MediaStore.Audio.Media.TITLE, page, size
        )?.use { c ->
            while (c.moveToNext()) {
                val albumId = c.getLong(3)
                list.add(
                    SongEntity(
                        false,
                        mediaId = c.getLong(0).toString(),
                        title = c.getString(1).orEmpty().ifBlank { "unknown" },
                        albumName = c.getString(2).orEmpty(),
                        albumId = albumId.toString(),
                        artistName = c.getString(4).orEmpty().replace("[<>]".toRegex(), "").ifBlank { "unknown" },
                        coverUrl = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId).toString(),
                        filePath = c.getString(5).orEmpty()
                    )
                )
            }
        }
        return list
    }

    private fun albums(pattern: String, page: Int, size: Int): List<Albums> {
        val projection = arrayOf(
            MediaStore.Audio.Albums.ALBUM,
            MediaStore.Audio.Albums.ARTIST,
            MediaStore.Audio.Albums.NUMBER_OF_SONGS
        )
        val list = ArrayList<Albums>()
        query(
            MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, projection, "${MediaStore.Audio.Albums.ALBUM} LIKE ?",
            arrayOf(pattern), MediaStore.Audio.Albums.ALBUM, page, size
        )?.use { c ->
            while (c.moveToNext()) list.add(Albums(c.getString(0).orEmpty(), c.getString(1).orEmpty(), c.getInt(2)))
        }
        return list
    }

    private fun artists(pattern: String, page: Int, size: Int): List<Artists> {
        val projection = arrayOf(MediaStore.Audio.Artists.ARTIST, MediaStore.Audio.Artists.NUMBER_OF_TRACKS)
        val list = ArrayList<Artists>()
        query(
            MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI, projection, "${MediaStore.Audio.Artists.ARTIST} LIKE ?",
            arrayOf(pattern), MediaStore.Audio.Artists.ARTIST, page, size
        )?.use { c ->
            while (c.moveToNext()) list.add(Artists(c.getString(0).orEmpty(), c.getInt(1)))
        }
        return list
    }

    /** Runs one query; with [size] > 0 only page [page] (from 1) of that many rows comes back. */
    private fun query(
        uri: Uri, projection: Array<String>, selection: String, args: Array<String>,
        sortColumn: String, page: Int, size: Int,
    ): Cursor? {
        val queryArgs = Bundle().apply {
            putString(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
            putStringArray(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, args)
            putString(android.content.ContentResolver.QUERY_ARG_SQL_SORT_ORDER, "$sortColumn ASC")
            if (size > 0) {
                putInt(android.content.ContentResolver.QUERY_ARG_LIMIT, size)
                putInt(android.content.ContentResolver.QUERY_ARG_OFFSET, (page - 1).coerceAtLeast(0) * size)
            }
        }
        return try {
            AppState.requireApplication().contentResolver.query(uri, projection, queryArgs, null)
        } catch (e: SecurityException) {
            // Without READ_MEDIA_AUDIO nothing of the library can be read.
            null
        }
    }
}
