/*
 * Immutable call event saying the remote side declined a call, with the call id, the peer owner
 * and device ids, and a reason. Only callId is null-checked; the other three fields are stored
 * unchecked, and equals compares all four fields null-safely.
 */
package app.call;

import ba.Intrinsics;
import app.hashing.HashUtils;
import app.strings.LogFormat;

public final class RemoteDeclined implements CallEvent {
    public final String callId;
    public final String peerDeviceId;
    public final String peerOwnerId;
    public final String reason;

    /**
     * Argument order differs from field order: peerOwnerId, then reason, then peerDeviceId last.
     */
    public RemoteDeclined(String callId, String peerOwnerId, String reason, String peerDeviceId) {
        Intrinsics.checkNotNullParameter(callId, "callId");
        this.callId = callId;
        this.peerOwnerId = peerOwnerId;
        this.reason = reason;
        this.peerDeviceId = peerDeviceId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteDeclined)) {
            return false;
        }
        RemoteDeclined remoteDeclined = (RemoteDeclined) obj;
        return Intrinsics.areEqual(this.callId, remoteDeclined.callId) && Intrinsics.areEqual(this.peerOwnerId, remoteDeclined.peerOwnerId) && Intrinsics.areEqual(this.reason, remoteDeclined.reason) && Intrinsics.areEqual(this.peerDeviceId, remoteDeclined.peerDeviceId);
    }

    public final int hashCode() {
        // Starts from callId.hashCode() times 31, passes it through HashUtils.combine with
        // peerOwnerId and then with reason, and adds peerDeviceId's hash, or 0 when it is null.
        // All four fields that equals checks feed into it.
        int combine = HashUtils.combine(HashUtils.combine(this.callId.hashCode() * 31, 31, this.peerOwnerId), 31, this.reason);
        String deviceId = this.peerDeviceId;
        return (deviceId == null ? 0 : deviceId.hashCode()) + combine;
    }

    public final String toString() {
        String callId = this.callId;
        String peerOwnerId = this.peerOwnerId;
        String reason = this.reason;
        String peerDeviceId = this.peerDeviceId;
        // LogFormat.startBuilder takes the first five pieces. The remaining fields are appended,
        // and StringBuilder writes a null one as null.
        StringBuilder startBuilder = LogFormat.startBuilder("RemoteDeclined(callId=", callId, ", peerOwnerId=", peerOwnerId, ", reason=");
        startBuilder.append(reason);
        startBuilder.append(", peerDeviceId=");
        startBuilder.append(peerDeviceId);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
