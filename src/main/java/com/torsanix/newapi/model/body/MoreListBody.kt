/*
 * Serializable browse request; callers supply browseId and params, while context defaults from the
 * repository.
 */
package com.torsanix.newapi.model.body

import app.browse.stream.YtbRepository
import kotlinx.serialization.Serializable

@Serializable
data class MoreListBody(
    val browseId: String,
    val params: String,
    val context: YtbData = YtbRepository.repository.getYtbData2(),
)
