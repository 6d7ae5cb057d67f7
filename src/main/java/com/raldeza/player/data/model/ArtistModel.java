package com.raldeza.player.data.model;

import com.torsanix.innertube.models.BrowseEndpoint;

import java.util.List;

/**
 * A row of artists (each held as a SongEntity) with an optional endpoint for the full list.
 */
public final class ArtistModel {

    public ArtistModel(List<SongEntity> list, BrowseEndpoint moreEndpoint, String title) {
        this.list = list;
        this.moreEndpoint = moreEndpoint;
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

    private final List<SongEntity> list;
    private final BrowseEndpoint moreEndpoint;
    private final String title;

}
