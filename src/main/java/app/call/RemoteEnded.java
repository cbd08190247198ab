/*
 * CallFailure value holding a call id, peer owner id, reason and peer device id. callId and reason
 * are checked non-null at construction, while the two peer fields may be null. equals, hashCode
 * and toString cover all four fields.
 */
package app.call;

import app.hashing.HashUtils;
import jvm.Intrinsics;
import app.strings.LogFormat;

public final class RemoteEnded implements CallFailure {
    public final String callId;

    public final String peerOwnerId;

    public final String reason;

    public final String peerDeviceId;

    public RemoteEnded(String callId, String peerOwnerId, String reason, String peerDeviceId) {
        Intrinsics.checkNotNullParameter(callId, "callId");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.callId = callId;
        this.peerOwnerId = peerOwnerId;
        this.reason = reason;
        this.peerDeviceId = peerDeviceId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemoteEnded)) {
            return false;
        }
        RemoteEnded other = (RemoteEnded) o;
        // areEqual tolerates nulls, so two instances that both have a null peer field compare
        // equal when the other fields match.
        if (!Intrinsics.areEqual(callId, other.callId)) {
            return false;
        }
        if (!Intrinsics.areEqual(peerOwnerId, other.peerOwnerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(reason, other.reason)) {
            return false;
        }
        if (!Intrinsics.areEqual(peerDeviceId, other.peerDeviceId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 through HashUtils.combine; a
        // null peerDeviceId adds 0.
        int hash = HashUtils.combine(HashUtils.combine(callId.hashCode() * 31, 31, peerOwnerId), 31, reason);
        String deviceId = this.peerDeviceId;
        return hash + (deviceId == null ? 0 : deviceId.hashCode());
    }

    @Override
    public final String toString() {
        return LogFormat.concatBuilder("RemoteEnded(callId=", callId, ", peerOwnerId=", peerOwnerId, ", reason=").append(reason)
                .append(", peerDeviceId=").append(peerDeviceId).append(")").toString();
    }
}
