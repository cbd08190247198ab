/*
 * Immutable value describing a received call invitation, used as a call event. callId and
 * mediaKind are required. The peer owner and device ids may be absent, and both equality and
 * hashing allow a missing device id. The time field is filled by the signal handler from the
 * invite's original creation time, not the moment of receipt.
 */
package app.call;

import app.hashing.HashUtils;
import app.strings.LogFormat;
import com.rennolia.app.util.Checks;

public final class IncomingInvite implements MediaReferenceOrCallEvent {
    public final String callId;
    public final String peerDeviceId;
    public final String peerOwnerId;
    public final long nowEpochMillis;
    public final MediaKind mediaKind;

    public IncomingInvite(String str, String str2, long j, String str3, MediaKind mediaKind) {
        Checks.requireParam(str, "callId");
        Checks.requireParam(mediaKind, "mediaKind");
        this.callId = str;
        this.peerOwnerId = str2;
        this.nowEpochMillis = j;
        this.peerDeviceId = str3;
        this.mediaKind = mediaKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncomingInvite)) {
            return false;
        }
        IncomingInvite incomingInvite = (IncomingInvite) obj;
        // All five fields take part in equality, so two invites for the same call with different
        // times or devices are different values.
        return Checks.areEqual(this.callId, incomingInvite.callId) && Checks.areEqual(this.peerOwnerId, incomingInvite.peerOwnerId) && this.nowEpochMillis == incomingInvite.nowEpochMillis && Checks.areEqual(this.peerDeviceId, incomingInvite.peerDeviceId) && this.mediaKind == incomingInvite.mediaKind;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.hashWithString(this.callId.hashCode() * 31, 31, this.peerOwnerId);
        int withNow = HashUtils.hashWithLong(this.nowEpochMillis, hash, 31);
        String str2 = this.peerDeviceId;
        // A null peerDeviceId adds zero before the running hash is multiplied by 31 and the media
        // kind's hash is added.
        int hashCode2 = (withNow + (str2 == null ? 0 : str2.hashCode())) * 31;
        return this.mediaKind.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        return LogFormat.builder("IncomingInvite(callId=", this.callId, ", peerOwnerId=", this.peerOwnerId, ", nowEpochMillis=").append(this.nowEpochMillis)
                .append(", peerDeviceId=").append(this.peerDeviceId).append(", mediaKind=").append(this.mediaKind).append(")").toString();
    }
}
