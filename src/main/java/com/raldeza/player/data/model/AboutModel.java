package com.raldeza.player.data.model;

/**
 * The "about" text of an artist page.
 */
public final class AboutModel {

    public AboutModel(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    private final String text;

}
