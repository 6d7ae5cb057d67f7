package com.raldeza.player.data.model

/** One album of the local library as the album search lists it: name, artist and number of songs. */
data class Albums(
    val album: String = "",
    val artistName: String = "",
    val songsCount: Int = 0,
)
