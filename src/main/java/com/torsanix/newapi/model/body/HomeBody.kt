/*
 * Serializable request body carrying only the repository's context, read per instance.
 */
package com.torsanix.newapi.model.body

import kotlinx.serialization.Serializable
import app.browse.stream.YtbRepository

@Serializable
data class HomeBody(
    val context: YtbData = YtbRepository.repository.getYtbData()
)
