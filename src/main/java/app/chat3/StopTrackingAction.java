/*
 * A no-argument action that tears down a session's state, but only when the $loggedIn state reads
 * false; when it reads true the call does nothing. The teardown clears the user, removes the
 * session's track from the playback manager, cancels two jobs, restarts the session manager and
 * resets the remaining flags, results, queue and timestamp.
 */
package app.chat3;

import aa.Function0;
import la.Job;
import kotlin.Unit;
import w0.MutableState;
import w0.State;

public final class StopTrackingAction implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final VoicePlaybackManager sessionService;
    public final String sessionId;
    public final ResourceSessionManager jobScope;
    public final k1.s_2 storage;
    public final State $loggedIn;
    public final MutableState $user;
    public final MutableState loading;
    /**
     * Despite their names, errorState and warningState hold a Job or null, which invoke cancels.
     */
    public final MutableState errorState;
    public final MutableState warningState;
    public final MutableState flagA;
    public final MutableState flagB;
    public final MutableState locations;
    public final MutableState pendingState;
    public final MutableState lastResult;
    public final MutableState lastSeen;

    public StopTrackingAction(VoicePlaybackManager voicePlaybackManager, String str, ResourceSessionManager resourceSessionManager, k1.s_2 chunkQueue, State state, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10) {
        this.sessionService = voicePlaybackManager;
        this.sessionId = str;
        this.jobScope = resourceSessionManager;
        this.storage = chunkQueue;
        this.$loggedIn = state;
        this.$user = mutableState;
        this.loading = mutableState2;
        this.errorState = mutableState3;
        this.warningState = mutableState4;
        this.flagA = mutableState5;
        this.flagB = mutableState6;
        this.locations = mutableState7;
        this.pendingState = mutableState8;
        this.lastResult = mutableState9;
        this.lastSeen = mutableState10;
    }

    /** The call overlay's form, with its states under the names w0.k2_2 and w0.w0_2 (every state name is the same state object). */
    public StopTrackingAction(VoicePlaybackManager voicePlaybackManager, String str, ResourceSessionManager resourceSessionManager, k1.s_2 chunkQueue, w0.k2_2 state, w0.w0_2 mutableState, w0.w0_2 mutableState2, w0.w0_2 mutableState3, w0.w0_2 mutableState4, w0.w0_2 mutableState5, w0.w0_2 mutableState6, w0.w0_2 mutableState7, w0.w0_2 mutableState8, w0.w0_2 mutableState9, w0.w0_2 mutableState10) {
        this(voicePlaybackManager, str, resourceSessionManager, chunkQueue, (State) state, (MutableState) mutableState, (MutableState) mutableState2, (MutableState) mutableState3, (MutableState) mutableState4, (MutableState) mutableState5, (MutableState) mutableState6, (MutableState) mutableState7, (MutableState) mutableState8, (MutableState) mutableState9, (MutableState) mutableState10);
    }

    @Override // aa.Function0
    public final Object invoke() {
        // Everything below is skipped while $loggedIn is true; the state must hold a Boolean,
        // since a null would fail on unboxing.
        if (!((Boolean) this.$loggedIn.getValue()).booleanValue()) {
            this.$user.setValue(null);
            this.sessionService.removeTrack(this.sessionId);
            ChatComposablesKt.setToggleValue(this.loading, false);
            // Either job slot may be empty; a null job is skipped rather than cancelled.
            Job job = (Job) this.errorState.getValue();
            if (job != null) {
                job.cancel(null);
            }
            Job job2 = (Job) this.warningState.getValue();
            if (job2 != null) {
                job2.cancel(null);
            }
            // The session manager is restarted only after both jobs have been cancelled.
            this.jobScope.restart();
            this.flagA.setValue(null);
            Boolean bool = Boolean.FALSE;
            this.flagB.setValue(bool);
            // flagB and locations both get Boolean.FALSE, while flagA and lastResult go back to
            // null.
            this.locations.setValue(bool);
            ChatComposablesKt.resetState(this.pendingState);
            this.lastResult.setValue(null);
            this.storage.clear();
            // Storage is cleared and lastSeen reset to 0, so the next session starts with an empty
            // queue and no last-seen time.
            ChatComposablesKt.setLongValue(this.lastSeen, 0L);
        }
        return Unit.INSTANCE;
    }
}
