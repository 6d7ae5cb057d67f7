/*
 * Holds a list of songs with a title and an optional endpoint for fetching more, all fixed at
 * construction.
 */
package com.raldeza.player.data.model;

import com.torsanix.innertube.models.BrowseEndpoint;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SongModel {

    public SongModel(List<SongEntity> list, BrowseEndpoint browseEndpoint, String title) {
        this.list = list;
        this.moreEndpoint = browseEndpoint;
        this.title = title;
    }

    public final List<SongEntity> getList() {
        return list;
    }

    public final BrowseEndpoint getMoreEndpoint() {
        return moreEndpoint;
    }

    public final String getTitle() {
        return title;
    }

    // Bits of mask mark arguments that take their default value.
    public SongModel(List list, BrowseEndpoint browseEndpoint, String str, int mask, DefaultConstructorMarker constructorMarker) {
        // Bit 2 replaces the endpoint with null and bit 4 replaces the title with "", while the
        // list always passes through. Example: mask 6 gives SongModel(list, null, ""), and mask 0
        // keeps all three arguments.
        this(list, (mask & 2) != 0 ? null : browseEndpoint, (mask & 4) != 0 ? "" : str);
    }

    private final List<SongEntity> list;
    private final BrowseEndpoint moreEndpoint;
    private final String title;

}
