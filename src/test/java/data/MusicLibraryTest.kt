package data

import app.bridge.CacheRepository
import app.state.live.LiveStates
import app.state.live.loadMusicLibrary
import com.raldeza.player.data.model.LocalAlbumModel
import com.raldeza.player.data.model.LocalArtistModel
import com.raldeza.player.data.model.SongEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The local music scan reads MediaStore's music rows, leaves out the songs the user deleted, and groups the rest. */
@RunWith(RobolectricTestRunner::class)
class MusicLibraryTest {
    companion object {
        @JvmField
        @ClassRule
        val server = StandInServer()
    }

    @Test
    fun scanListsMusicWithoutDeletedSongsGroupedIntoAlbumsAndArtists() = runBlocking {
        MediaRows.install()
        MediaRows.add(1, "One", "Album A", 10, "Xan", true)
        MediaRows.add(2, "Two", "Album A", 10, "<Yul>", true)
        MediaRows.add(3, "Three", "Album B", 20, "Xan", true)
        // is_music is false, so this row is dropped even though its album also holds song 3.
        MediaRows.add(4, "Ringtone", "Album B", 20, "Xan", false)
        // A blank title and the artist "<>" both come out as "unknown" in the asserts below.
        MediaRows.add(5, " ", "Album C", 30, "<>", true)
        // Deleted ids are matched as strings against mediaId. Removing "3" leaves Album B without
        // songs, so it is missing from the albums.
        CacheRepository.INSTANCE.deletedSongIds = setOf("3")

        loadMusicLibrary(false)
        // Idling the main looper delivers the values posted to LiveStates before they are read.
        ShadowLooper.idleMainLooper()

        @Suppress("UNCHECKED_CAST")
        val songs = LiveStates.loadingState.value as List<SongEntity>
        assertEquals(listOf("1" to "One", "2" to "Two", "5" to "unknown"), songs.map { it.mediaId to it.title })
        // "<Yul>" is expected back as "Yul", and "<>" as "unknown".
        assertEquals(listOf("Xan", "Yul", "unknown"), songs.map { it.artistName })
        // The cover URL is built from album_id 10, not from the song id.
        assertEquals("content://media/external/audio/albumart/10", songs[0].coverUrl)
        assertFalse(songs[0].isOffline)
        @Suppress("UNCHECKED_CAST")
        val albums = LiveStates.errorState.value as List<LocalAlbumModel>
        assertEquals(listOf("Album A" to 2, "Album C" to 1), albums.map { it.title to it.list.size })
        @Suppress("UNCHECKED_CAST")
        val artists = LiveStates.emptyState.value as List<LocalArtistModel>
        // "Xan" holds a single song: "Three" is deleted and "Ringtone" is not music.
        assertEquals(listOf("Xan" to 1, "Yul" to 1, "unknown" to 1), artists.map { it.title to it.list.size })
        assertEquals(false, LiveStates.retryState.value)
    }
}
