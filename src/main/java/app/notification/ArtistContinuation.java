/*
 * Acts as the coroutine frame for the suspending NotificationHelper2.showRecentSongsNotification,
 * holding its name, subtitle and song list between suspension points.
 */
package app.notification;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArtistContinuation extends ContinuationImpl {
    public String name;
    public String subtitle;
    public List songs;
    public Object result;
    public int state;
    public final NotificationHelper2 helper;

    public ArtistContinuation(NotificationHelper2 helper, Continuation continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption; after saving the resumed value, control goes back into
        // showRecentSongsNotification with this frame.
        this.state |= Integer.MIN_VALUE;
        return NotificationHelper2.showRecentSongsNotification(this.helper, this);
    }
}
