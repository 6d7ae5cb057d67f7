/*
 * Immutable holder for the top-50 chart playlist: id, title, thumbnail and its songs. The list is
 * stored by reference, so later changes a caller makes to it show through getList.
 */
package com.raldeza.player.data.model;

import java.util.List;

/**
 * The top-50 chart playlist with its songs.
 */
public final class Charts50Model {

    public Charts50Model(String id, String title, List<SongEntity> list, String thumbnail) {
        this.id = id;
        this.title = title;
        this.list = list;
        this.thumbnail = thumbnail;
    }

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final List<SongEntity> getList() {
        return list;
    }

    public final String getThumbnail() {
        return thumbnail;
    }

    private final String id;
    private final String title;
    private final List<SongEntity> list;
    private final String thumbnail;

}
