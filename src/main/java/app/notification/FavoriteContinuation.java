/*
 * Kotlin coroutine frame that holds the song list, title and subtitle of
 * NotificationHelper2.showLikedSongsNotification across its suspensions.
 */
package app.notification;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FavoriteContinuation extends ContinuationImpl {
    public List songs;
    public String title;
    public String subtitle;
    public Object result;
    public int state;
    public final NotificationHelper2 helper;

    public FavoriteContinuation(NotificationHelper2 helper, Continuation continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered call that it is continuing; result holds the value or
        // failure the awaited call resumed with.
        this.state |= Integer.MIN_VALUE;
        return NotificationHelper2.showLikedSongsNotification(this.helper, this);
    }
}
