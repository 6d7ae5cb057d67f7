/*
 * Keeps the reader, writer, source, offset and length of ChannelOps.transfer across suspensions.
 * On resume it stores the result, sets the label's sign bit as the coroutine mark of a resumption,
 * and re-enters transfer, passing this object.
 */
package app.cache;

import io.ktor.utils.io.l0_2;
import io.ktor.utils.io.y0_2;

import continuation.Continuation2;
import coroutine.BaseContinuation;
import source.DataSource;

public final class ReadOffsetContinuation extends BaseContinuation {
    public l0_2 reader;
    public int label;
    public long length;
    public long offset;
    public y0_2 writer;
    public DataSource source;
    public Object result;

    public ReadOffsetContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelOps.transfer(null, null, null, null, 0L, this);
    }
}
