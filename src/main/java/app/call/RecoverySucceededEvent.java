/*
 * A CallEvent value holding a call id and a peer owner id, both required to be non-null at
 * construction. Equality, hash and its RecoverySucceeded(...) text are all built from these two
 * fields.
 */
package app.call;

import app.hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RecoverySucceededEvent implements CallEvent {
    public RecoverySucceededEvent(String callId, String peerOwnerId) {
        Intrinsics.checkNotNullParameter(callId, "callId");
        // Unlike PeerReadyEvent, peerOwnerId is also required here, which lets hashCode call its
        // hashCode without a null branch.
        Intrinsics.checkNotNullParameter(peerOwnerId, "peerOwnerId");
        this.callId = callId;
        this.peerOwnerId = peerOwnerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoverySucceededEvent)) {
            return false;
        }
        RecoverySucceededEvent other = (RecoverySucceededEvent) obj;
        if (!Intrinsics.areEqual(this.callId, other.callId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peerOwnerId, other.peerOwnerId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is callId's hash times 31 plus peerOwnerId's hash, the same field order that
        // equals compares.
        int result = this.callId.hashCode() * 31;
        return this.peerOwnerId.hashCode() + result;
    }

    @Override
    public final String toString() {
        return HashUtils.concat("RecoverySucceeded(callId=", this.callId, ", peerOwnerId=", this.peerOwnerId, ")");
    }

    public final String callId;
    public final String peerOwnerId;
}
