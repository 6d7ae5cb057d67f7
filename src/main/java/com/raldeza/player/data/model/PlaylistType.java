package com.raldeza.player.data.model;

import ek.EnumEntries;

import p9.b_2;

public enum PlaylistType {
    album,
    playlist,
    custom;

    /**
     * Built from values(), which yields the constants in declaration order: album, playlist,
     * custom. Reordering them changes that order and every ordinal.
     */
    private static final EnumEntries $ENTRIES = b_2.i(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

}
