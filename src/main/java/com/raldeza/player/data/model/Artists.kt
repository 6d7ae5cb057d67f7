package com.raldeza.player.data.model

/** One artist of the local library as the artist search lists it: name and number of songs. */
data class Artists(
    val artistName: String = "",
    val songsCount: Int = 0,
)
