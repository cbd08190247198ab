/*
 * Immutable call event naming the call, the peer and the moment media connected. Value equality
 * covers all three fields, and hashCode and toString are built from the same fields.
 */
package app.call;

import ba.k_2;

import app.hashing.HashUtils;

import app.strings.LogFormat;

/**
 * Call event: media connected with the peer at the given time.
 */
public final class MediaConnected implements CallEvent {
    public final String callId;
    public final String peerOwnerId;
    public final long nowEpochMillis;

    public MediaConnected(String callId, String peerOwnerId, long nowEpochMillis) {
        k_2.f(callId, "callId");
        k_2.f(peerOwnerId, "peerOwnerId");
        this.callId = callId;
        this.peerOwnerId = peerOwnerId;
        this.nowEpochMillis = nowEpochMillis;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof MediaConnected)) {
            return false;
        }
        if(!k_2.b(this.callId, ((MediaConnected)other).callId)) {
            return false;
        }
        if(!k_2.b(this.peerOwnerId, ((MediaConnected)other).peerOwnerId)) {
            return false;
        }
        // The timestamp is part of equality, so two events for the same call and peer at different
        // times are unequal.
        return this.nowEpochMillis == ((MediaConnected)other).nowEpochMillis;
    }

    @Override
    public int hashCode() {
        // Mixes callId times 31 with peerOwnerId through HashUtils.combine, then adds the
        // timestamp's Long hash, so events that are equal also hash equally.
        return Long.hashCode(this.nowEpochMillis) + HashUtils.combine(this.callId.hashCode() * 0x1F, 0x1F, this.peerOwnerId);
    }

    @Override
    public String toString() {
        // Produces MediaConnected(callId=..., peerOwnerId=..., nowEpochMillis=...) with the
        // millisecond value appended last.
        StringBuilder builder = LogFormat.startBuilder("MediaConnected(callId=", this.callId, ", peerOwnerId=", this.peerOwnerId, ", nowEpochMillis=");
        return HashUtils.appendAndBuild(this.nowEpochMillis, ")", builder);
    }
}
