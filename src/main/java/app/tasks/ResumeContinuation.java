/*
 * Continuation that keeps the state of RequestQueue.dispatchAll across a suspension; when resumed
 * it stores the result, flags resumeState and calls dispatchAll again with itself.
 */
package app.tasks;

import geometry.Bounds;

import suspension.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Bounds bounds;
    public Object[] savedLocals;
    public int label;
    public int resultState;
    public Object result;
    public int resumeState;
    public final RequestQueue owner;

    public ResumeContinuation(RequestQueue requestQueue, ContinuationImpl continuation) {
        super(continuation);
        this.owner = requestQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE sets the sign bit of resumeState and keeps its other bits.
        this.resumeState |= Integer.MIN_VALUE;
        RequestQueue requestQueue = this.owner;
        // dispatchAll is re-entered with null and this object, which now carries result and the
        // flagged resumeState.
        return requestQueue.dispatchAll(null, this);
    }
}
