/*
 * Immutable record of one call: id, the peer's owner id, direction, an optional video flag,
 * creation time, outcome state, optional duration and ringing expiry, and whether the direction is
 * known. copy builds a variant that replaces selected fields under a bit mask. equals, hashCode
 * and toString all cover the same nine fields.
 */
package app.chat2;

import app.hashing.HashUtils;
import app.strings.LogFormat;
import kotlin.jvm.internal.Intrinsics;

public final class ChatCall {
    public final long createdAtEpochMillis;
    public final boolean directionKnown;
    public final Long durationMillis;
    public final boolean incoming;
    public final String id;
    public final String peerOwnerId;
    public final CallState outcome;
    public final Long ringingExpiresAtEpochMillis;
    public final Boolean video;

    public ChatCall(String id, String peerOwnerId, boolean incoming, Boolean video, long createdAtEpochMillis, CallState outcome, Long durationMillis, Long ringingExpiresAtEpochMillis, boolean directionKnown) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(peerOwnerId, "peerOwnerId");
        Intrinsics.checkNotNullParameter(outcome, "outcome");
        this.id = id;
        this.peerOwnerId = peerOwnerId;
        this.incoming = incoming;
        this.video = video;
        this.createdAtEpochMillis = createdAtEpochMillis;
        this.outcome = outcome;
        this.durationMillis = durationMillis;
        this.ringingExpiresAtEpochMillis = ringingExpiresAtEpochMillis;
        this.directionKnown = directionKnown;
    }

    /**
     * Bits in mask mark fields kept from chatCall: 4 keeps incoming, 32 keeps outcome, 64 keeps
     * durationMillis and 256 keeps directionKnown. A clear bit takes the argument instead, or null
     * for duration and true for directionKnown. id, peerOwnerId, video, createdAt and
     * ringingExpiresAt are always copied. Mask 4 keeps the direction, sets outcome to callState,
     * drops duration to null and marks the direction known. Mask 356 (4+32+64+256) returns a copy
     * equal to chatCall.
     */
    public static ChatCall copy(ChatCall chatCall, boolean incoming, CallState callState, int mask) {
        boolean newDirectionKnown = true;
        String id = chatCall.id;
        String peerOwnerId = chatCall.peerOwnerId;
        boolean newIncoming = (mask & 4) != 0 ? chatCall.incoming : incoming;
        Boolean video = chatCall.video;
        long createdAt = chatCall.createdAtEpochMillis;
        CallState outcome = (mask & 32) != 0 ? chatCall.outcome : callState;
        Long duration = (mask & 64) != 0 ? chatCall.durationMillis : null;
        Long ringingExpiresAt = chatCall.ringingExpiresAtEpochMillis;
        if ((mask & 256) != 0) {
            newDirectionKnown = chatCall.directionKnown;
        }
        chatCall.getClass();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(peerOwnerId, "peerOwnerId");
        // outcome is checked because, with bit 32 clear, it comes from the callState argument
        // rather than from an already constructed instance.
        Intrinsics.checkNotNullParameter(outcome, "outcome");
        return new ChatCall(id, peerOwnerId, newIncoming, video, createdAt, outcome, duration, ringingExpiresAt, newDirectionKnown);
    }

    /** copy under the name the call record resolver uses. */
    public static ChatCall copy$default(ChatCall chatCall, boolean incoming, CallState callState, int mask) {
        return copy(chatCall, incoming, callState, mask);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatCall)) {
            return false;
        }
        ChatCall chatCall = (ChatCall) obj;
        // Strings and nullable boxes go through Intrinsics.areEqual, so two null durations match;
        // primitive fields and outcome are compared with ==.
        return Intrinsics.areEqual(this.id, chatCall.id) && Intrinsics.areEqual(this.peerOwnerId, chatCall.peerOwnerId) && this.incoming == chatCall.incoming && Intrinsics.areEqual(this.video, chatCall.video) && this.createdAtEpochMillis == chatCall.createdAtEpochMillis && this.outcome == chatCall.outcome && Intrinsics.areEqual(this.durationMillis, chatCall.durationMillis) && Intrinsics.areEqual(this.ringingExpiresAtEpochMillis, chatCall.ringingExpiresAtEpochMillis) && this.directionKnown == chatCall.directionKnown;
    }

    public final int hashCode() {
        // Folds all nine fields that equals compares, multiplying by 31 between steps; a null
        // video, duration or expiry each adds 0.
        int hash = HashUtils.mixBoolean(HashUtils.mixString(this.id.hashCode() * 31, 31, this.peerOwnerId), 31, this.incoming);
        Boolean video = this.video;
        int withCreated = HashUtils.mixLong(this.createdAtEpochMillis, (hash + (video == null ? 0 : video.hashCode())) * 31, 31);
        int withOutcome = (this.outcome.hashCode() + withCreated) * 31;
        Long duration = this.durationMillis;
        int withDuration = (withOutcome + (duration == null ? 0 : duration.hashCode())) * 31;
        Long ringingExpiresAt = this.ringingExpiresAtEpochMillis;
        return Boolean.hashCode(this.directionKnown) + ((withDuration + (ringingExpiresAt != null ? ringingExpiresAt.hashCode() : 0)) * 31);
    }

    public final String toString() {
        String id = this.id;
        String peerOwnerId = this.peerOwnerId;
        boolean incoming = this.incoming;
        Boolean video = this.video;
        long createdAt = this.createdAtEpochMillis;
        CallState callState = this.outcome;
        Long duration = this.durationMillis;
        Long ringingExpiresAt = this.ringingExpiresAtEpochMillis;
        boolean directionKnown = this.directionKnown;
        // Lists every field by name in constructor order; nullable values print as null.
        StringBuilder builder = LogFormat.start("ChatCall(id=", id, ", peerOwnerId=", peerOwnerId, ", incoming=");
        builder.append(incoming);
        builder.append(", video=");
        builder.append(video);
        builder.append(", createdAtEpochMillis=");
        builder.append(createdAt);
        builder.append(", outcome=");
        builder.append(callState);
        builder.append(", durationMillis=");
        builder.append(duration);
        builder.append(", ringingExpiresAtEpochMillis=");
        builder.append(ringingExpiresAt);
        builder.append(", directionKnown=");
        builder.append(directionKnown);
        builder.append(")");
        return builder.toString();
    }
}
