/*
 * Immutable snapshot of one call: its phase, call and peer identifiers, direction, media kind,
 * request and connect times, local readiness and terminal reason. copy derives a changed snapshot
 * from an existing one, and the masked constructor fills defaults for omitted arguments. In both,
 * a bit mask chooses per field between the old or default value and the new one. isActive tests
 * the phase against six listed phases.
 */
package app.call;

import app.hashing.HashUtils;
import app.strings.LogFormat;
import kotlin.jvm.internal.Intrinsics;

public final class AudioCallState {
    public final CallState phase;
    public final String callId, peerOwnerId, peerDeviceId;
    public final CallDirection direction;
    public final MediaKind mediaKind;
    public final Long requestedAtEpochMillis, connectedAtEpochMillis;
    public final boolean localReadinessConfirmed;
    public final String terminalReason;

    /**
     * phase and mediaKind must be non-null; every other reference field may be null.
     */
    public AudioCallState(CallState phase, String callId, String peerOwnerId, String peerDeviceId, CallDirection direction, MediaKind mediaKind, Long requestedAtEpochMillis, boolean localReadinessConfirmed, Long connectedAtEpochMillis, String terminalReason) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(mediaKind, "mediaKind");
        this.phase = phase;
        this.callId = callId;
        this.peerOwnerId = peerOwnerId;
        this.peerDeviceId = peerDeviceId;
        this.direction = direction;
        this.mediaKind = mediaKind;
        this.requestedAtEpochMillis = requestedAtEpochMillis;
        this.localReadinessConfirmed = localReadinessConfirmed;
        this.connectedAtEpochMillis = connectedAtEpochMillis;
        this.terminalReason = terminalReason;
    }

    /**
     * A set mask bit keeps the source value, and a clear bit takes the new argument: bit 1 is
     * phase, 8 is peerDeviceId, 0x80 is readiness, 0x100 is connectedAt and 0x200 is
     * terminalReason. callId, peerOwnerId, direction, mediaKind and requestedAt are always copied.
     * For example, mask 904 (0x388) sets every bit except 1, so only the phase changes.
     */
    public static AudioCallState copy(AudioCallState source, CallState newPhase, String newPeerDeviceId, Long newConnectedAt, String newTerminalReason, int mask) {
        CallState phase = (mask & 1) != 0 ? source.phase : newPhase;
        String callId = source.callId;
        String peerOwnerId = source.peerOwnerId;
        String peerDeviceId = (mask & 8) != 0 ? source.peerDeviceId : newPeerDeviceId;
        CallDirection direction = source.direction;
        MediaKind mediaKind = source.mediaKind;
        Long requestedAtEpochMillis = source.requestedAtEpochMillis;
        // A clear 0x80 bit can only set readiness to true; copy offers no way to turn it back to
        // false.
        boolean localReadinessConfirmed = (mask & 0x80) != 0 ? source.localReadinessConfirmed : true;
        Long connectedAtEpochMillis = (mask & 0x100) != 0 ? source.connectedAtEpochMillis : newConnectedAt;
        String terminalReason = (mask & 0x200) != 0 ? source.terminalReason : newTerminalReason;
        CallState phase2 = phase;
        source.getClass();
        Intrinsics.checkNotNullParameter(phase2, "phase");
        CallState phase3 = phase2;
        Intrinsics.checkNotNullParameter(mediaKind, "mediaKind");
        MediaKind mediaKind2 = mediaKind;
        return new AudioCallState(phase3, callId, peerOwnerId, peerDeviceId, direction, mediaKind2, requestedAtEpochMillis, localReadinessConfirmed, connectedAtEpochMillis, terminalReason);
    }

    /**
     * Returns true for PREFLIGHT, OUTGOING_RINGING, INCOMING_RINGING, CONNECTING, ACTIVE and
     * RECOVERING. Any other phase, such as IDLE, gives false. The array of phases is built anew on
     * each call.
     */
    public final boolean isActive() {
        return n9.l_2.p0(new CallState[]{CallState.PREFLIGHT, CallState.OUTGOING_RINGING, CallState.INCOMING_RINGING, CallState.CONNECTING, CallState.ACTIVE, CallState.RECOVERING}).contains(this.phase);
    }

    public final CallState getPhase() {
        return this.phase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioCallState)) {
            return false;
        }
        AudioCallState otherState = (AudioCallState) other;
        return this.phase == otherState.phase && Intrinsics.areEqual(this.callId, otherState.callId) && Intrinsics.areEqual(this.peerOwnerId, otherState.peerOwnerId) && Intrinsics.areEqual(this.peerDeviceId, otherState.peerDeviceId) && this.direction == otherState.direction && this.mediaKind == otherState.mediaKind && Intrinsics.areEqual(this.requestedAtEpochMillis, otherState.requestedAtEpochMillis) && this.localReadinessConfirmed == otherState.localReadinessConfirmed && Intrinsics.areEqual(this.connectedAtEpochMillis, otherState.connectedAtEpochMillis) && Intrinsics.areEqual(this.terminalReason, otherState.terminalReason);
    }

    @Override
    public final int hashCode() {
        // Uses the multiplier-31 chain over all ten fields in declaration order, counting 0 for
        // each null field, so equal snapshots always hash alike.
        int hashCode = HashUtils.combineBoolean(((((((((((((this.phase.hashCode() * 31) + (this.callId == null ? 0 : this.callId.hashCode())) * 31) + (this.peerOwnerId == null ? 0 : this.peerOwnerId.hashCode())) * 31) + (this.peerDeviceId == null ? 0 : this.peerDeviceId.hashCode())) * 31) + (this.direction == null ? 0 : this.direction.hashCode())) * 31) + this.mediaKind.hashCode()) * 31) + (this.requestedAtEpochMillis == null ? 0 : this.requestedAtEpochMillis.hashCode())) * 31, 31, this.localReadinessConfirmed);
        Long l = this.connectedAtEpochMillis;
        int i = 0;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        String str = this.terminalReason;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioCallState(phase=");
        sb.append(this.phase);
        sb.append(", callId=");
        sb.append(this.callId);
        sb.append(", peerOwnerId=");
        // LogFormat.appendTo writes the peer owner id, the peer device label and id, and the
        // direction label in a single call.
        LogFormat.appendTo(sb, this.peerOwnerId, ", peerDeviceId=", this.peerDeviceId, ", direction=");
        sb.append(this.direction);
        sb.append(", mediaKind=");
        sb.append(this.mediaKind);
        sb.append(", requestedAtEpochMillis=");
        sb.append(this.requestedAtEpochMillis);
        sb.append(", localReadinessConfirmed=");
        sb.append(this.localReadinessConfirmed);
        sb.append(", connectedAtEpochMillis=");
        sb.append(this.connectedAtEpochMillis);
        sb.append(", terminalReason=");
        sb.append(this.terminalReason);
        sb.append(")");
        return sb.toString();
    }

    public AudioCallState(CallState phase, String callId, String peerOwnerId, String peerDeviceId, CallDirection direction, MediaKind mediaKind, Long requestedAtEpochMillis, int mask) {
        // Here a set bit picks the default: 1 gives IDLE, 2, 4, 8, 0x10 and 64 give null, and 32
        // gives AUDIO. Readiness always starts false and connectedAt always starts null.
        // terminalReason is the other way round: a clear 512 bit gives "unanswered", and a set bit
        // gives null. So mask 0 keeps every argument but records "unanswered", while mask 1023
        // (0x3FF) yields IDLE, AUDIO and all other fields null.
        this((mask & 1) != 0 ? CallState.IDLE : phase, (mask & 2) != 0 ? null : callId, (mask & 4) != 0 ? null : peerOwnerId, (mask & 8) != 0 ? null : peerDeviceId, (mask & 0x10) != 0 ? null : direction, (mask & 32) != 0 ? MediaKind.AUDIO : mediaKind, (mask & 64) != 0 ? null : requestedAtEpochMillis, false, null, (mask & 512) == 0 ? "unanswered" : null);
    }
}
