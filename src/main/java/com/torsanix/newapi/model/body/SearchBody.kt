/*
 * Serializable search request holding the query, a params string and a context that defaults to
 * YtbRepository.repository.getYtbData2().
 */
package com.torsanix.newapi.model.body

import app.browse.stream.YtbRepository
import kotlinx.serialization.Serializable

@Serializable
data class SearchBody(
    val query: String,
    val params: String,
    val context: YtbData = YtbRepository.repository.getYtbData2(),
) {
    companion object {
        /**
         * Maps a SearchType to a fixed params string: Artist and Playlist each get their own, and
         * every other type shares one.
         */
        fun params(type: SearchType) = when (type) {
            SearchType.Artist -> "EgWKAQIgAWoKEAkQChAFEAMQBA%3D%3D"
            SearchType.Playlist -> "EgWKAQIYAWoKEAkQChAFEAMQBA%3D%3D"
            else -> "EgWKAQIIAWoKEAkQBRAKEAMQBA%3D%3D"
        }
    }
}
