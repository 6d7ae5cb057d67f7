/*
 * Holds the suspended state of CallReceiver.receive. When resumed, it records the result, sets the
 * label's sign bit and re-enters receive with itself, passing null as the first argument.
 */
package app.network;

import app.continuation.Continuation;
import app.coroutines.ContinuationImpl;
import call.CallReceiver;

public final class CallReceiveContinuation extends ContinuationImpl {

    public HttpCall call;

    public Object result;

    public int label;

    public CallReceiveContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CallReceiver.receive(null, this);
    }
}
