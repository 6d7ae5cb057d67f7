package app.room

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.SongEntity

/**
 * The playlist DAO over `custom_playlist`: user, saved and imported playlists, plus the reserved
 * ids `my_like` (liked songs) and `offline`. Reads by id and the writes are the generated bodies
 * of [PlaylistQuery] and [PlaylistInsertAction].
 */
class PlaylistDao_Impl(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter = PlaylistInsertAdapter()

    @JvmField
    val updateAdapter = PlaylistChangeAdapter(false)

    @JvmField
    val deleteAdapter = PlaylistChangeAdapter(true)

    /** Inserts the playlist, replacing a stored one with the same id. */
    suspend fun insert(playlist: CustomPlaylist) {
        performSuspending(database, false, true, PlaylistInsertAction(this, playlist, 1))
    }

    /** The name the playlist savers call [insert] by. */
    suspend fun save(playlist: CustomPlaylist) = insert(playlist)

    suspend fun update(playlist: CustomPlaylist) {
        performSuspending(database, false, true, PlaylistInsertAction(this, playlist, 0))
    }

    suspend fun delete(playlist: CustomPlaylist) {
        performSuspending(database, false, true, PlaylistInsertAction(this, playlist, 2))
    }

    suspend fun getPlaylist(id: String): CustomPlaylist? =
        performSuspending(database, true, false, PlaylistQuery(this, id, 1)) as CustomPlaylist?

    fun observePlaylist(id: String): LiveData<CustomPlaylist?> =
        database.invalidationTracker.createLiveData(TABLES, false, PlaylistQuery(this, id, 0)) as LiveData<CustomPlaylist?>

    /** Most recently played first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAll(): List<CustomPlaylist> =
        performSuspending(database, true, false, Query(ALL, false)) as List<CustomPlaylist>

    /** [getAll] for callers off the main thread that cannot suspend. */
    @Suppress("UNCHECKED_CAST")
    fun loadAll(): List<CustomPlaylist> =
        performBlocking(database, true, false, Query(ALL, false)) as List<CustomPlaylist>

    @Suppress("UNCHECKED_CAST")
    fun observeAll(): LiveData<List<CustomPlaylist>> =
        database.invalidationTracker.createLiveData(TABLES, false, Query(ALL, false)) as LiveData<List<CustomPlaylist>>

    /**
     * The liked songs. The row is created with the database ([DatabaseCreateCallback]); until it
     * is stored the liked list is empty.
     */
    suspend fun getLikedPlaylist(): CustomPlaylist =
        performSuspending(database, true, false, Query(LIKED, true)) as CustomPlaylist?
            ?: CustomPlaylist(CustomPlaylist.MY_LIKE_ID)

    /** [getLikedPlaylist] for callers off the main thread that cannot suspend. */
    fun loadLikedPlaylist(): CustomPlaylist =
        performBlocking(database, true, false, Query(LIKED, true)) as CustomPlaylist?
            ?: CustomPlaylist(CustomPlaylist.MY_LIKE_ID)

    @Suppress("UNCHECKED_CAST")
    fun observeLikedPlaylist(): LiveData<CustomPlaylist?> =
        database.invalidationTracker.createLiveData(TABLES, false, Query(LIKED, true)) as LiveData<CustomPlaylist?>

    suspend fun getOfflinePlaylist(): CustomPlaylist? =
        performSuspending(database, true, false, Query(OFFLINE, true)) as CustomPlaylist?

    @Suppress("UNCHECKED_CAST")
    fun observeOfflinePlaylist(): LiveData<CustomPlaylist?> =
        database.invalidationTracker.createLiveData(TABLES, false, Query(OFFLINE, true)) as LiveData<CustomPlaylist?>

    suspend fun isLiked(mediaId: String): Boolean =
        getLikedPlaylist().songs.any { it.mediaId == mediaId }

    /** Adds the song to the liked songs; false when it is there already. */
    suspend fun addToLiked(song: SongEntity): Boolean {
        val liked = getLikedPlaylist()
        val songIds = liked.songs.mapTo(HashSet()) { it.mediaId }
        if (song.mediaId in songIds) return false
        insert(liked.copy(songs = listOf(song) + liked.songs))
        return true
    }

    /** Maps the rows of [sql]; [single] returns the first row or null instead of the list. */
    private class Query(private val sql: String, private val single: Boolean) : (SQLiteConnection) -> Any? {
        override fun invoke(connection: SQLiteConnection): Any? {
            connection.prepare(sql).use { statement ->
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val titleIndex = getColumnIndexOrThrow(statement, "title")
                val songsIndex = getColumnIndexOrThrow(statement, "songs")
                val typeIndex = getColumnIndexOrThrow(statement, "type")
                val lastPlayTimeIndex = getColumnIndexOrThrow(statement, "lastPlayTime")
                val playlists = ArrayList<CustomPlaylist>()
                while (statement.step()) {
                    val playlist = CustomPlaylist()
                    playlist.id = statement.getText(idIndex)
                    playlist.title = statement.getText(titleIndex)
                    playlist.songs = SongListConverter.fromJson(statement.getText(songsIndex))
                    playlist.type = statement.getText(typeIndex)
                    playlist.lastPlayTime = statement.getLong(lastPlayTimeIndex)
                    if (single) return playlist
                    playlists.add(playlist)
                }
                return if (single) null else playlists
            }
        }
    }

    private companion object {
        val TABLES = arrayOf("custom_playlist")
        const val ALL = "SELECT * FROM custom_playlist ORDER BY lastPlayTime DESC"
        const val LIKED = "SELECT * FROM custom_playlist WHERE id = 'my_like'"
        const val OFFLINE = "SELECT * FROM custom_playlist WHERE id = 'offline'"
    }
}
