package app.call;

import continuation.Continuation;

import suspend.ContinuationImpl;

public final class TaskContinuation extends ContinuationImpl {
    public String name;
    public CallSession repository;
    public Object result;
    public int count;
    public int step;
    public int limit;
    public long position;

    /**
     * Resumes awaitRouteReady with this frame, which holds the locals that survive across
     * suspension.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks that the suspended call is being resumed
        this.limit |= Integer.MIN_VALUE;
        AudioCallManager audioCallManager = AudioCallManager.INSTANCE;
        return audioCallManager.awaitRouteReady(null, 0L, this);
    }

    public TaskContinuation(Continuation continuation) {
        super(continuation);
    }
}
