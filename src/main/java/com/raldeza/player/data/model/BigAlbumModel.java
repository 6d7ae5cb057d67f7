/*
 * Immutable holder pairing a playlist's id, title and thumbnail with its loaded songs. The list
 * reference is stored as given, so later changes a caller makes to that list show through getList.
 */
package com.raldeza.player.data.model;

import java.util.List;

/**
 * One playlist shown as a large card, with its songs loaded.
 */
public final class BigAlbumModel {

    public BigAlbumModel(String id, List<SongEntity> list, String title, String thumbnail) {
        this.id = id;
        this.list = list;
        this.title = title;
        this.thumbnail = thumbnail;
    }

    public final String getId() {
        return id;
    }

    public final List<SongEntity> getList() {
        return list;
    }

    public final String getTitle() {
        return title;
    }

    public final String getThumbnail() {
        return thumbnail;
    }

    private final String id;
    private final List<SongEntity> list;
    private final String title;
    private final String thumbnail;

}
