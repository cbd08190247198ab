/*
 * Reacts to two events of a media engine: the state-0 body handles a connected transport and the
 * state-1 body handles a lost one. Each body first checks that its engine is still
 * AudioCallManager.rtcSession, so events from a replaced engine do nothing. The shared
 * AudioCallManager.muted flag links them: a first loss sets it and reports TransportLost, a later
 * loss while it is set ends the call, and a connect seen during RECOVERING clears it.
 */
package app.call;

import aa.e_2;
import app.call.ui.FlowWrapper;
import ba.k_2;
import ba.w_2;
import c8.b_2;
import la.c0_2;
import la.m1_2;
import la.y_2;
import kotlin.Unit;
import q9.c_2;
import s9.i_2;

public final class CallConnectionCoroutine extends i_2 implements e_2 {
    // Selects which of the two coroutine bodies runs.
    public final int state;
    /**
     * Read through its d field when the body runs, not at construction, so the engine compared is
     * whatever d holds at that moment.
     */
    public final w_2 engine;
    public final String ownerId;
    public final String deviceId;

    public CallConnectionCoroutine(int state, w_2 engine, String ownerId, String deviceId, c_2 continuation) {
        super(2, continuation);
        this.state = state;
        this.engine = engine;
        this.ownerId = ownerId;
        this.deviceId = deviceId;
    }

    @Override
    public final Object e(Object scope, Object continuationArg) {
        // Both branches build a fresh instance through o and run its body at once with Unit; the
        // body's result is dropped and Unit returned.
        switch (this.state) {
            case 0: {
                CallConnectionCoroutine coroutine = (CallConnectionCoroutine) o((y_2) scope, (c_2) continuationArg);
                kotlin.Unit unit = Unit.INSTANCE;
                coroutine.r(unit);
                return unit;
            }
            default: {
                CallConnectionCoroutine coroutine = (CallConnectionCoroutine) o((y_2) scope, (c_2) continuationArg);
                kotlin.Unit unit = Unit.INSTANCE;
                coroutine.r(unit);
                return unit;
            }
        }
    }

    @Override
    public final c_2 o(Object value, c_2 continuation) {
        // Any non-zero state is copied as 1, which still selects the same default body in r.
        int state = this.state;
        w_2 engineRef = this.engine;
        String deviceId = this.deviceId;
        switch (state) {
            case 0:
                return new CallConnectionCoroutine(0, engineRef, this.ownerId, deviceId, continuation);
            default:
                return new CallConnectionCoroutine(1, engineRef, this.ownerId, deviceId, continuation);
        }
    }

    @Override
    public final Object r(Object result) {
        switch (this.state) {
            case 0:
                b_2.M(result);
                // Stale-engine guard: if rtcSession now points at another engine, the body returns
                // Unit without touching call state.
                CallEngine currentEngine = AudioCallManager.rtcSession;
                w_2 engineRef = this.engine;
                Object engineValue = engineRef.d;
                if (engineValue == null) {
                    k_2.k("engine");
                    throw null;
                }
                if (currentEngine == ((CallEngine) engineValue)) {
                    AudioCallManager controller = AudioCallManager.instance;
                    AudioCallManager.enqueueSignal(controller, "ice_connected", null, null, null, AudioCallManager.lastStats, null, null, null, 238);
                    // The phase is read after ice_connected is queued and decides between a
                    // recovery result and a first connection.
                    boolean recovering = ((AudioCallUiState) AudioCallManager.stateFlow.getValue()).call.phase == CallState.RECOVERING;
                    String ownerId = this.ownerId;
                    String deviceId = this.deviceId;
                    if (recovering) {
                        // Clearing muted re-arms the one-retry rule of the state-1 body, so the
                        // next loss gets a TransportLost again.
                        AudioCallManager.muted = false;
                        controller.processCallSnapshot(new RecoverySucceededEvent(ownerId, deviceId), null);
                    } else {
                        controller.processCallSnapshot(new MediaConnected(ownerId, deviceId, System.currentTimeMillis()), null);
                    }
                    AudioCallManager.enqueueSignal(controller, "active", null, null, null, AudioCallManager.lastStats, null, null, null, 238);
                    // Read again instead of reusing the earlier cast, so the timer is built around
                    // what d holds after the snapshot events were processed.
                    Object connectedValue = engineRef.d;
                    if (connectedValue == null) {
                        k_2.k("engine");
                        throw null;
                    }
                    CallEngine activeEngine = (CallEngine) connectedValue;
                    m1_2 timerJob = AudioCallManager.timerJob;
                    if (timerJob != null) {
                        timerJob.e(null);
                    }
                    // The previous timerJob gets e(null) before the field is replaced, so only the
                    // newest job launched on AudioCallManager.scope stays referenced.
                    AudioCallManager.timerJob = c0_2.v(AudioCallManager.scope, null, null, new FlowWrapper(activeEngine, null, 3), 3);
                }
                return Unit.INSTANCE;
            default:
                b_2.M(result);
                CallEngine runningEngine = AudioCallManager.rtcSession;
                Object lostValue = this.engine.d;
                if (lostValue == null) {
                    k_2.k("engine");
                    throw null;
                }
                if (runningEngine == ((CallEngine) lostValue)) {
                    AudioCallManager callController = AudioCallManager.instance;
                    AudioCallState audioCallState = ((AudioCallUiState) AudioCallManager.stateFlow.getValue()).call;
                    // All checks must pass: an active call whose callId equals ownerId, whose
                    // peerOwnerId equals deviceId and whose phase is ACTIVE; a loss reported in
                    // any other phase is ignored.
                    if (audioCallState.isActive()) {
                        String stateCallId = audioCallState.callId;
                        String expectedOwnerId = this.ownerId;
                        if (k_2.b(stateCallId, expectedOwnerId)) {
                            String statePeerOwnerId = audioCallState.peerOwnerId;
                            String expectedDeviceId = this.deviceId;
                            if (k_2.b(statePeerOwnerId, expectedDeviceId) && audioCallState.phase == CallState.ACTIVE) {
                                // Example: the first loss finds muted false, sets it and reports
                                // TransportLost; a later loss while muted is still true ends the
                                // call with LocalEnd transport_failed.
                                if (AudioCallManager.muted) {
                                    callController.processCallSnapshot(new LocalEnd("transport_failed"), null);
                                } else {
                                    AudioCallManager.muted = true;
                                    callController.processCallSnapshot(new TransportLost(expectedOwnerId, expectedDeviceId), null);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
