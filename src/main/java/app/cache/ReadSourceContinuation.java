/*
 * Keeps the DataSource of ChannelOps.consume across a suspension. On resume it stores the result,
 * sets the label's sign bit to mark a resumption, and calls consume again with this object.
 */
package app.cache;

import continuation.Continuation2;
import coroutine.BaseContinuation;
import source.DataSource;

public final class ReadSourceContinuation extends BaseContinuation {
    public int label;
    public DataSource source;
    public Object result;

    public ReadSourceContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelOps.consume(null, null, this);
    }
}
