/*
 * Turns a browse response into a page title and a list of search summaries. parseSearchSummaries
 * walks to the section list of the first tab, or else to the section-list continuation. It hands
 * each section to parseSummary and keeps only the summaries that have items and a title.
 * parseSummary builds one summary from a music shelf, a grid or a carousel section, converting
 * rows through the SearchSummaryPage and RelatedPage companions. All methods are static and share
 * no state, and most missing levels of the nested response end in a null, empty or fallback value.
 */
package app.browse.stream;

import com.torsanix.innertube.models.BrowseEndpoint;
import com.torsanix.innertube.models.GridRenderer;
import com.torsanix.innertube.models.MusicCarouselShelfRenderer;
import com.torsanix.innertube.models.MusicResponsiveListItemRenderer;
import com.torsanix.innertube.models.MusicShelfRenderer;
import com.torsanix.innertube.models.MusicTwoRowItemRenderer;
import com.torsanix.innertube.models.NavigationEndpoint;
import com.torsanix.innertube.models.Run;
import com.torsanix.innertube.models.Runs;
import com.torsanix.innertube.models.SectionListRenderer;
import com.torsanix.innertube.models.Tabs;
import com.torsanix.innertube.models.YTItem;
import com.torsanix.innertube.models.response.BrowseResponse;
import com.torsanix.newapi.model.page.RelatedPage;
import com.torsanix.newapi.model.page.SearchSummary;
import com.torsanix.newapi.model.page.SearchSummaryPage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import java.util.Collections;

public abstract class BrowseResponseParser {

    /**
     * Follows the first tab, then the first section, then the first item-section entry, then the
     * first run of its message text. Each step yields null when a level is missing or a list is
     * empty, and any null ends in the fixed "Browse parse error" text.
     */
    public static String parseTitle(BrowseResponse browseResponse) {
        BrowseResponse.Contents contents = browseResponse.getContents();
        Tabs singleColumnBrowseResultsRenderer = contents != null ? contents.getSingleColumnBrowseResultsRenderer() : null;
        List<Tabs.Tab> tabs = singleColumnBrowseResultsRenderer != null ? singleColumnBrowseResultsRenderer.getTabs() : null;
        Tabs.Tab firstTab = tabs != null ? (Tabs.Tab) CollectionsKt.firstOrNull(tabs) : null;
        Tabs.Tab.TabRenderer tabRenderer = firstTab != null ? firstTab.getTabRenderer() : null;
        Tabs.Tab.TabRenderer.Content content = tabRenderer != null ? tabRenderer.getContent() : null;
        SectionListRenderer sectionListRenderer = content != null ? content.getSectionListRenderer() : null;
        List<SectionListRenderer.Content> sectionContents = sectionListRenderer != null ? sectionListRenderer.getContents() : null;
        SectionListRenderer.Content firstSection = sectionContents != null ? (SectionListRenderer.Content) CollectionsKt.firstOrNull(sectionContents) : null;
        SectionListRenderer.ItemSectionRenderer itemSection = firstSection != null ? firstSection.getItemSectionRenderer() : null;
        List<SectionListRenderer.ItemContent> itemContents = itemSection != null ? itemSection.getContents() : null;
        SectionListRenderer.ItemContent firstItemContent = itemContents != null ? (SectionListRenderer.ItemContent) CollectionsKt.firstOrNull(itemContents) : null;
        SectionListRenderer.MessageRenderer messageRenderer = firstItemContent != null ? firstItemContent.getMessageRenderer() : null;
        SectionListRenderer.TextInfo textInfo = messageRenderer != null ? messageRenderer.getText() : null;
        List<SectionListRenderer.RunItem> runs = textInfo != null ? textInfo.getRuns() : null;
        SectionListRenderer.RunItem firstRun = runs != null ? (SectionListRenderer.RunItem) CollectionsKt.firstOrNull(runs) : null;
        String text = firstRun != null ? firstRun.getText() : null;
        // Caps the title at 90 characters: a 120-character message comes back as its first 90, and
        // a 30-character one is returned unchanged.
        return text != null ? StringsKt.take(text, 90) : "Browse parse error";
    }

