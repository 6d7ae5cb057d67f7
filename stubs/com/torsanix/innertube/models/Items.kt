// Stands in for the innertube item models (YTItem and its kinds, Artist, Album, MoodAndGenres, SearchSuggestions): fields the app reads.
package com.torsanix.innertube.models

sealed class YTItem {
    abstract val id: String
    abstract val title: String
    abstract val thumbnail: String
}

data class Artist(val name: String, val id: String?)

data class Album(val name: String, val id: String)

data class SongItem(
    override val id: String,
    override val title: String,
    val artists: List<Artist>,
    val album: Album? = null,
    val duration: Int? = null,
    override val thumbnail: String,
    val endpoint: WatchEndpoint? = null,
) : YTItem()

data class AlbumItem(
    val browseId: String,
    val playlistId: String,
    override val id: String = browseId,
    override val title: String,
    val artists: List<Artist>?,
    val year: Int? = null,
    override val thumbnail: String,
) : YTItem()

data class PlaylistItem(
    override val id: String,
    override val title: String,
    val author: Artist?,
    val songCountText: String?,
    override val thumbnail: String,
    val playEndpoint: WatchEndpoint?,
    val shuffleEndpoint: WatchEndpoint?,
    val radioEndpoint: WatchEndpoint?,
    val subTitle: String? = author?.name ?: songCountText,
) : YTItem()

data class ArtistItem(
    override val id: String,
    override val title: String,
    override val thumbnail: String,
    val shuffleEndpoint: WatchEndpoint?,
    val radioEndpoint: WatchEndpoint?,
) : YTItem()

data class MoodAndGenres(val title: String, val items: List<Item>) {
    data class Item(val title: String, val color: Int, val endpoint: BrowseEndpoint)
}

data class SearchSuggestions(val queries: List<String>, val recommendedItems: List<YTItem>)
