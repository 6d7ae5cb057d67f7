/*
 * Saves the buffer and state of ChannelOps.readText across a suspension. invokeSuspend records the
 * resumed value, sets the label's sign bit as the coroutine mark of a resumption, and re-enters
 * readText with this object.
 */
package app.cache;

import java.io.EOFException;

import continuation.Continuation2;
import coroutine.BaseContinuation;
import text.TextBuilder;

public final class ReadBufferContinuation extends BaseContinuation {
    public TextBuilder buffer;
    public int label;
    public Object result;

    public ReadBufferContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws EOFException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelOps.readText(null, this);
    }
}
