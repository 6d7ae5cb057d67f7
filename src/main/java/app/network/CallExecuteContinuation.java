/*
 * Holds the suspended state of HttpCall.receiveBody: the call, pending content, last result and
 * label. When resumed, it stores the result and re-enters receiveBody with itself.
 */
package app.network;

import app.continuation.Continuation;
import app.coroutines.ContinuationImpl;
import content.OutgoingContent;

public final class CallExecuteContinuation extends ContinuationImpl {

    public final HttpCall call;

    public OutgoingContent content;
    public Object result;
    public int label;

    public CallExecuteContinuation(HttpCall httpCall, Continuation continuation) {
        super(continuation);
        this.call = httpCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption before receiveBody sees this object
        // again.
        this.label |= Integer.MIN_VALUE;
        return this.call.receiveBody(null, this);
    }
}
