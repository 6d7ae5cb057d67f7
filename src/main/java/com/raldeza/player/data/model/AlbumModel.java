/*
 * Immutable holder for a titled row of albums or playlists. The three-argument constructor fills
 * playlistType with PlaylistType.album, so only rows of another kind need the four-argument form.
 */
package com.raldeza.player.data.model;

import com.torsanix.innertube.models.BrowseEndpoint;

import java.util.List;

/**
 * A row of albums or playlists; moreEndpoint opens the full list when the section has one.
 */
public final class AlbumModel {

    public AlbumModel(List<SongEntity> list, BrowseEndpoint moreEndpoint, String title, PlaylistType playlistType) {
        this.list = list;
        this.moreEndpoint = moreEndpoint;
        this.title = title;
        this.playlistType = playlistType;
    }

    /**
     * Example: new AlbumModel(list, endpoint, "Top") gives getPlaylistType() ==
     * PlaylistType.album.
     */
    public AlbumModel(List<SongEntity> list, BrowseEndpoint moreEndpoint, String title) {
        this(list, moreEndpoint, title, PlaylistType.album);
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

    public final PlaylistType getPlaylistType() {
        return playlistType;
    }

    /**
     * Each element stands for one album or playlist of the row, held as a SongEntity.
     */
    private final List<SongEntity> list;
    private final BrowseEndpoint moreEndpoint;
    private final String title;
    private final PlaylistType playlistType;

}
