package app.call;

import java.util.Objects;

/**
 * Call event: the peer answered this device's probe for a call, but for another media kind than
 * the call's, so the probe counts as rejected.
 */
public final class ProbeRejected implements CallEvent {
    public final String callId;
    public final String peerOwnerId;

    public ProbeRejected(String callId, String peerOwnerId) {
        this.callId = callId;
        this.peerOwnerId = peerOwnerId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProbeRejected)) return false;
        ProbeRejected that = (ProbeRejected) other;
        return Objects.equals(callId, that.callId) && Objects.equals(peerOwnerId, that.peerOwnerId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(callId) * 31 + Objects.hashCode(peerOwnerId);
    }

    @Override
    public String toString() {
        return "ProbeRejected(callId=" + callId + ", peerOwnerId=" + peerOwnerId + ")";
    }
}
