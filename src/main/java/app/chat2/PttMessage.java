/*
 * Immutable record of one audio message: its message, peer and sender ids, capture, expiry and
 * listened timestamps, duration in seconds, waveform list and raw audio bytes. equals compares all
 * nine fields. hashCode and toString cover the same fields, and toString prints the audio as its
 * full byte list, so long clips give long strings.
 */
package app.chat2;

import java.util.Arrays;
import java.util.List;

import ba.Intrinsics;

public final class PttMessage {
    public final String messageId;
    public final String peerOwnerId;
    public final String senderDeviceId;
    public final String capturedAtUtc;
    public final String expiresAtUtc;
    public final int durationSeconds;
    public final List waveform;
    public final String listenedAtUtc;
    public final byte[] audioBytes;

    public PttMessage(String messageId, String peerOwnerId, String senderDeviceId, String capturedAtUtc, String expiresAtUtc, int durationSeconds, List waveform, String listenedAtUtc, byte[] audioBytes) {
        // Only peerOwnerId is checked for null; the other references are stored as given.
        Intrinsics.checkNotNullParameter(peerOwnerId, "peerOwnerId");
        this.messageId = messageId;
        this.peerOwnerId = peerOwnerId;
        this.senderDeviceId = senderDeviceId;
        this.capturedAtUtc = capturedAtUtc;
        this.expiresAtUtc = expiresAtUtc;
        this.durationSeconds = durationSeconds;
        this.waveform = waveform;
        this.listenedAtUtc = listenedAtUtc;
        this.audioBytes = audioBytes;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PttMessage)) {
            return false;
        }
        PttMessage pttMessage = (PttMessage) obj;
        return Intrinsics.areEqual(this.messageId, pttMessage.messageId) && Intrinsics.areEqual(this.peerOwnerId, pttMessage.peerOwnerId) && Intrinsics.areEqual(this.senderDeviceId, pttMessage.senderDeviceId) && Intrinsics.areEqual(this.capturedAtUtc, pttMessage.capturedAtUtc) && Intrinsics.areEqual(this.expiresAtUtc, pttMessage.expiresAtUtc) && this.durationSeconds == pttMessage.durationSeconds && Intrinsics.areEqual(this.waveform, pttMessage.waveform) && Intrinsics.areEqual(this.listenedAtUtc, pttMessage.listenedAtUtc) && Intrinsics.areEqual(this.audioBytes, pttMessage.audioBytes);
    }

    public int hashCode() {
        // Folds the fields in declaration order with the multiplier 31. hashCode calls
        // messageId.hashCode() directly, so a null messageId throws here.
        int iA = app.strings.SqlText.addListHash(this.waveform, app.hashing.SqlJoiner.addIntHash(this.durationSeconds, app.hashing.SqlJoiner.addHash(app.hashing.SqlJoiner.addHash(app.hashing.SqlJoiner.addHash(app.hashing.SqlJoiner.addHash(this.messageId.hashCode() * 31, 31, this.peerOwnerId), 31, this.senderDeviceId), 31, this.capturedAtUtc), 31, this.expiresAtUtc), 31), 31);
        String str = this.listenedAtUtc;
        // listenedAtUtc may be null and adds 0 when it is. The audio contributes through its array
        // contents.
        return Arrays.hashCode(this.audioBytes) + ((iA + (str == null ? 0 : str.hashCode())) * 31);
    }

    public String toString() {
        String strToString = Arrays.toString(this.audioBytes);
        StringBuilder sbK = app.strings.SqlText.startBuilder("PttMessage(messageId=", this.messageId, ", peerOwnerId=", this.peerOwnerId, ", senderDeviceId=");
        app.strings.SqlText.appendFields(sbK, this.senderDeviceId, ", capturedAtUtc=", this.capturedAtUtc, ", expiresAtUtc=");
        sbK.append(this.expiresAtUtc);
        sbK.append(", durationSeconds=");
        sbK.append(this.durationSeconds);
        sbK.append(", waveform=");
        sbK.append(this.waveform);
        sbK.append(", listenedAtUtc=");
        sbK.append(this.listenedAtUtc);
        sbK.append(", audioBytes=");
        return app.hashing.SqlJoiner.appendClosing(sbK, strToString, ")");
    }
}
