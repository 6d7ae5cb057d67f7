// Stands in for the innertube response models (browse, next, player, search, search suggestions): fields the app reads.
package com.torsanix.innertube.models.response

import com.torsanix.innertube.models.Button
import com.torsanix.innertube.models.Continuation
import com.torsanix.innertube.models.MusicResponsiveListItemRenderer
import com.torsanix.innertube.models.MusicShelfRenderer
import com.torsanix.innertube.models.NavigationEndpoint
import com.torsanix.innertube.models.Runs
import com.torsanix.innertube.models.SectionListRenderer
import com.torsanix.innertube.models.ThumbnailRenderer
import com.torsanix.innertube.models.Tabs
import kotlinx.serialization.Serializable

@Serializable
data class BrowseResponse(
    val contents: Contents? = null,
    val continuationContents: ContinuationContents? = null,
    val header: Header? = null,
) {
    @Serializable
    data class Contents(
        val singleColumnBrowseResultsRenderer: Tabs? = null,
        val sectionListRenderer: SectionListRenderer? = null,
        val twoColumnBrowseResultsRenderer: TwoColumnBrowseResultsRenderer? = null,
        val messageRenderer: SectionListRenderer.MessageRenderer? = null,
    )

    @Serializable
    data class TwoColumnBrowseResultsRenderer(val tabs: List<Tabs.Tab>? = null, val secondaryContents: SecondaryContents? = null) {
        @Serializable
        data class SecondaryContents(val sectionListRenderer: SectionListRenderer? = null)
    }

    @Serializable
    data class ContinuationContents(
        val sectionListContinuation: SectionListContinuation? = null,
        val musicPlaylistShelfContinuation: MusicShelfContinuation? = null,
        val musicShelfContinuation: MusicShelfContinuation? = null,
    ) {
        @Serializable
        data class SectionListContinuation(val contents: List<SectionListRenderer.Content>? = null, val continuations: List<Continuation>? = null)

        @Serializable
        data class MusicShelfContinuation(val contents: List<MusicShelfRenderer.Content>? = null, val continuations: List<Continuation>? = null)
    }

    @Serializable
    data class Header(
        val musicImmersiveHeaderRenderer: MusicImmersiveHeaderRenderer? = null,
        val musicVisualHeaderRenderer: MusicVisualHeaderRenderer? = null,
        val musicHeaderRenderer: MusicHeaderRenderer? = null,
    ) {
        @Serializable
        data class MusicImmersiveHeaderRenderer(
            val title: Runs? = null,
            val description: Runs? = null,
            val thumbnail: ThumbnailRenderer? = null,
            val playButton: Button? = null,
            val startRadioButton: Button? = null,
        )

        @Serializable
        data class MusicVisualHeaderRenderer(val title: Runs? = null, val foregroundThumbnail: ThumbnailRenderer? = null)

        @Serializable
        data class MusicHeaderRenderer(val title: Runs? = null)
    }
}

@Serializable
data class NextResponse(val contents: Contents) {
    @Serializable
    data class Contents(val singleColumnMusicWatchNextResultsRenderer: SingleColumnMusicWatchNextResultsRenderer) {
        @Serializable
        data class SingleColumnMusicWatchNextResultsRenderer(val tabbedRenderer: TabbedRenderer) {
            @Serializable
            data class TabbedRenderer(val watchNextTabbedResultsRenderer: WatchNextTabbedResultsRenderer) {
                @Serializable
                data class WatchNextTabbedResultsRenderer(val tabs: List<Tabs.Tab> = emptyList())
            }
        }
    }
}

@Serializable
data class PlayerResponse(val streamingData: StreamingData? = null) {
    @Serializable
    data class StreamingData(val formats: List<Format>? = null, val adaptiveFormats: List<Format>? = null) {
        @Serializable
        data class Format(val itag: Int, val url: String? = null, val mimeType: String = "", val bitrate: Int = 0)
    }
}

@Serializable
data class SearchResponse(val contents: Contents? = null, val continuationContents: BrowseResponse.ContinuationContents? = null) {
    @Serializable
    data class Contents(val tabbedSearchResultsRenderer: Tabs? = null)
}

@Serializable
data class GetSearchSuggestionsResponse(val contents: List<Content>? = null) {
    @Serializable
    data class Content(val searchSuggestionsSectionRenderer: SearchSuggestionsSectionRenderer? = null) {
        @Serializable
        data class SearchSuggestionsSectionRenderer(val contents: List<Content> = emptyList()) {
            @Serializable
            data class Content(
                val searchSuggestionRenderer: SearchSuggestionRenderer? = null,
                val musicResponsiveListItemRenderer: MusicResponsiveListItemRenderer? = null,
            ) {
                @Serializable
                data class SearchSuggestionRenderer(val suggestion: Runs? = null, val navigationEndpoint: NavigationEndpoint? = null)
            }
        }
    }
}
