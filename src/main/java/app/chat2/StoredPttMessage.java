/*
 * Stored form of one PTT message. It holds ids for the message, the peer owner and the sending
 * device, and UTC timestamp strings for capture, expiry, receipt and listening. It also holds the
 * ciphertext with its SHA-256 string. Only peerOwnerId is checked for null on construction. equals
 * walks the fields one by one and stops at the first mismatch; hashCode and toString cover the
 * same nine fields.
 */
package app.chat2;

import app.hashing.HashUtils;
import app.strings.LogFormat;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class StoredPttMessage {
    public final byte[] ciphertext;
    public final String ciphertextSha256;
    public final String listenedAtUtc;
    public final String receivedAtUtc;
    public final String messageId;
    public final String peerOwnerId;
    public final String senderDeviceId;
    public final String capturedAtUtc;
    public final String expiresAtUtc;

    public StoredPttMessage(String messageId, String peerOwnerId, String senderDeviceId, String capturedAtUtc, String expiresAtUtc, String receivedAtUtc, String listenedAtUtc, String ciphertextSha256, byte[] ciphertext) {
        Intrinsics.checkNotNullParameter(peerOwnerId, "peerOwnerId");
        this.messageId = messageId;
        this.peerOwnerId = peerOwnerId;
        this.senderDeviceId = senderDeviceId;
        this.capturedAtUtc = capturedAtUtc;
        this.expiresAtUtc = expiresAtUtc;
        this.receivedAtUtc = receivedAtUtc;
        this.listenedAtUtc = listenedAtUtc;
        this.ciphertextSha256 = ciphertextSha256;
        this.ciphertext = ciphertext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredPttMessage)) {
            return false;
        }
        StoredPttMessage other = (StoredPttMessage) obj;
        if (!Intrinsics.areEqual(this.messageId, other.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peerOwnerId, other.peerOwnerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderDeviceId, other.senderDeviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.capturedAtUtc, other.capturedAtUtc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresAtUtc, other.expiresAtUtc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receivedAtUtc, other.receivedAtUtc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listenedAtUtc, other.listenedAtUtc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ciphertextSha256, other.ciphertextSha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ciphertext, other.ciphertext)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains mixString over the first six string fields, starting from the hash of messageId
        // times 31.
        int hash = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(this.messageId.hashCode() * 31, 31, this.peerOwnerId), 31, this.senderDeviceId), 31, this.capturedAtUtc), 31, this.expiresAtUtc), 31, this.receivedAtUtc);
        String listened = this.listenedAtUtc;
        // A null listenedAtUtc adds 0 here before the SHA string is mixed in.
        int withSha = HashUtils.mixString((hash + (listened == null ? 0 : listened.hashCode())) * 31, 31, this.ciphertextSha256);
        // The ciphertext adds its content hash from Arrays.hashCode, which is 0 for a null array.
        return Arrays.hashCode(this.ciphertext) + withSha;
    }

    @Override
    public final String toString() {
        // Arrays.toString renders the bytes as a bracketed, comma-separated list of signed values,
        // or null for a null array; that text ends the output.
        String ciphertextText = Arrays.toString(this.ciphertext);
        StringBuilder builder = LogFormat.start("StoredPttMessage(messageId=", this.messageId, ", peerOwnerId=", this.peerOwnerId, ", senderDeviceId=");
        LogFormat.appendParts(builder, this.senderDeviceId, ", capturedAtUtc=", this.capturedAtUtc, ", expiresAtUtc=");
        LogFormat.appendParts(builder, this.expiresAtUtc, ", receivedAtUtc=", this.receivedAtUtc, ", listenedAtUtc=");
        // The labels run in constructor order, so the printed form lists the fields as they were
        // passed.
        LogFormat.appendParts(builder, this.listenedAtUtc, ", ciphertextSha256=", this.ciphertextSha256, ", ciphertext=");
        return HashUtils.finish(builder, ciphertextText, ")");
    }
}
