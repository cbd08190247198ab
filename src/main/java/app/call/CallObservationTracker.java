package app.call;

import app.text.TimeUtils;
import app.validation.IdValidator;
import ba.k_2;
import ja.g_2;
import ja.h_2;
import ja.o_2;
import n9.l_2;
import n9.m_2;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class CallObservationTracker {
    public AudioCallState current;
    public PendingCallObservation lastCommand;
    public final String ownerId;
    public final SignalCrypto pending;
    public final String deviceId;
    public final Object lock = new Object();
    public final LinkedHashMap<Object, PendingCallObservation> observations = new LinkedHashMap();
    public String text = "";
    public final LinkedHashSet emittedStates = new LinkedHashSet();
    public boolean ringingSeen;
    public boolean terminated;

    public CallObservationTracker(String ownerId, String deviceId) {
        this.ownerId = ownerId;
        this.deviceId = deviceId;
        this.pending = new SignalCrypto();
        this.current = new AudioCallState(null, null, null, null, null, null, null, 1023);
        // Reading the shared pattern makes sure its holder is initialized before validation.
        g_2 idPattern = Metadata.ID_PATTERN;
        if (!IdValidator.isValid(ownerId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!IdValidator.isValid(deviceId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final PendingCallObservation observe(AudioCallState before, AudioCallState after, CallEvent cause, String text, long endedAtMillis, long elapsedMillis) {
        String callId = after.callId;
        String peerOwnerId = after.peerOwnerId;
        Long connectedAt = after.connectedAtEpochMillis;
        CallState phase = after.phase;
        boolean sameCall = k_2.b(callId, this.current.callId);
        LinkedHashSet emittedStates = this.emittedStates;
        if (!sameCall || !emittedStates.contains(CallOutcomeKind.TERMINAL)) {
            boolean stillSameCall = k_2.b(callId, this.current.callId);
            SignalCrypto pending = this.pending;
            LinkedHashMap observations = this.observations;
            if (!stillSameCall) {
                if (callId != null && observations.size() > 124) {
                    throw new IllegalStateException("Local call observation queue is full");
                }
                pending.key = null;
                this.ringingSeen = false;
                emittedStates.clear();
            }
            k_2.f(before, "before");
            CallDirection beforeDirection = before.direction;
            Long beforeConnectedAt = before.connectedAtEpochMillis;
            CallState beforePhase = before.phase;
            String beforeCallId = before.callId;
            Long durationMillis;
            if (elapsedMillis >= 0L && k_2.b(beforeCallId, callId) && k_2.b(before.peerOwnerId, peerOwnerId)) {
                if (callId == null || peerOwnerId == null) {
                    pending.key = null;
                    durationMillis = null;
                } else {
                    if (beforeConnectedAt == null && connectedAt != null && phase == CallState.ACTIVE) {
                        pending.key = new CallStarted(callId, peerOwnerId, elapsedMillis);
                    }
                    if (before.isActive() && !after.isActive()) {
                        CallStarted started = (CallStarted) pending.key;
                        pending.key = null;
                        if (started != null && k_2.b(started.getCallId(), callId) && k_2.b(started.getPeerOwnerId(), peerOwnerId)) {
                            long startedAt = started.getElapsedMillis();
                            if (elapsedMillis >= startedAt) {
                                durationMillis = elapsedMillis - startedAt;
                            } else {
                                durationMillis = null;
                            }
                        } else {
                            durationMillis = null;
                        }
                    } else {
                        durationMillis = null;
                    }
                }
            } else {
                pending.key = null;
                durationMillis = null;
            }
            this.current = after;
            String truncated = h_2.v0(256, text);
            int index = h_2.e0(truncated);
            String trimmed;
            // Drop trailing high surrogates left over from the 256-character cut.
            while (true) {
                if (-1 >= index) {
                    trimmed = "";
                    break;
                }
                if (!Character.isHighSurrogate(truncated.charAt(index))) {
                    trimmed = truncated.substring(0, index + 1);
                    k_2.e(trimmed, "substring(...)");
                    break;
                }
                index--;
            }
            String cleaned = o_2.W(trimmed, "\u0000", "");
            if (!TimeUtils.isValidText(cleaned)) {
                cleaned = null;
            }
            this.text = cleaned != null ? cleaned : "";
            if (callId == null || peerOwnerId == null) {
                return null;
            }
            boolean incoming = after.direction == CallDirection.INCOMING;
            if (phase == CallState.INCOMING_RINGING) {
                this.ringingSeen = true;
            }
            CallOutcomeKind stage;
            if (before.isActive() && !after.isActive() && k_2.b(beforeCallId, callId)) {
                stage = CallOutcomeKind.TERMINAL;
            } else if (phase == CallState.ACTIVE && connectedAt != null) {
                stage = CallOutcomeKind.CONNECTED;
            } else if (phase == CallState.CONNECTING) {
                stage = CallOutcomeKind.ANSWERED;
            } else {
                if (!l_2.p0(new CallState[]{CallState.INCOMING_RINGING, CallState.OUTGOING_RINGING}).contains(phase)) {
                    return null;
                }
                stage = CallOutcomeKind.RINGING;
            }
            if (emittedStates.contains(stage)) {
                return null;
            }
            if (observations.size() >= 128) {
                throw new IllegalStateException("Local call observation queue is full");
            }
            boolean terminal = stage == CallOutcomeKind.TERMINAL;
            long stageCode = stage.code();
            Number requestedAt = after.requestedAtEpochMillis;
            if (requestedAt == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            CallObservationMetadata callObservationMetadata = new CallObservationMetadata(this.ownerId, this.deviceId, peerOwnerId, callId, stageCode, requestedAt.longValue());
            MediaKind mediaKind = after.mediaKind;
            String currentText = this.text;
            boolean ringing = this.ringingSeen;
            Long afterConnectedAt = after.connectedAtEpochMillis;
            Long endedAt = terminal ? Long.valueOf(endedAtMillis) : null;
            CallEndReason callEndReason;
            if (terminal) {
                String terminalReason = after.terminalReason;
                if (connectedAt != null) {
                    callEndReason = CallEndReason.ENDED;
                } else if (k_2.b(terminalReason, "answered_elsewhere")) {
                    callEndReason = CallEndReason.ANSWERED_ELSEWHERE;
                } else if (k_2.b(terminalReason, "declined_elsewhere")) {
                    callEndReason = CallEndReason.DECLINED_ELSEWHERE;
                } else if (k_2.b(terminalReason, "answered_on_this_device")) {
                    callEndReason = CallEndReason.FAILED;
                } else if (k_2.b(terminalReason, "session_shutdown")) {
                    callEndReason = CallEndReason.CANCELED;
                } else if (cause.equals(CallSignalCodec.answerSignal)) {
                    callEndReason = CallEndReason.DECLINED;
                } else if (cause instanceof LocalEnd) {
                    callEndReason = beforePhase == CallState.INCOMING_RINGING ? CallEndReason.DECLINED : CallEndReason.CANCELED;
                } else if (beforePhase == CallState.CONNECTING) {
                    callEndReason = CallEndReason.FAILED;
                } else if (cause instanceof RemoteDeclined) {
                    callEndReason = beforeDirection == CallDirection.INCOMING ? CallEndReason.UNANSWERED : CallEndReason.DECLINED;
                } else {
                    callEndReason = (!(cause instanceof Timeout) || ((Timeout) cause).kind != CallPhase.RINGING) ? cause instanceof RemoteEnded ? CallEndReason.UNANSWERED : CallEndReason.FAILED : CallEndReason.UNANSWERED;
                }
            } else {
                callEndReason = null;
            }
            boolean missedCall;
            if (!terminal || !this.ringingSeen || beforePhase != CallState.INCOMING_RINGING || beforeDirection != CallDirection.INCOMING || beforeConnectedAt != null || after.isActive() || !k_2.b(beforeCallId, callId)) {
                missedCall = false;
            } else if (cause instanceof Timeout) {
                missedCall = ((Timeout) cause).kind == CallPhase.RINGING;
            } else if (cause instanceof RemoteEnded) {
                missedCall = !l_2.p0(new String[]{"answered_elsewhere", "declined_elsewhere", "answered_on_this_device"}).contains(((RemoteEnded) cause).reason);
            } else {
                missedCall = !(cause instanceof RemoteDeclined) ? cause instanceof SignalingFailed : true;
            }
            PendingCallObservation pendingCallObservation = new PendingCallObservation(callObservationMetadata, new CallObservationPayload(stage, mediaKind, incoming, currentText, ringing, afterConnectedAt, endedAt, durationMillis, callEndReason, missedCall));
            emittedStates.add(stage);
            observations.put(new m9.j_2(callId, stage), pendingCallObservation);
            this.lastCommand = pendingCallObservation;
            return pendingCallObservation;
        }
        return null;
    }

    public final void commit(PendingCallObservation command) {
        k_2.f(command, "command");
        synchronized (this.lock) {
            if (k_2.b(this.observations.get(new m9.j_2(command.metadata.callId, command.payload.stage)), command)) {
                Collection values = this.observations.values();
                k_2.e(values, "<get-values>(...)");
                if (!k_2.b(m_2.z0((Iterable) values), command)) {
                    throw new IllegalStateException("Call observations must commit in order");
                }
                this.observations.remove(new m9.j_2(command.metadata.callId, command.payload.stage));
            }
        }
    }

    public final List<PendingCallObservation> snapshot() {
        List list;
        synchronized (this.lock) {
            Collection values = this.observations.values();
            k_2.e(values, "<get-values>(...)");
            list = m_2.Y0((Iterable) values);
        }
        return list;
    }

    public final void shutdown(long endedAtMillis, long elapsedMillis) {
        synchronized (this.lock) {
            if (!this.terminated && this.current.isActive()) {
                AudioCallState audioCallState = this.current;
                observe(audioCallState, AudioCallState.copy(audioCallState, CallState.ENDED, null, null, "session_shutdown", 510), new LocalEnd("session_shutdown"), this.text, endedAtMillis, elapsedMillis);
            }
            this.terminated = true;
            this.pending.key = null;
            Collection values = this.observations.values();
            k_2.e(values, "<get-values>(...)");
            m_2.Y0((Iterable) values);
        }
    }
}
