/*
 * Handles a Boolean choice by either resetting an in-progress session or launching work for a
 * pending id. invoke first hides the prompt, then reads the active, ready and busy flags through
 * StateFlags to choose between reset, launch and nothing more. The launched work is a
 * SessionResetter started on the scope, and the result of starting it is kept in actionJobState.
 * That SessionResetter receives the choice, the id and most of the same state objects this action
 * holds.
 */
package app.chat3;

import aa.Function1;
import android.content.Context;
import kotlin.Unit;

public final class ScheduledLoadAction implements Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final ResourceSessionManager jobHolder;
    public final la.y_2 scope;
    public final w0.w0_2 promptVisibleState;
    public final w0.w0_2 activeState;
    public final w0.w0_2 readyState;
    /**
     * Holds the la.f1_2 job that is cancelled when the action runs while active but not ready; a
     * null value skips the cancel.
     */
    public final w0.w0_2 jobRefState;
    /**
     * Holds the id to load as a Long; null means there is nothing to launch.
     */
    public final w0.w0_2 pendingIdState;
    public final w0.w0_2 busyState;
    public final k1.s_2 repository;
    public final w0.w0_2 resultState;
    public final w0.w0_2 loadedState;
    public final Context context;
    public final w0.w0_2 actionJobState;

    public ScheduledLoadAction(ResourceSessionManager jobHolder, la.y_2 scope, w0.w0_2 promptVisibleState,
            w0.w0_2 activeState, w0.w0_2 readyState, w0.w0_2 jobRefState, w0.w0_2 pendingIdState,
            w0.w0_2 busyState, k1.s_2 repository, w0.w0_2 resultState, w0.w0_2 loadedState, Context context,
            w0.w0_2 actionJobState) {
        this.jobHolder = jobHolder;
        this.scope = scope;
        this.promptVisibleState = promptVisibleState;
        this.activeState = activeState;
        this.readyState = readyState;
        this.jobRefState = jobRefState;
        this.pendingIdState = pendingIdState;
        this.busyState = busyState;
        this.repository = repository;
        this.resultState = resultState;
        this.loadedState = loadedState;
        this.context = context;
        this.actionJobState = actionJobState;
    }

    @Override // aa.Function1
    public Object invoke(Object obj) {
        // Unboxing makes a null argument throw before any state changes.
        boolean booleanValue = (Boolean) obj;
        StateFlags.setPromptVisible(promptVisibleState, false);
        w0.w0_2 activeState = this.activeState;
        boolean active = StateFlags.isActive(activeState);
        ResourceSessionManager jobHolder = this.jobHolder;
        w0.w0_2 readyState = this.readyState;
        w0.w0_2 pendingIdState = this.pendingIdState;
        // Active and not ready resets. Ready launches, whatever active is, if not busy and an id
        // is pending. Neither active nor ready only hides the prompt.
        if (active && !StateFlags.isReady(readyState)) {
            // Active but not ready: cancel the running job and reset
            la.f1_2 job = (la.f1_2) jobRefState.getValue();
            if (job != null) {
                job.e(null);
            }
            jobHolder.restart();
            pendingIdState.setValue(null);
            activeState.setValue(Boolean.FALSE);
        } else if (StateFlags.isReady(readyState)) {
            w0.w0_2 busyState = this.busyState;
            if (!StateFlags.isBusy(busyState)) {
                Long pendingId = (Long) pendingIdState.getValue();
                if (pendingId != null) {
                    long longValue = pendingId;
                    // Busy is set before the launch, so a second invoke arriving before anything
                    // clears it sees busy and launches nothing.
                    busyState.setValue(Boolean.TRUE);
                    k1.s_2 repository = this.repository;
                    la.y_2 scope = this.scope;
                    w0.w0_2 resultState = this.resultState;
                    w0.w0_2 loadedState = this.loadedState;
                    Context context = this.context;
                    w0.w0_2 actionJobState = this.actionJobState;
                    // The two nulls and the final 3 go to la.c0_2.v unchanged, and the value it
                    // returns replaces whatever actionJobState held before.
                    actionJobState.setValue(la.c0_2.v(scope, null, null,
                            new SessionResetter(booleanValue, jobHolder, longValue, repository, scope,
                                    pendingIdState, readyState, busyState, resultState, loadedState, context,
                                    actionJobState, null),
                            3));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
