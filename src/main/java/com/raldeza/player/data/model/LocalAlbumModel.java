/*
 * Immutable grouping of songs under a title and an artist, fixed at construction; the list is
 * stored as the reference passed in.
 */
package com.raldeza.player.data.model;

import java.util.List;

public final class LocalAlbumModel {

    public LocalAlbumModel(String title, String artist, List<SongEntity> list) {
        this.title = title;
        this.artist = artist;
        this.list = list;
    }

    public final String getArtist() {
        return artist;
    }

    public final List<SongEntity> getList() {
        return list;
    }

    public final String getTitle() {
        return title;
    }

    private final String title;
    private final String artist;
    private final List<SongEntity> list;

}
