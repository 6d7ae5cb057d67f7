package com.torsanix.newapi.model.body

import kotlinx.serialization.Serializable

/** The result kind a search asks for; SearchBody.params gives its filter. */
@Serializable
enum class SearchType { Song, Playlist, Artist }
