/*
 * Coroutine frame for the suspending NotificationHelper2.showOfflineSongsNotification, keeping its
 * song ArrayList, title and subtitle until the call resumes.
 */
package app.notification;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HistoryContinuation extends ContinuationImpl {
    public ArrayList songs;
    public String title;
    public String subtitle;
    public Object result;
    public int state;
    public final NotificationHelper2 helper;

    public HistoryContinuation(NotificationHelper2 helper, Continuation continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marking the sign bit identifies this as a resumption, and the frame is handed back to
        // showOfflineSongsNotification to continue.
        this.state |= Integer.MIN_VALUE;
        return NotificationHelper2.showOfflineSongsNotification(this.helper, this);
    }
}
