/*
 * Turns rows from browse and search responses into songs, albums, artists and playlists, and
 * defines the page holders that carry those items with their continuation tokens. List rows are
 * parsed by SearchSummaryPage.fromMusicResponsiveListItemRenderer and two-row cards by
 * RelatedPage.fromMusicTwoRowItemRenderer. The helpers of PlaylistPage, ArtistItemsPage and
 * SearchSuggestionPage forward to these two parsers, some narrowing the result to SongItem. Both
 * parsers pick the item kind the same way: a video id makes a song, otherwise the browse id's
 * prefix decides, and a missing title or endpoint gives null.
 */
package com.torsanix.newapi.model.page

import com.torsanix.innertube.models.Album
import com.torsanix.innertube.models.AlbumItem
import com.torsanix.innertube.models.Artist
import com.torsanix.innertube.models.ArtistItem
import com.torsanix.innertube.models.BrowseEndpoint
import com.torsanix.innertube.models.MusicResponsiveListItemRenderer
import com.torsanix.innertube.models.MusicTwoRowItemRenderer
import com.torsanix.innertube.models.PlaylistItem
import com.torsanix.innertube.models.Run
import com.torsanix.innertube.models.SectionListRenderer
import com.torsanix.innertube.models.SongItem
import com.torsanix.innertube.models.YTItem
import app.browse.stream.BrowseResponseParser

/** One titled row of items; moreEndpoint opens the full list when the row has one. */
data class SearchSummary(
    val title: String,
    val items: List<YTItem>,
    val continuation: String?,
    val moreEndpoint: BrowseEndpoint?,
) {
    /** Java form of the defaults: bit 4 drops continuation, bit 8 drops moreEndpoint. */
    constructor(title: String, items: List<YTItem>, continuation: String?, moreEndpoint: BrowseEndpoint?, mask: Int, marker: Any?) :
        this(title, items, if (mask and 4 != 0) null else continuation, if (mask and 8 != 0) null else moreEndpoint)
}

/** A page of search results and the token of the next page. */
data class SearchResult(val items: List<YTItem>, val continuation: String?)

data class PlaylistPage(
    val playlist: PlaylistItem,
    val songs: List<SongItem>,
    val songsContinuation: String?,
    val continuation: String?,
) {
    companion object {
        /**
         * A null renderer gives null, and so does any row that parses to an album, artist or
         * playlist, because of the as? SongItem cast.
         */
        fun fromMusicResponsiveListItemRenderer(renderer: MusicResponsiveListItemRenderer?): SongItem? =
            renderer?.let { SearchSummaryPage.fromMusicResponsiveListItemRenderer(it) as? SongItem }
    }
}

data class ArtistItemsPage(val title: String, val items: List<YTItem>, val continuation: String?) {
    companion object {
        /**
         * Same narrowing as PlaylistPage's helper, but the renderer must not be null.
         */
        fun fromMusicResponsiveListItemRenderer(renderer: MusicResponsiveListItemRenderer): SongItem? =
            SearchSummaryPage.fromMusicResponsiveListItemRenderer(renderer) as? SongItem

        fun fromMusicTwoRowItemRenderer(renderer: MusicTwoRowItemRenderer): YTItem? =
            RelatedPage.fromMusicTwoRowItemRenderer(renderer)
    }
}

data class ArtistPage(
    val artist: ArtistItem,
    val sections: List<SearchSummary>,
    val shelves: List<SearchSummary>,
    val description: String?,
) {
    companion object {
        /**
         * Gives null when the parser gives null, and also when the parsed summary has no items, so
         * empty rows never reach a page.
         */
        fun fromSectionListRendererContent(content: SectionListRenderer.Content): SearchSummary? =
            BrowseResponseParser.parseSummary(content)?.takeIf { it.items.isNotEmpty() }
    }
}

class RelatedPage {
    companion object {
        /** A watch endpoint makes a song; otherwise the browse id says album (MPRE), artist (UC) or playlist. */
        fun fromMusicTwoRowItemRenderer(renderer: MusicTwoRowItemRenderer): YTItem? {
            // A card without a first title run is skipped as null before any endpoint is looked
            // at.
            val title = renderer.title.runs?.firstOrNull()?.text ?: return null
            val subtitle = renderer.subtitle?.runs.orEmpty()
            // A missing thumbnail becomes an empty string, not null.
            val thumbnail = renderer.thumbnailRenderer.musicThumbnailRenderer?.thumbnailUrl ?: ""
            val endpoint = renderer.navigationEndpoint
            // A watch endpoint with a video id wins even if a browse endpoint is also present; the
            // return inside let leaves the whole function.
            endpoint.watchEndpoint?.videoId?.let { videoId ->
                return SongItem(videoId, title, SearchSummaryPage.artists(subtitle), thumbnail = thumbnail, endpoint = endpoint.watchEndpoint)
            }
            // A card with neither a video id nor a browse id gives null.
            val browseId = endpoint.browseEndpoint?.browseId ?: return null
            return when {
                // Without a watch playlist endpoint, the album's playlistId falls back to its
                // browse id. The year is the first subtitle run that is four characters long after
                // trimming and parses as an int, so "2019" gives 2019 while "Song" is skipped.
                browseId.startsWith("MPRE") -> AlbumItem(
                    browseId = browseId,
                    playlistId = endpoint.watchPlaylistEndpoint?.playlistId ?: browseId,
                    title = title,
                    artists = SearchSummaryPage.artists(subtitle),
                    year = subtitle.firstNotNullOfOrNull { it.text.trim().takeIf { t -> t.length == 4 }?.toIntOrNull() },
                    thumbnail = thumbnail,
                )
                // The artist's two trailing fields are left null.
                browseId.startsWith("UC") -> ArtistItem(browseId, title, thumbnail, null, null)
                else -> PlaylistItem(
                    browseId.removePrefix("VL"), title, SearchSummaryPage.artists(subtitle).firstOrNull(),
                    subtitle.lastOrNull()?.text, thumbnail, endpoint.watchPlaylistEndpoint, null, null,
                )
            }
        }
    }
}

