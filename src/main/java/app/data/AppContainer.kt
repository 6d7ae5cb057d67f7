package app.data

import app.room.PlaylistDao_Impl
import app.room.SongDao
import com.raldeza.player.data.room.MusicDatabase

/**
 * Hands out the one Room database (`music_player_db`, built once by [MusicDatabase.threadPool])
 * and its DAOs.
 */
object AppContainer {
    @JvmStatic
    fun database(): MusicDatabase = MusicDatabase.threadPool.value as MusicDatabase

    @JvmStatic
    fun songDao(): SongDao = database().songDao()

    @JvmStatic
    fun playlistDao(): PlaylistDao_Impl = database().playlistDao()
}
