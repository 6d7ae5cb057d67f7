/*
 * Coroutine frame for the suspending NotificationHelper2.showLatestSongNotification, keeping its
 * scope and title strings while the call is suspended.
 */
package app.notification;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
    public String scope;
    public String title;
    public Object result;
    public int state;
    public final NotificationHelper2 helper;

    public SearchContinuation(NotificationHelper2 helper, Continuation continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resumed when it is passed back to
        // showLatestSongNotification.
        this.state |= Integer.MIN_VALUE;
        return NotificationHelper2.showLatestSongNotification(this.helper, this);
    }
}
