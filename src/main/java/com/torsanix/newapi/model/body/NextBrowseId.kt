/*
 * Serializable pair of ids; defaults let decoding omit either field.
 */
package com.torsanix.newapi.model.body

import kotlinx.serialization.Serializable

@Serializable
data class NextBrowseId(
    val lyricsId: String = "",
    val relatedId: String = "",
)
