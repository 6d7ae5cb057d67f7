/*
 * Immutable pairing of a title with its songs; the constructor keeps the given list reference, so
 * changes made through that reference show here.
 */
package com.raldeza.player.data.model;

import java.util.List;

public final class LocalArtistModel {

    public LocalArtistModel(String title, List<SongEntity> list) {
        this.title = title;
        this.list = list;
    }

    public final List<SongEntity> getList() {
        return list;
    }

    public final String getTitle() {
        return title;
    }

    private final String title;
    private final List<SongEntity> list;

}
