/*
 * Value object for a remote acceptance, comparing and hashing all three fields and printing them
 * in toString.
 */
package app.call;

import app.hashing.HashUtils;
import app.strings.LogFormat;
import ba.k_2;

public final class RemoteAccepted implements CallFailure {
    public final String callId;
    public final String peerDeviceId;
    public final String peerOwnerId;

    public RemoteAccepted(String callId, String peerOwnerId, String peerDeviceId) {
        // Only callId is checked here; both peer fields may be null, and hashCode maps a null
        // peerDeviceId to 0.
        k_2.f(callId, "callId");
        this.callId = callId;
        this.peerOwnerId = peerOwnerId;
        this.peerDeviceId = peerDeviceId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteAccepted)) {
            return false;
        }
        RemoteAccepted remoteAccepted = (RemoteAccepted) other;
        return k_2.b(this.callId, remoteAccepted.callId) && k_2.b(this.peerOwnerId, remoteAccepted.peerOwnerId) && k_2.b(this.peerDeviceId, remoteAccepted.peerDeviceId);
    }

    public int hashCode() {
        // Combines callId and peerOwnerId through mixHash, then adds the device hash, covering the
        // same three fields equals compares.
        int combined = HashUtils.mixHash(this.callId.hashCode() * 31, 31, this.peerOwnerId);
        String deviceId = this.peerDeviceId;
        return combined + (deviceId == null ? 0 : deviceId.hashCode());
    }

    public String toString() {
        return HashUtils.finishString(LogFormat.startBuilder("RemoteAccepted(callId=", this.callId, ", peerOwnerId=", this.peerOwnerId, ", peerDeviceId="), this.peerDeviceId, ")");
    }
}
