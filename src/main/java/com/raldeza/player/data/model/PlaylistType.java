/*
 * Three playlist kinds; getEntries returns a read-only list built once from values(), in
 * declaration order.
 */
package com.raldeza.player.data.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PlaylistType {
    album,
    playlist,
    custom;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

}
