/*
 * Completes a pending request on a ResourceSessionManager and notifies a callback, but only while
 * that request is still the current one. stateIndex 0 clears pendingCommitId, records the id in
 * pendingOwnerId on success, and passes the Throwable payload to a SettingsActionHandler.
 * stateIndex 1 clears pendingToken and passes the VoiceRecording, wrapped in
 * VoiceCaptureStopResult, to a StateActionHandler. The check and the clearing happen while holding
 * the manager's lock. e runs a fresh copy made by o once with Unit and returns Unit.
 */
package app.chat3;

import app.chat2.SettingsActionHandler;
import app.call.StateActionHandler;

public final class ReleaseLockCoroutine extends s9.i_2 implements aa.e_2 {
    /**
     * 0 selects the pendingCommitId path. o maps every other value to 1, the pendingToken path.
     */
    public final int stateIndex;
    public final ResourceSessionManager manager;
    public final kotlin.jvm.functions.Function1 callback;
    public final Object payload;
    public final long generation;
    public final long requestId;

    public ReleaseLockCoroutine(ResourceSessionManager resourceSessionManager, kotlin.jvm.functions.Function1 callback, Object payload, long generation, long requestId, q9.c_2 continuation, int type) {
        super(2, continuation);
        this.stateIndex = type;
        this.manager = resourceSessionManager;
        this.callback = callback;
        this.payload = payload;
        this.generation = generation;
        this.requestId = requestId;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        la.y_2 coroutineScope = (la.y_2) obj;
        q9.c_2 continuation = (q9.c_2) obj2;
        switch (this.stateIndex) {
            case 0:
                ReleaseLockCoroutine stateMachine = (ReleaseLockCoroutine) o(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                stateMachine.r(unit);
                return unit;
            default:
                ReleaseLockCoroutine stateMachine2 = (ReleaseLockCoroutine) o(coroutineScope, continuation);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                stateMachine2.r(unit2);
                return unit2;
        }
    }

    @Override
    public final q9.c_2 o(Object obj, q9.c_2 continuation) {
        switch (this.stateIndex) {
            case 0:
                // o casts callback and payload to the types r expects on each path, so a
                // mismatched pair fails here with ClassCastException. A null payload passes the
                // cast.
                return new ReleaseLockCoroutine(this.manager, (SettingsActionHandler) this.callback, (Throwable) this.payload, this.generation, this.requestId, continuation, 0);
            default:
                return new ReleaseLockCoroutine(this.manager, (StateActionHandler) this.callback, (VoiceRecording) this.payload, this.generation, this.requestId, continuation, 1);
        }
    }

    @Override
    public final Object r(Object obj) {
        switch (this.stateIndex) {
            case 0:
                c8.b_2.M(obj);
                ResourceSessionManager resourceSessionManager = this.manager;
                long expectedGeneration = this.generation;
                long expectedId = this.requestId;
                Throwable error = (Throwable) this.payload;
                boolean shouldNotify;
                synchronized (resourceSessionManager) {
                    Long pendingCommitId;
                    // All five tests must hold: the manager is not shut down, not disposed, its
                    // generation is unchanged, and a pending id is present and equals requestId.
                    // For example, if generation moved from 3 to 4 after the request, nothing is
                    // cleared and the callback is skipped.
                    if (!resourceSessionManager.isShutdown && !resourceSessionManager.isDisposed && resourceSessionManager.generation == expectedGeneration && (pendingCommitId = resourceSessionManager.pendingCommitId) != null && pendingCommitId.longValue() == expectedId) {
                        resourceSessionManager.pendingCommitId = null;
                        if (error == null) {
                            // Only a success, with a null error, records requestId in
                            // pendingOwnerId; a failure leaves pendingOwnerId as it was.
                            resourceSessionManager.pendingOwnerId = new Long(expectedId);
                        }
                        shouldNotify = true;
                    } else {
                        shouldNotify = false;
                    }
                }
                // The callback runs after the synchronized block ends, so the manager's lock is
                // not held while handler code runs.
                if (shouldNotify) {
                    ((SettingsActionHandler) this.callback).invoke((Throwable) this.payload);
                }
                return kotlin.Unit.INSTANCE;
            default:
                c8.b_2.M(obj);
                ResourceSessionManager resourceSessionManager2 = this.manager;
                long expectedGeneration2 = this.generation;
                long expectedId2 = this.requestId;
                boolean shouldNotify2;
                synchronized (resourceSessionManager2) {
                    Long pendingToken;
                    if (!resourceSessionManager2.isShutdown && !resourceSessionManager2.isDisposed && resourceSessionManager2.generation == expectedGeneration2 && (pendingToken = resourceSessionManager2.pendingToken) != null && pendingToken.longValue() == expectedId2) {
                        // Clearing pendingToken makes delivery one-shot: a second run with the
                        // same id finds null and does not notify.
                        resourceSessionManager2.pendingToken = null;
                        shouldNotify2 = true;
                    } else {
                        shouldNotify2 = false;
                    }
                }
                if (shouldNotify2) {
                    ((StateActionHandler) this.callback).invoke(new VoiceCaptureStopResult((VoiceRecording) this.payload));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
