/*
 * Holds state for SequenceSource.collectSubscribers across calls. The L$0 to L$5 fields, label and
 * result are kept on this object, which collectSubscribers receives when it is called again.
 */
package session;

import java.util.Iterator;
import java.util.Map;

public final class ResumeContinuation extends dk.c_2 {
    public Map L$0;
    public Iterator L$1;
    public SubscriberName L$2;
    public gl.d_2 L$3;
    public Map L$4;
    public Object L$5;
    public Object result;
    public int label;
    public final SequenceSource this$0;

    public ResumeContinuation(SequenceSource $outer, dk.c_2 completion) {
        super(completion);
        this.this$0 = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in the top bit while keeping label's lower bits, then calls collectSubscribers again
        // with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectSubscribers(this);
    }
}
