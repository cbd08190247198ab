/*
 * Immutable value for one received PTT packet: the message, peer owner and sender device ids,
 * captured and expiry timestamp strings, a duration in seconds, and a newlyStored flag. equals,
 * hashCode and toString each go through all seven fields in constructor order, so a change to the
 * field set must touch all three methods.
 */
package app.chat2;

import app.hashing.HashUtils;
import app.strings.LogFormat;
import ba.Intrinsics;

public final class ReceivedPttPacket {
    public final String messageId;
    public final String peerOwnerId;
    public final String senderDeviceId;
    public final String capturedAtUtc;
    public final String expiresAtUtc;
    public final int durationSeconds;
    public final boolean newlyStored;

    public ReceivedPttPacket(String messageId, String peerOwnerId, String senderDeviceId, String capturedAtUtc, String expiresAtUtc, int durationSeconds, boolean newlyStored) {
        this.messageId = messageId;
        this.peerOwnerId = peerOwnerId;
        this.senderDeviceId = senderDeviceId;
        this.capturedAtUtc = capturedAtUtc;
        this.expiresAtUtc = expiresAtUtc;
        this.durationSeconds = durationSeconds;
        this.newlyStored = newlyStored;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReceivedPttPacket)) {
            return false;
        }
        ReceivedPttPacket receivedPttPacket = (ReceivedPttPacket) object;
        // Strings are compared null-safely through Intrinsics.areEqual; durationSeconds and
        // newlyStored are compared by value.
        if (!Intrinsics.areEqual(this.messageId, receivedPttPacket.messageId) || !Intrinsics.areEqual(this.peerOwnerId, receivedPttPacket.peerOwnerId) || !Intrinsics.areEqual(this.senderDeviceId, receivedPttPacket.senderDeviceId) || !Intrinsics.areEqual(this.capturedAtUtc, receivedPttPacket.capturedAtUtc) || !Intrinsics.areEqual(this.expiresAtUtc, receivedPttPacket.expiresAtUtc) || this.durationSeconds != receivedPttPacket.durationSeconds || this.newlyStored != receivedPttPacket.newlyStored) {
            return false;
        }
        return true;
    }

    /**
     * messageId is dereferenced directly, so it must be non-null. The other four strings pass
     * through HashUtils.mixString and durationSeconds through HashUtils.mixInt. newlyStored's
     * Boolean hash is added last without a multiply, so flipping only that flag from false to true
     * shifts the hash by 1231 - 1237 = -6.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.newlyStored) + HashUtils.mixInt(this.durationSeconds, HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(this.messageId.hashCode() * 31, 31, this.peerOwnerId), 31, this.senderDeviceId), 31, this.capturedAtUtc), 31, this.expiresAtUtc), 31);
    }

    /**
     * LogFormat.start and appendParts receive alternating labels and values; the last three fields
     * are then appended one by one before the closing parenthesis.
     */
    public final String toString() {
        StringBuilder start = LogFormat.start("ReceivedPttPacket(messageId=", this.messageId, ", peerOwnerId=", this.peerOwnerId, ", senderDeviceId=");
        LogFormat.appendParts(start, this.senderDeviceId, ", capturedAtUtc=", this.capturedAtUtc, ", expiresAtUtc=");
        start.append(this.expiresAtUtc);
        start.append(", durationSeconds=");
        start.append(this.durationSeconds);
        start.append(", newlyStored=");
        start.append(this.newlyStored);
        return start.append(")").toString();
    }
}
