/*
 * Serializable new releases browse request; both fields have defaults, so it needs no constructor
 * arguments.
 */
package com.torsanix.newapi.model.body

import app.browse.stream.YtbRepository
import kotlinx.serialization.Serializable

@Serializable
data class NewReleaseBody(
    val browseId: String = "FEmusic_new_releases",
    val context: YtbData = YtbRepository.repository.getYtbData2(),
)
