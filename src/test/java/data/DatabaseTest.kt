/*
 * Checks the liked playlist created on first open, the play queue table and saved playlists, each
 * through DAOs taken from AppContainer inside runBlocking. One StandInServer class rule wraps all
 * three tests.
 */
package data

import app.data.AppContainer
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.SongEntity
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * `music_player_db` as the started program opens it (AppContainer), written and read through its own DAOs. One
 * database serves the whole sandbox, so each test uses ids of its own.
 */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    companion object {
        @JvmField
        @ClassRule
        val server = StandInServer()
    }

    /**
     * The title defaults to the id, so song("q1") is titled "Song q1"; the duration is always
     * 180000 ms.
     */
    private fun song(id: String, title: String = "Song $id") =
        SongEntity(mediaId = id, title = title, artistName = "Artist", albumName = "Album", duration = 180_000L)

    @Test
    fun firstOpenCreatesTheLikedPlaylist() = runBlocking {
        val dao = AppContainer.playlistDao()
        // DatabaseCreateCallback stores it from its own coroutine once the tables are made.
        val liked = withTimeout(10_000) {
            // The loop keeps yielding and re-reading until the row exists, and withTimeout fails
            // the test after 10 s.
            var row = dao.getPlaylist(CustomPlaylist.MY_LIKE_ID)
            while (row == null) {
                yield()
                row = dao.getPlaylist(CustomPlaylist.MY_LIKE_ID)
            }
            row
        }
        assertEquals(emptyList<SongEntity>(), liked.songs)
        // The first add of a media id answers true; adding the same id again answers false.
        assertTrue(dao.addToLiked(song("like-1")))
        assertFalse(dao.addToLiked(song("like-1")))
        assertTrue(dao.isLiked("like-1"))
        assertEquals(listOf("like-1"), dao.getLikedPlaylist().songs.map { it.mediaId })
    }

    @Test
    fun playQueueIsStoredReplacedAndCleared() = runBlocking {
        val dao = AppContainer.songDao()
        dao.replaceAll(listOf(song("q1"), song("q2"), song("q3")))
        assertEquals(listOf("Song q1", "Song q2", "Song q3"), dao.getAll().map { it.title })
        // Inserting q2 again replaces its row, so "Song q2" is gone and "Renamed" remains.
        dao.insert(song("q2", "Renamed"))
        // Deleting by an entity with mediaId q1 removes the q1 row.
        dao.delete(listOf(song("q1")))
        assertEquals(setOf("Renamed", "Song q3"), dao.getAll().map { it.title }.toSet())
        dao.deleteAll()
        assertEquals(emptyList<SongEntity>(), dao.getAll())
    }

    @Test
    fun playlistsAreSavedUpdatedListedAndDeleted() = runBlocking {
        val dao = AppContainer.playlistDao()
        val older = CustomPlaylist("p-old", "Old", listOf(song("s1")), lastPlayTime = 1_000L)
        val newer = CustomPlaylist("p-new", "New", listOf(song("s2"), song("s3")), "album", 2_000L)
        dao.insert(older)
        dao.save(newer)
        assertEquals(newer, dao.getPlaylist("p-new"))
        // The newer lastPlayTime comes first (2000 before 1000); the filter keeps only this test's
        // ids, since the database is shared across tests.
        assertEquals(listOf("p-new", "p-old"), dao.getAll().map { it.id }.filter { it.startsWith("p-") })
        dao.update(older.copy(title = "Renamed", lastPlayTime = 3_000L))
        // After the update, p-old has lastPlayTime 3000, which is above 2000, so the order flips.
        assertEquals(listOf("p-old", "p-new"), dao.getAll().map { it.id }.filter { it.startsWith("p-") })
        assertEquals("Renamed", dao.getPlaylist("p-old")!!.title)
        dao.delete(newer)
        assertNull(dao.getPlaylist("p-new"))
        assertNull(dao.getOfflinePlaylist())
    }
}
