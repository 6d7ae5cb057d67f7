package app.playback.notify;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The stream URLs found for the song being downloaded, in order of preference. A failed download is
 * retried with another one.
 */
public final class UrlQueue {
    public static final ConcurrentLinkedQueue<String> urls = new ConcurrentLinkedQueue<>();

    private UrlQueue() {
    }
}
