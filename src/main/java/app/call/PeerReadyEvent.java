/*
 * A CallEvent value holding a required call id and an optional peer owner id. Equality and hashing
 * use both fields, and it prints as PeerReady(...).
 */
package app.call;

import app.hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PeerReadyEvent implements CallEvent {
    /**
     * Only callId is checked for null; peerOwnerId may be null.
     */
    public PeerReadyEvent(String callId, String peerOwnerId) {
        Intrinsics.checkNotNullParameter(callId, "callId");
        this.callId = callId;
        this.peerOwnerId = peerOwnerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeerReadyEvent)) {
            return false;
        }
        PeerReadyEvent other = (PeerReadyEvent) obj;
        if (!Intrinsics.areEqual(this.callId, other.callId)) {
            return false;
        }
        // areEqual is null-safe, so two events that both have a null peerOwnerId compare equal.
        if (!Intrinsics.areEqual(this.peerOwnerId, other.peerOwnerId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is callId.hashCode() * 31 plus peerOwnerId.hashCode() (0 when null), so events that are equal by
        // both ids hash equally.
        int result = this.callId.hashCode() * 31;
        return (this.peerOwnerId == null ? 0 : this.peerOwnerId.hashCode()) + result;
    }

    @Override
    public final String toString() {
        return HashUtils.concat("PeerReady(callId=", this.callId, ", peerOwnerId=", this.peerOwnerId, ")");
    }

    public final String callId;
    public final String peerOwnerId;
}
