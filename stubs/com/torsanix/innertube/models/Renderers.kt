// Stands in for the innertube renderer models (runs, endpoints, thumbnails, shelves, grids, tabs): fields the app reads.
package com.torsanix.innertube.models

import kotlinx.serialization.Serializable

@Serializable
data class Runs(val runs: List<Run>? = null)

@Serializable
data class Run(val text: String, val navigationEndpoint: NavigationEndpoint? = null)

@Serializable
data class NavigationEndpoint(
    val watchEndpoint: WatchEndpoint? = null,
    val watchPlaylistEndpoint: WatchEndpoint? = null,
    val browseEndpoint: BrowseEndpoint? = null,
    val searchEndpoint: SearchEndpoint? = null,
)

@Serializable
data class WatchEndpoint(val videoId: String? = null, val playlistId: String? = null, val params: String? = null)

@Serializable
data class BrowseEndpoint(val browseId: String, val params: String? = null)

@Serializable
data class SearchEndpoint(val query: String, val params: String? = null)

@Serializable
data class FormData(val selectedValues: List<String> = emptyList())

@Serializable
data class Thumbnails(val thumbnails: List<Thumbnail> = emptyList())

@Serializable
data class Thumbnail(val url: String, val width: Int? = null, val height: Int? = null)

@Serializable
data class ThumbnailRenderer(val musicThumbnailRenderer: MusicThumbnailRenderer? = null) {
    @Serializable
    data class MusicThumbnailRenderer(val thumbnail: Thumbnails = Thumbnails()) {
        val thumbnailUrl: String? get() = thumbnail.thumbnails.lastOrNull()?.url
    }
}

@Serializable
data class Icon(val iconType: String = "")

@Serializable
data class Button(val buttonRenderer: ButtonRenderer? = null) {
    @Serializable
    data class ButtonRenderer(val text: Runs? = null, val navigationEndpoint: NavigationEndpoint? = null)
}

@Serializable
data class Menu(val menuRenderer: MenuRenderer? = null) {
    @Serializable
    data class MenuRenderer(val items: List<Item>? = null) {
        @Serializable
        data class Item(val menuNavigationItemRenderer: MenuNavigationItemRenderer? = null) {
            @Serializable
            data class MenuNavigationItemRenderer(val text: Runs? = null, val icon: Icon? = null, val navigationEndpoint: NavigationEndpoint? = null)
        }
    }
}

@Serializable
data class Continuation(val nextContinuationData: NextContinuationData? = null) {
    @Serializable
    data class NextContinuationData(val continuation: String)
}

fun List<Continuation>.getContinuation(): String? = firstOrNull()?.nextContinuationData?.continuation

@Serializable
data class MusicResponsiveListItemRenderer(
    val flexColumns: List<FlexColumn> = emptyList(),
    val fixedColumns: List<FlexColumn>? = null,
    val thumbnail: ThumbnailRenderer? = null,
    val playlistItemData: PlaylistItemData? = null,
    val navigationEndpoint: NavigationEndpoint? = null,
) {
    @Serializable
    data class FlexColumn(val musicResponsiveListItemFlexColumnRenderer: MusicResponsiveListItemFlexColumnRenderer) {
        @Serializable
        data class MusicResponsiveListItemFlexColumnRenderer(val text: Runs? = null)
    }

    @Serializable
    data class PlaylistItemData(val videoId: String)
}

@Serializable
data class MusicTwoRowItemRenderer(
    val title: Runs,
    val subtitle: Runs? = null,
    val thumbnailRenderer: ThumbnailRenderer = ThumbnailRenderer(),
    val navigationEndpoint: NavigationEndpoint = NavigationEndpoint(),
)

@Serializable
data class MusicCarouselShelfRenderer(val header: Header? = null, val contents: List<Content> = emptyList()) {
    @Serializable
    data class Header(val musicCarouselShelfBasicHeaderRenderer: MusicCarouselShelfBasicHeaderRenderer? = null) {
        @Serializable
        data class MusicCarouselShelfBasicHeaderRenderer(val title: Runs? = null)
    }

    @Serializable
    data class Content(
        val musicTwoRowItemRenderer: MusicTwoRowItemRenderer? = null,
        val musicResponsiveListItemRenderer: MusicResponsiveListItemRenderer? = null,
    )
}

@Serializable
data class GridRenderer(val header: Header? = null, val items: List<Item> = emptyList(), val continuations: List<Continuation>? = null) {
    @Serializable
    data class Header(val gridHeaderRenderer: GridHeaderRenderer? = null) {
        @Serializable
        data class GridHeaderRenderer(val title: Runs? = null)
    }

    @Serializable
    data class Item(
        val musicTwoRowItemRenderer: MusicTwoRowItemRenderer? = null,
        val musicNavigationButtonRenderer: MusicNavigationButtonRenderer? = null,
    )
}

@Serializable
data class MusicNavigationButtonRenderer(
    val buttonText: Runs? = null,
    val solid: Solid? = null,
    val clickCommand: NavigationEndpoint? = null,
) {
    @Serializable
    data class Solid(val leftStripeColor: Long = 0)
}

@Serializable
data class MusicPlaylistShelfRenderer(
    val playlistId: String? = null,
    val targetId: String? = null,
    val contents: List<MusicShelfRenderer.Content>? = null,
    val continuations: List<Continuation>? = null,
)

@Serializable
data class MusicDescriptionShelfRenderer(val header: Runs? = null, val description: Runs? = null)

@Serializable
data class MusicResponsiveHeaderRenderer(
    val title: Runs? = null,
    val straplineTextOne: Runs? = null,
    val secondSubtitle: Runs? = null,
    val thumbnail: ThumbnailRenderer? = null,
    val buttons: List<Menu>? = null,
)

@Serializable
data class MusicEditablePlaylistDetailHeaderRenderer(val header: Header? = null) {
    @Serializable
    data class Header(val musicResponsiveHeaderRenderer: MusicResponsiveHeaderRenderer? = null)
}

@Serializable
data class SectionListRenderer(val contents: List<Content>? = null, val continuations: List<Continuation>? = null) {
    @Serializable
    data class Content(
        val musicCarouselShelfRenderer: MusicCarouselShelfRenderer? = null,
        val musicShelfRenderer: MusicShelfRenderer? = null,
        val musicPlaylistShelfRenderer: MusicPlaylistShelfRenderer? = null,
        val musicDescriptionShelfRenderer: MusicDescriptionShelfRenderer? = null,
        val gridRenderer: GridRenderer? = null,
        val musicResponsiveHeaderRenderer: MusicResponsiveHeaderRenderer? = null,
        val musicEditablePlaylistDetailHeaderRenderer: MusicEditablePlaylistDetailHeaderRenderer? = null,
        val itemSectionRenderer: ItemSectionRenderer? = null,
    )

    @Serializable
    data class ItemSectionRenderer(val contents: List<ItemContent>? = null)

    @Serializable
    data class ItemContent(val messageRenderer: MessageRenderer? = null)

    @Serializable
    data class MessageRenderer(val text: TextInfo? = null)

    @Serializable
    data class TextInfo(val runs: List<RunItem>? = null)

    @Serializable
    data class RunItem(val text: String? = null)
}

@Serializable
data class Tabs(val tabs: List<Tab> = emptyList()) {
    @Serializable
    data class Tab(val tabRenderer: TabRenderer? = null) {
        @Serializable
        data class TabRenderer(val title: String? = null, val content: Content? = null, val endpoint: NavigationEndpoint? = null) {
            @Serializable
            data class Content(val sectionListRenderer: SectionListRenderer? = null)
        }
    }
}
