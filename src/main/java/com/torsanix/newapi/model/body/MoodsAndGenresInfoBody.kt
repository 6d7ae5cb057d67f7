/*
 * Serializable category browse request; params must be supplied, while browseId and context have
 * defaults.
 */
package com.torsanix.newapi.model.body

import app.browse.stream.YtbRepository
import kotlinx.serialization.Serializable

@Serializable
data class MoodsAndGenresInfoBody(
    val browseId: String = "FEmusic_moods_and_genres_category",
    val context: YtbData = YtbRepository.repository.getYtbData2(),
    val params: String,
)
