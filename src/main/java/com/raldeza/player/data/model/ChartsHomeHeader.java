package com.raldeza.player.data.model;

/**
 * Header of the discovery feed: the cover images of the artist chart and the song chart cards.
 */
public final class ChartsHomeHeader {

    public ChartsHomeHeader(String artistUrl, String songUrl) {
        this.artistUrl = artistUrl;
        this.songUrl = songUrl;
    }

    public final String getArtistUrl() {
        return artistUrl;
    }

    public final String getSongUrl() {
        return songUrl;
    }

    private final String artistUrl;
    private final String songUrl;

}
