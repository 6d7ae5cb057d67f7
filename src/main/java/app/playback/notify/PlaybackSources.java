package app.playback.notify;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The stream URLs found for the song the player is loading, in order of preference. The first is the
 * one in use; on a playback error the player switches to another one.
 */
public final class PlaybackSources {
    public static final ConcurrentLinkedQueue<String> queue = new ConcurrentLinkedQueue<>();

    private PlaybackSources() {
    }
}
