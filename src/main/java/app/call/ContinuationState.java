/*
 * Continuation frame for CallSessionGate.awaitCallReady. On resume it saves the result, sets the
 * sign bit of label to mark the frame as resumed, and re-enters awaitCallReady with itself.
 */
package app.call;

import continuations.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int label;
    public final CallSessionGate owner;

    public ContinuationState(CallSessionGate gate, ContinuationImpl completion) {
        super(completion);
        this.owner = gate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitCallReady(0L, this);
    }
}