    /**
     * Returns a non-empty list or null, never an empty list. The tab contents are tried first, and
     * the continuation contents only when the tab path is absent or leaves nothing after
     * filtering.
     */
    public static ArrayList parseSearchSummaries(BrowseResponse browseResponse) {
        BrowseResponse.Contents contents = browseResponse.getContents();
        Tabs singleColumnBrowseResultsRenderer = contents != null ? contents.getSingleColumnBrowseResultsRenderer() : null;
        List<Tabs.Tab> tabs = singleColumnBrowseResultsRenderer != null ? singleColumnBrowseResultsRenderer.getTabs() : null;
        Tabs.Tab firstTab = tabs != null ? (Tabs.Tab) CollectionsKt.firstOrNull(tabs) : null;
        Tabs.Tab.TabRenderer tabRenderer = firstTab != null ? firstTab.getTabRenderer() : null;
        Tabs.Tab.TabRenderer.Content content = tabRenderer != null ? tabRenderer.getContent() : null;
        SectionListRenderer sectionListRenderer = content != null ? content.getSectionListRenderer() : null;
        List<SectionListRenderer.Content> contents2 = sectionListRenderer != null ? sectionListRenderer.getContents() : null;

        // A null section list skips straight to the continuation source.
        if (contents2 != null) {
            Iterable<SectionListRenderer.Content> iterable = contents2;
            ArrayList list = new ArrayList();
            for (SectionListRenderer.Content item : iterable) {
                // Sections of a kind parseSummary does not handle give null and are skipped.
                SearchSummary summary = parseSummary(item);
                if (summary != null) {
                    list.add(summary);
                }
            }

            Iterable<SearchSummary> iterable2 = (Iterable<SearchSummary>) list;
            ArrayList list2 = new ArrayList();
            for (SearchSummary searchSummary : iterable2) {
                // Keep only summaries with items and a non-blank title
                if (!searchSummary.getItems().isEmpty() && !StringsKt.isBlank(searchSummary.getTitle())) {
                    list2.add(searchSummary);
                }
            }
            // An empty filtered list turns into null, so control falls through to the continuation
            // branch instead of returning an empty result.
            ArrayList summaries = list2.isEmpty() ? null : list2;
            if (summaries != null) {
                return summaries;
            }
        }

        // Second source of sections, reached when the tab path is missing or gave no usable
        // summary, and read with the same parse-and-filter steps as above.
        BrowseResponse.ContinuationContents continuationContents = browseResponse.getContinuationContents();
        BrowseResponse.ContinuationContents.SectionListContinuation sectionListContinuation =
                continuationContents != null ? continuationContents.getSectionListContinuation() : null;
        List<SectionListRenderer.Content> continuationContents2 =
                sectionListContinuation != null ? sectionListContinuation.getContents() : null;

        if (continuationContents2 != null) {
            Iterable<SectionListRenderer.Content> iterable = continuationContents2;
            ArrayList list = new ArrayList();
            for (SectionListRenderer.Content item : iterable) {
                SearchSummary summary = parseSummary(item);
                if (summary != null) {
                    list.add(summary);
                }
            }

            Iterable<SearchSummary> iterable2 = (Iterable<SearchSummary>) list;
            ArrayList list2 = new ArrayList();
            for (SearchSummary searchSummary : iterable2) {
                // A summary whose title fell back to "" in parseSummary is dropped here, as is one
                // with no items.
                if (!searchSummary.getItems().isEmpty() && !StringsKt.isBlank(searchSummary.getTitle())) {
                    list2.add(searchSummary);
                }
            }
            if (!list2.isEmpty()) {
                return list2;
            }
        }
        // Neither source produced a summary with both items and a title.
        return null;
    }

