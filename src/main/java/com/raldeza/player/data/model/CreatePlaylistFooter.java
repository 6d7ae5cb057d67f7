package com.raldeza.player.data.model;

/**
 * The "create playlist" row at the end of a playlist picker.
 */
public final class CreatePlaylistFooter {
}
