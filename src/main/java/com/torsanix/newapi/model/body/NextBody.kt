package com.torsanix.newapi.model.body

import app.browse.stream.YtbRepository
import kotlinx.serialization.Serializable

/** Body of the next call for one video; the context is read from the repository per body. */
@Serializable
data class NextBody(
    val videoId: String,
    val context: YtbData = YtbRepository.repository.getYtbData2(),
)