    /**
     * Builds one summary from the first renderer kind present, checked in a fixed order: music
     * shelf, then grid, then carousel. A section holding more than one kind is read as the
     * earliest of these, and a section with none of them gives null.
     */
    public static SearchSummary parseSummary(SectionListRenderer.Content content) {
        if (content.getMusicShelfRenderer() != null) {
            // The shelf title and its browse endpoint both come from the first title run. With no
            // runs the title is "" and the endpoint is null.
            Runs runs = content.getMusicShelfRenderer().getTitle();
            Run firstRun = null;
            if (runs != null) {
                List<Run> runList = runs.getRuns();
                firstRun = runList != null ? (Run) CollectionsKt.firstOrNull(runList) : null;
            }

            String summaryTitle = "";
            if (firstRun != null) {
                String text = firstRun.getText();
                if (text != null) {
                    summaryTitle = text;
                }
            }

            List<YTItem> items;
            List<MusicShelfRenderer.Content> shelfContents = content.getMusicShelfRenderer().getContents();

            if (shelfContents != null) {
                Iterable<MusicShelfRenderer.Content> iterable = shelfContents;
                ArrayList list = new ArrayList();
                for (MusicShelfRenderer.Content item : iterable) {
                    MusicResponsiveListItemRenderer listItemRenderer = item.getMusicResponsiveListItemRenderer();
                    // Rows without a responsive list item renderer, and rows the companion cannot
                    // convert, are left out.
                    YTItem ytItem = listItemRenderer != null ? SearchSummaryPage.Companion.fromMusicResponsiveListItemRenderer(listItemRenderer) : null;
                    if (ytItem != null) {
                        list.add(ytItem);
                    }
                }

                // Drop items whose id was already seen
                HashSet<String> seenIds = new HashSet<>();
                ArrayList list2 = new ArrayList();
                for (Object o : list) {
                    YTItem ytItem = (YTItem) o;
                    // HashSet.add returns false for an id already present, so the first occurrence
                    // wins and the order is kept: ids a, b, a give a, b.
                    if (seenIds.add(ytItem.getId())) {
                        list2.add(ytItem);
                    }
                }

                items = list2;
                // An empty list after deduplication becomes null and is then replaced by
                // an empty list below.
                if (items.isEmpty()) {
                    items = null;
                }
            } else {
                items = null;
            }

            // A shelf summary therefore never carries a null item list, even when the shelf has no
            // contents.
            List<YTItem> itemList = items == null ? Collections.emptyList() : items;

            BrowseEndpoint browseEndpoint = null;
            if (firstRun != null) {
                NavigationEndpoint navigationEndpoint = firstRun.getNavigationEndpoint();
                if (navigationEndpoint != null) {
                    browseEndpoint = navigationEndpoint.getBrowseEndpoint();
                }
            }

            // The shelf and carousel branches pass 4 in the fifth position together with the title
            // run's endpoint; the grid branch passes 12 and no endpoint.
            return new SearchSummary(
                    summaryTitle,
                    itemList,
                    null,
                    browseEndpoint,
                    4,
                    null);
        }

        if (content.getGridRenderer() != null) {
            // The grid title comes from the header's first title run, or is "" when any level is
            // missing. A grid summary never gets a browse endpoint.
            GridRenderer.Header header = content.getGridRenderer().getHeader();
            GridRenderer.Header.GridHeaderRenderer gridHeader = header != null ? header.getGridHeaderRenderer() : null;
            Runs headerTitleRuns = gridHeader != null ? gridHeader.getTitle() : null;
            List<Run> headerTitles = headerTitleRuns != null ? headerTitleRuns.getRuns() : null;
            Run firstHeaderRun = headerTitles != null ? (Run) CollectionsKt.firstOrNull(headerTitles) : null;
            String summaryTitle = firstHeaderRun != null ? firstHeaderRun.getText() : null;
            if (summaryTitle == null) {
                summaryTitle = "";
            }

            List<GridRenderer.Item> items = content.getGridRenderer().getItems();
            List collected = new ArrayList();
            // Keeps only the two-row renderers, in item order, and then converts them through
            // RelatedPage, dropping entries it returns null for. Grid items are not deduplicated,
            // so a repeated id stays repeated.
            for (GridRenderer.Item item : items) {
                MusicTwoRowItemRenderer twoRowItem = item.getMusicTwoRowItemRenderer();
                if (twoRowItem != null) {
                    collected.add(twoRowItem);
                }
            }

            RelatedPage.Companion companion = RelatedPage.Companion;
            ArrayList fromMusicTwoRow = new ArrayList();
            for (Object o : collected) {
                YTItem ytItem = companion.fromMusicTwoRowItemRenderer((MusicTwoRowItemRenderer) o);
                if (ytItem != null) {
                    fromMusicTwoRow.add(ytItem);
                }
            }

            // A grid whose items convert to nothing still yields a summary with an empty list,
            // which parseSearchSummaries filters out later.
            return new SearchSummary(
                    summaryTitle, fromMusicTwoRow, null, null,
                    12, null);
        }

        if (content.getMusicCarouselShelfRenderer() != null) {
            List<MusicCarouselShelfRenderer.Content> carouselItems =
                    content.getMusicCarouselShelfRenderer().getContents();

            // An empty carousel gives a null first entry. That sends it down the responsive-row
            // branch, where it yields an empty item list.
            MusicCarouselShelfRenderer.Content firstCarouselItem =
                    (MusicCarouselShelfRenderer.Content) CollectionsKt.firstOrNull(carouselItems);

            MusicCarouselShelfRenderer.Header header = content.getMusicCarouselShelfRenderer().getHeader();
            MusicCarouselShelfRenderer.Header.MusicCarouselShelfBasicHeaderRenderer basicHeader =
                    header != null ? header.getMusicCarouselShelfBasicHeaderRenderer() : null;
            Runs carouselHeaderTitleRuns = basicHeader != null ? basicHeader.getTitle() : null;
            List<Run> carouselHeaderTitles = carouselHeaderTitleRuns != null ? carouselHeaderTitleRuns.getRuns() : null;
            Run carouselFirstRun = carouselHeaderTitles != null ? (Run) CollectionsKt.firstOrNull(carouselHeaderTitles) : null;
            // The carousel title and endpoint follow the same first-run rule as the shelf, taken
            // from the basic header.
            String title = carouselFirstRun != null ? carouselFirstRun.getText() : null;
            if (title == null) title = "";

            List<YTItem> itemList;
            // The first entry decides which renderer kind the carousel holds
            if (firstCarouselItem != null && firstCarouselItem.getMusicTwoRowItemRenderer() != null) {
                List<MusicTwoRowItemRenderer> twoRowItems = new ArrayList();
                // Only entries of the chosen kind are kept. For entries two-row, responsive,
                // two-row, the result holds the two two-row items and the responsive one is
                // dropped.
                for (MusicCarouselShelfRenderer.Content item : carouselItems) {
                    MusicTwoRowItemRenderer twoRowItem = item.getMusicTwoRowItemRenderer();
                    if (twoRowItem != null) {
                        twoRowItems.add(twoRowItem);
                    }
                }

                RelatedPage.Companion companion = RelatedPage.Companion;
                ArrayList fromTwoRow = new ArrayList();
                for (Object o : twoRowItems) {
                    YTItem ytItem = companion.fromMusicTwoRowItemRenderer((MusicTwoRowItemRenderer) o);
                    if (ytItem != null) {
                        fromTwoRow.add(ytItem);
                    }
                }

                itemList = fromTwoRow;
            } else {
                // Also reached when the first entry has no two-row renderer, including a first
                // entry that is neither kind. In this branch two-row entries are ignored.
                List<MusicResponsiveListItemRenderer> responsiveItems = new ArrayList();
                for (MusicCarouselShelfRenderer.Content item : carouselItems) {
                    MusicResponsiveListItemRenderer responsiveItem = item.getMusicResponsiveListItemRenderer();
                    if (responsiveItem != null) {
                        responsiveItems.add(responsiveItem);
                    }
                }

                ArrayList fromResponsive = new ArrayList();
                for (Object o : responsiveItems) {
                    MusicResponsiveListItemRenderer renderer = (MusicResponsiveListItemRenderer) o;
                    // Rows are converted with the same SearchSummaryPage helper as shelf rows, but
                    // without the id deduplication the shelf applies.
                    YTItem ytItem = SearchSummaryPage.Companion.fromMusicResponsiveListItemRenderer(renderer);
                    if (ytItem != null) {
                        fromResponsive.add(ytItem);
                    }
                }
                itemList = fromResponsive;
            }

            BrowseEndpoint carouselBrowseEndpoint = null;
            if (carouselFirstRun != null) {
                NavigationEndpoint navigationEndpoint = carouselFirstRun.getNavigationEndpoint();
                if (navigationEndpoint != null) {
                    carouselBrowseEndpoint = navigationEndpoint.getBrowseEndpoint();
                }
            }
            return new SearchSummary(
                    title,
                    itemList,
                    null,
                    carouselBrowseEndpoint,
                    4,
                    null);
        }

        // No supported renderer was found, so parseSearchSummaries skips this section.
        return null;
    }
}