class SearchSummaryPage {
    companion object {
        /** Runs that link to an artist page (browse id UC...). */
        fun artists(runs: List<Run>): List<Artist> = runs.mapNotNull { run ->
            run.navigationEndpoint?.browseEndpoint?.browseId?.takeIf { it.startsWith("UC") }?.let { Artist(run.text, it) }
        }

        /** A row with a video id is a song; otherwise the row's browse id says album, artist or playlist. */
        fun fromMusicResponsiveListItemRenderer(renderer: MusicResponsiveListItemRenderer): YTItem? {
            // Each flex column becomes its list of text runs, and a column without text becomes an
            // empty list, so the column positions stay aligned.
            val columns = renderer.flexColumns.map { it.musicResponsiveListItemFlexColumnRenderer.text?.runs.orEmpty() }
            // The title is the first run of the first column; a row without it gives null.
            val title = columns.firstOrNull()?.firstOrNull()?.text ?: return null
            // The runs of all the other columns are merged into one list, which feeds the artists,
            // album, year and last-run text.
            val details = columns.drop(1).flatten()
            val thumbnail = renderer.thumbnail?.musicThumbnailRenderer?.thumbnailUrl ?: ""
            // The playlist item's video id is preferred over the one in the navigation watch
            // endpoint.
            val videoId = renderer.playlistItemData?.videoId ?: renderer.navigationEndpoint?.watchEndpoint?.videoId
            if (videoId != null) {
                // The !! calls below cannot fail, because this predicate already required a browse
                // endpoint whose id starts with MPRE.
                val album = details.firstOrNull { it.navigationEndpoint?.browseEndpoint?.browseId?.startsWith("MPRE") == true }
                // The first fixed column's first run is used when present; otherwise the last
                // detail run is tried, and parseDuration turns any text that is not in clock form
                // into null.
                val durationText = renderer.fixedColumns?.firstOrNull()?.musicResponsiveListItemFlexColumnRenderer?.text?.runs?.firstOrNull()?.text
                    ?: details.lastOrNull()?.text
                return SongItem(
                    videoId, title, artists(details),
                    album?.let { Album(it.text, it.navigationEndpoint!!.browseEndpoint!!.browseId) },
                    parseDuration(durationText), thumbnail, renderer.navigationEndpoint?.watchEndpoint,
                )
            }
            // A row with no video id and no browse id gives null.
            val browseId = renderer.navigationEndpoint?.browseEndpoint?.browseId ?: return null
            return when {
                // The album's playlist id and year follow the same fallback and four-character
                // rule as the two-row parser, applied to the detail runs.
                browseId.startsWith("MPRE") -> AlbumItem(
                    browseId = browseId, playlistId = renderer.navigationEndpoint.watchPlaylistEndpoint?.playlistId ?: browseId,
                    title = title, artists = artists(details),
                    year = details.firstNotNullOfOrNull { it.text.trim().takeIf { t -> t.length == 4 }?.toIntOrNull() },
                    thumbnail = thumbnail,
                )
                browseId.startsWith("UC") -> ArtistItem(browseId, title, thumbnail, null, null)
                else -> PlaylistItem(
                    browseId.removePrefix("VL"), title, artists(details).firstOrNull(), details.lastOrNull()?.text,
                    thumbnail, renderer.navigationEndpoint.watchPlaylistEndpoint, null, null,
                )
            }
        }

        /** "3:25" or "1:02:03" to seconds; anything else gives null. */
        fun parseDuration(text: String?): Int? {
            // The return inside map leaves parseDuration itself, so one non-numeric part such as
            // "3:2a" gives null; an empty text splits to [""] and also gives null.
            val parts = text?.trim()?.split(":")?.map { it.toIntOrNull() ?: return null } ?: return null
            // A single number such as "45" is refused, as are four or more parts.
            if (parts.size !in 2..3) return null
            // Each step multiplies by 60 and adds the next part: "3:25" gives 3*60+25 = 205, and
            // "1:02:03" gives (1*60+2)*60+3 = 3723.
            return parts.fold(0) { total, part -> total * 60 + part }
        }
    }
}

class SearchSuggestionPage {
    companion object {
        fun fromMusicResponsiveListItemRenderer(renderer: MusicResponsiveListItemRenderer): YTItem? =
            SearchSummaryPage.fromMusicResponsiveListItemRenderer(renderer)
    }
}
