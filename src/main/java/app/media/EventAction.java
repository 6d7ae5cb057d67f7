/*
 * An event carrying a kind code: invoked on a listener, kind 6 sets that listener's error state to
 * 1, and any other kind only requires the listener to be non-null.
 */
package app.media;

import java.io.IOException;

import source.LoadInfo;
import source.LoadResult;

import util.ListenerEvent;

public final class EventAction implements ListenerEvent {
    public final int kind;

    public EventAction(int kind) {
        this.kind = kind;
    }

    /**
     * Every argument is ignored and the kind is always 6, so invoke takes the error path.
     */
    public EventAction(PlaybackConfig config, LoadInfo loadFrame, LoadResult errorFrame, IOException exc, boolean cancelled) {
        this.kind = 6;
    }

    @Override // util.ListenerEvent
    public final void invoke(Object frameData) {
        PlaybackEventListener listener = (PlaybackEventListener) frameData;
        switch (this.kind) {
            case 6:
                // Kind 6 needs an ErrorStateListener; any other listener type throws
                // ClassCastException here.
                ErrorStateListener errorListener = (ErrorStateListener) listener;
                errorListener.errorState = 1;
                return;
            default:
                listener.getClass();
                return;
        }
    }
}
