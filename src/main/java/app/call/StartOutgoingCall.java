/*
 * Immutable value describing a request to start an outgoing call, with equality and hashing over
 * its call id, peer, timestamp and media kind.
 */
package app.call;

import app.hashing.HashUtils;
import intrinsics.Intrinsics;

public final class StartOutgoingCall implements CallFailure {
    public final String callId;
    public final MediaKind mediaKind;
    public final long nowEpochMillis;
    public final String peerOwnerId;

    /**
     * Only mediaKind goes through the null check; callId and peerOwnerId are stored unchecked and
     * may be null.
     */
    public StartOutgoingCall(String callId, String peerOwnerId, long nowEpochMillis, MediaKind mediaKind) {
        Intrinsics.checkNotNullParameter(mediaKind, "mediaKind");
        this.callId = callId;
        this.peerOwnerId = peerOwnerId;
        this.nowEpochMillis = nowEpochMillis;
        this.mediaKind = mediaKind;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartOutgoingCall)) {
            return false;
        }
        StartOutgoingCall startOutgoingCall = (StartOutgoingCall) obj;
        if (!Intrinsics.areEqual(this.callId, startOutgoingCall.callId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peerOwnerId, startOutgoingCall.peerOwnerId)) {
            return false;
        }
        if (this.nowEpochMillis != startOutgoingCall.nowEpochMillis) {
            return false;
        }
        // mediaKind is compared by reference rather than through equals.
        return this.mediaKind == startOutgoingCall.mediaKind;
    }

    public int hashCode() {
        // A null callId or peerOwnerId hashes as 0.
        int hash = HashUtils.mix((this.callId == null ? 0 : this.callId.hashCode()) * 31, 31, this.peerOwnerId);
        // The timestamp is folded in after the two ids, and mediaKind's hash is added last.
        int withTime = HashUtils.mixLong(this.nowEpochMillis, hash, 31);
        return this.mediaKind.hashCode() + withTime;
    }

    public String toString() {
        // The text uses the label StartOutgoing rather than the class name.
        return "StartOutgoing(callId=" + this.callId + ", peerOwnerId=" + this.peerOwnerId + ", nowEpochMillis=" + this.nowEpochMillis + ", mediaKind=" + this.mediaKind + ")";
    }
}
