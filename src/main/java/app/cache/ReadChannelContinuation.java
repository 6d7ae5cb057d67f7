/*
 * Holds the text buffer, channel, pending value and HashedTextIndex of ResultHolder.parseHeaders
 * while it is suspended. On resume, invokeSuspend stores the result, sets the label's sign bit as
 * the coroutine mark of a resumption, and calls parseHeaders again, passing this object.
 */
package app.cache;

import androidx.recyclerview.widget.a1_2;

import continuation.Continuation2;
import coroutine.BaseContinuation;
import io.ktor.utils.io.t_2;
import text.TextBuilder;

public final class ReadChannelContinuation extends BaseContinuation {
    public TextBuilder buffer;
    public t_2 channel;
    public int label;
    public a1_2 pending;
    public Object result;
    public HashedTextIndex trie;

    public ReadChannelContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object parsed = ResultHolder.parseHeaders(null, null, null, this);
        return parsed;
    }
}
