/*
 * Serializable body pairing an input string with a context taken from the repository unless one is
 * passed in.
 */
package com.torsanix.newapi.model.body

import app.browse.stream.YtbRepository
import kotlinx.serialization.Serializable

@Serializable
data class SearchSuggestionsBody(
    val input: String,
    val context: YtbData = YtbRepository.repository.getYtbData2()
)
