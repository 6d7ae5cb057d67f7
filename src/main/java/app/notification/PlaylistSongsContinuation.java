/*
 * Coroutine frame for NotificationHelper2.showTopArtistNotification, holding its name, song
 * ArrayList, count, subtitle and cover across each suspension of that call.
 */
package app.notification;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaylistSongsContinuation extends ContinuationImpl {
    public String name;
    public ArrayList songs;
    public Integer count;
    public String subtitle;
    public String cover;
    public Object result;
    public int state;
    public final NotificationHelper2 helper;

    public PlaylistSongsContinuation(NotificationHelper2 helper, Continuation continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the resumption; the saved result is then picked up when
        // showTopArtistNotification is re-entered with this frame.
        this.state |= Integer.MIN_VALUE;
        return NotificationHelper2.showTopArtistNotification(this.helper, this);
    }
}
