/*
 * Coroutine frame for NotificationHelper2.prepareNotification that keeps only the resumed value
 * and the state word.
 */
package app.notification;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final NotificationHelper2 helper;

    public StateContinuation(NotificationHelper2 helper, ContinuationImpl continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, and prepareNotification is re-entered with null as its
        // first argument.
        this.state |= Integer.MIN_VALUE;
        return this.helper.prepareNotification(null, this);
    }
}
