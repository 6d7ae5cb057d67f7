/*
 * Serializable body pairing a browseId with a context that falls back to
 * YtbRepository.repository.getYtbData2() on each construction.
 */
package com.torsanix.newapi.model.body

import app.browse.stream.YtbRepository
import kotlinx.serialization.Serializable

@Serializable
data class PlaylistBody(
    val browseId: String,
    val context: YtbData = YtbRepository.repository.getYtbData2(),
)
