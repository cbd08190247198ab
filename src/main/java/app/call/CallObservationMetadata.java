package app.call;

import app.hashing.HashUtils;
import common.IceConfigResult;
import intrinsics.Intrinsics;
import util.IdValidator;

import java.util.Iterator;

/**
 * Construction throws IllegalArgumentException on any invalid id, a self-peer, a non-positive
 * revision or a negative timestamp, so every instance satisfies these rules.
 */
public final class CallObservationMetadata {
    public final long createdAtEpochMillis;
    public final String authorDeviceId;
    public final String authorOwnerId;
    public final String callId;
    public final String peerOwnerId;
    public final long revision;
    /** The author device, under the name the call history readers use. */
    public final String deviceId;
    /** The author owner, under the name the call history readers use. */
    public final String ownerId;
    /**
     * The call's creation time, shared by every observation of one call; the call history
     * compares it as the call's kind across a call's observations.
     */
    public final long kind;

    public CallObservationMetadata(String authorOwnerId, String authorDeviceId, String peerOwnerId, String callId, long revision, long createdAtEpochMillis) {
        Intrinsics.checkNotNullParameter(authorOwnerId, "authorOwnerId");
        Intrinsics.checkNotNullParameter(peerOwnerId, "peerOwnerId");
        Intrinsics.checkNotNullParameter(callId, "callId");
        this.authorOwnerId = authorOwnerId;
        this.authorDeviceId = authorDeviceId;
        this.peerOwnerId = peerOwnerId;
        this.callId = callId;
        this.revision = revision;
        this.createdAtEpochMillis = createdAtEpochMillis;
        this.deviceId = authorDeviceId;
        this.ownerId = authorOwnerId;
        this.kind = createdAtEpochMillis;
        // The device id may be null, yet it passes through the same id check as the two owner ids,
        // so a null author device is accepted only if that check accepts null.
        Iterator it = IceConfigResult.listOf(new String[]{authorOwnerId, authorDeviceId, peerOwnerId}).iterator();
        while (it.hasNext()) {
            if (!IdValidator.isValidId((String) it.next())) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        // An observation must name a peer other than its author; equal owner ids are rejected.
        if (!(!Intrinsics.areEqual(this.authorOwnerId, this.peerOwnerId))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!IdValidator.isValidCallId(this.callId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Revision numbering starts at 1, and a creation time of zero is still allowed.
        if (!(this.revision > 0 && this.createdAtEpochMillis >= 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /** The peer's owner id, under the name the call history readers use. */
    public final String getPeerId() {
        return this.peerOwnerId;
    }

    /**
     * The call's creation time, which every observation of one call shares; the incoming-call
     * recovery compares it across a call's observations as the call's version.
     */
    public final long getVersion() {
        return this.createdAtEpochMillis;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallObservationMetadata)) {
            return false;
        }
        CallObservationMetadata callObservationMetadata = (CallObservationMetadata) obj;
        if (!Intrinsics.areEqual(this.authorOwnerId, callObservationMetadata.authorOwnerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorDeviceId, callObservationMetadata.authorDeviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peerOwnerId, callObservationMetadata.peerOwnerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callId, callObservationMetadata.callId)) {
            return false;
        }
        if (this.revision != callObservationMetadata.revision) {
            return false;
        }
        return this.createdAtEpochMillis == callObservationMetadata.createdAtEpochMillis;
    }

    public int hashCode() {
        // Folds the four string fields in declaration order with multiplier 31, then the revision,
        // then adds the timestamp hash; the field order must stay in step with equals.
        int hash = HashUtils.mix(HashUtils.mix(HashUtils.mix(this.authorOwnerId.hashCode() * 31, 31, this.authorDeviceId), 31, this.peerOwnerId), 31, this.callId);
        int withRevision = HashUtils.mixLong(this.revision, hash, 31);
        return Long.hashCode(this.createdAtEpochMillis) + withRevision;
    }

    public String toString() {
        return "CallObservationMetadata(authorOwnerId=" + this.authorOwnerId + ", authorDeviceId=" + this.authorDeviceId + ", peerOwnerId=" + this.peerOwnerId + ", callId=" + this.callId + ", revision=" + this.revision + ", createdAtEpochMillis=" + this.createdAtEpochMillis + ")";
    }
}
