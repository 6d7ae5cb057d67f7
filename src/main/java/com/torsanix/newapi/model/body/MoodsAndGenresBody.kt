/*
 * Serializable browse request body; its default context comes from the repository on each
 * construction.
 */
package com.torsanix.newapi.model.body

import app.browse.stream.YtbRepository
import kotlinx.serialization.Serializable

@Serializable
data class MoodsAndGenresBody(
    val browseId: String = "FEmusic_moods_and_genres",
    val context: YtbData = YtbRepository.repository.getYtbData2(),
)
