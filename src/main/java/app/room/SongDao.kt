/*
 * Every method runs its SQL through Room's performSuspending or performBlocking. Reads pass
 * read-only true and no transaction; writes pass read-only false inside a transaction. readAll is
 * the one row mapper for the suspend, blocking and LiveData reads, so a change to songList's
 * columns must be made in both readAll and insertAdapter. The delete adapter matches rows by
 * mediaId alone.
 */
package app.room

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL
import com.raldeza.player.data.model.SongEntity

/**
 * The song DAO over `songList`, the persisted play queue.
 */
class SongDao(@JvmField val database: RoomDatabase) {
    /**
     * With INSERT OR REPLACE, a row that clashes with a stored one on the table's primary or
     * unique key overwrites it instead of failing.
     */
    private val insertAdapter = object : EntityInsertAdapter<SongEntity>() {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `songList` (`isOffline`,`mediaId`,`title`,`artistId`,`artistName`,`albumId`,`albumName`,`coverUrl`,`duration`,`filePath`,`isNew`,`releaseDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: SongEntity) {
            // Booleans are stored as 1 or 0, and readAll turns them back with != 0.
            statement.bindLong(1, if (entity.isOffline) 1L else 0L)
            statement.bindText(2, entity.mediaId)
            statement.bindText(3, entity.title)
            statement.bindText(4, entity.artistId)
            statement.bindText(5, entity.artistName)
            statement.bindText(6, entity.albumId)
            statement.bindText(7, entity.albumName)
            statement.bindText(8, entity.coverUrl)
            statement.bindLong(9, entity.duration)
            statement.bindText(10, entity.filePath)
            statement.bindLong(11, if (entity.isNew) 1L else 0L)
            statement.bindText(12, entity.releaseDate)
        }
    }

    private val deleteAdapter = object : EntityDeleteOrUpdateAdapter<SongEntity>() {
        // Only mediaId is bound, so every other field of the passed song is ignored.
        override fun createQuery() = "DELETE FROM `songList` WHERE `mediaId` = ?"

        override fun bind(statement: SQLiteStatement, entity: SongEntity) {
            statement.bindText(1, entity.mediaId)
        }
    }

    /** The queue in stored order. */
    suspend fun getAll(): List<SongEntity> =
        performSuspending(database, true, false, ::readAll)

    /** [getAll] for callers off the main thread that cannot suspend. */
    fun loadAll(): List<SongEntity> = performBlocking(database, true, false, ::readAll)

    /**
     * The LiveData reruns readAll whenever the invalidation tracker reports a change to songList.
     * The false flag runs the query outside a transaction.
     */
    fun observeAll(): LiveData<List<SongEntity>> =
        database.invalidationTracker.createLiveData(arrayOf("songList"), false, ::readAll)

    suspend fun insert(song: SongEntity) {
        // Each write runs in its own transaction, so it is either committed whole or rolled back.
        performSuspending(database, false, true) { insertAdapter.insert(it, song) }
    }

    suspend fun insertAll(songs: List<SongEntity>) {
        // All songs go in within one transaction. A failure partway through leaves none of them
        // stored.
        performSuspending(database, false, true) { insertAdapter.insert(it, songs) }
    }

    suspend fun delete(songs: List<SongEntity>) {
        // handleMultiple runs the delete once for each song. A song with no stored row simply
        // affects zero rows.
        performSuspending(database, false, true) { deleteAdapter.handleMultiple(it, songs) }
    }

    suspend fun deleteAll() {
        // Clears the queue without reading it. observeAll then yields an empty list.
        performSuspending(database, false, true) { it.execSQL("DELETE FROM songList") }
    }

    /** Replaces the whole queue in one transaction. */
    suspend fun replaceAll(songs: List<SongEntity>) {
        // The delete and the insert share one transaction, so if the insert fails, the old queue
        // is rolled back rather than left empty.
        performSuspending(database, false, true) {
            it.execSQL("DELETE FROM songList")
            insertAdapter.insert(it, songs)
        }
    }

    /**
     * Column indexes are looked up by name once, before stepping, so the mapping does not depend
     * on the order of columns in the table. A missing column throws.
     */
    private fun readAll(connection: SQLiteConnection): List<SongEntity> =
        connection.prepare("SELECT * FROM songList").use { statement ->
            val isOfflineIndex = getColumnIndexOrThrow(statement, "isOffline")
            val mediaIdIndex = getColumnIndexOrThrow(statement, "mediaId")
            val titleIndex = getColumnIndexOrThrow(statement, "title")
            val artistIdIndex = getColumnIndexOrThrow(statement, "artistId")
            val artistNameIndex = getColumnIndexOrThrow(statement, "artistName")
            val albumIdIndex = getColumnIndexOrThrow(statement, "albumId")
            val albumNameIndex = getColumnIndexOrThrow(statement, "albumName")
            val coverUrlIndex = getColumnIndexOrThrow(statement, "coverUrl")
            val durationIndex = getColumnIndexOrThrow(statement, "duration")
            val filePathIndex = getColumnIndexOrThrow(statement, "filePath")
            val isNewIndex = getColumnIndexOrThrow(statement, "isNew")
            val releaseDateIndex = getColumnIndexOrThrow(statement, "releaseDate")
            val songs = ArrayList<SongEntity>()
            // step() moves to the next row and returns false after the last one, so an empty table
            // gives an empty list.
            while (statement.step()) {
                val song = SongEntity()
                // Any non-zero stored value reads back as true.
                song.isOffline = statement.getLong(isOfflineIndex) != 0L
                song.mediaId = statement.getText(mediaIdIndex)
                song.title = statement.getText(titleIndex)
                song.artistId = statement.getText(artistIdIndex)
                song.artistName = statement.getText(artistNameIndex)
                song.albumId = statement.getText(albumIdIndex)
                song.albumName = statement.getText(albumNameIndex)
                song.coverUrl = statement.getText(coverUrlIndex)
                song.duration = statement.getLong(durationIndex)
                song.filePath = statement.getText(filePathIndex)
                song.isNew = statement.getLong(isNewIndex) != 0L
                song.releaseDate = statement.getText(releaseDateIndex)
                songs.add(song)
            }
            // use closes the statement once the list is built, and also when the mapping throws.
            songs
        }
}
