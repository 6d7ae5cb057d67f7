/*
 * Each resume stores the result, sets the top bit of label, and re-enters the owner's process with
 * a null first argument and this object.
 */
package prefs;

import dk.c_2;

// Continuation state for the suspending PrefsStore.process call.
public final class StoreContinuation extends c_2 {
    public PrefsStore store;
    public Object result;
    public int label;
    public final PrefsStore owner;

    public StoreContinuation(PrefsStore owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
