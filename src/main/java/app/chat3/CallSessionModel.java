package app.chat3;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the call screen's state (stateFlow, read through state) and the job that joins an accepted
 * invite after acceptDelayMs. Once released, no new job starts.
 */
public final class CallSessionModel {
    public final CoroutineScope scope;
    public final oa.u0_2 stateFlow;
    public final oa.f0_2 state;
    public final long acceptDelayMs;
    public boolean released;
    public la.u1_2 acceptJob;

    public CallSessionModel(CoroutineScope scope, CallUiState initial, long acceptDelayMs) {
        this.scope = scope;
        this.stateFlow = new oa.u0_2(initial);
        this.state = new oa.f0_2(stateFlow);
        this.acceptDelayMs = acceptDelayMs;
    }

    /** Stops the pending join; the model takes no more work. */
    public void release() {
        released = true;
        la.u1_2 job = acceptJob;
        if (job != null) {
            job.cancel(null);
        }
        acceptJob = null;
    }
}
