/*
 * A CallFailure value for a lost transport, naming the call and the peer owner. Both strings are
 * required to be non-null, and two values are equal only when both strings match.
 */
package app.call;

import app.hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TransportLost implements CallFailure {
    public final String callId;
    public final String peerOwnerId;

    public TransportLost(String str, String str2) {
        // Both ids are checked before storing, so equals and hashCode can call methods on them
        // without a null test.
        Intrinsics.checkNotNullParameter(str, "callId");
        Intrinsics.checkNotNullParameter(str2, "peerOwnerId");
        this.callId = str;
        this.peerOwnerId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransportLost)) {
            return false;
        }
        TransportLost transportLost = (TransportLost) obj;
        if (!Intrinsics.areEqual(this.callId, transportLost.callId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peerOwnerId, transportLost.peerOwnerId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is callId hash × 31 + peerOwnerId hash; for example string hashes 2 and 5 give 67.
        return this.peerOwnerId.hashCode() + (this.callId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashUtils.concat("TransportLost(callId=", this.callId, ", peerOwnerId=", this.peerOwnerId, ")");
    }
}
