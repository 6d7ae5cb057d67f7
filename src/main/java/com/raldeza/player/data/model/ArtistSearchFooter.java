package com.raldeza.player.data.model;

/**
 * The footer row at the end of the artist chart list.
 */
public final class ArtistSearchFooter {
}
