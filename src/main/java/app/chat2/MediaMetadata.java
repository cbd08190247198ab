package app.chat2;

import java.util.Objects;

/**
 * The header of one push-to-talk message: its id, who sent it from which device, to whom, and when
 * it was captured (UTC). It travels with the encrypted audio and is bound to it.
 */
public final class MediaMetadata {
    public final String messageId;
    public final String senderOwnerId;
    public final String senderDeviceId;
    public final String recipientOwnerId;
    public final String capturedAtUtc;

    public MediaMetadata(String messageId, String senderOwnerId, String senderDeviceId, String recipientOwnerId, String capturedAtUtc) {
        this.messageId = messageId;
        this.senderOwnerId = senderOwnerId;
        this.senderDeviceId = senderDeviceId;
        this.recipientOwnerId = recipientOwnerId;
        this.capturedAtUtc = capturedAtUtc;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaMetadata)) return false;
        MediaMetadata that = (MediaMetadata) other;
        return Objects.equals(messageId, that.messageId) && Objects.equals(senderOwnerId, that.senderOwnerId)
                && Objects.equals(senderDeviceId, that.senderDeviceId) && Objects.equals(recipientOwnerId, that.recipientOwnerId)
                && Objects.equals(capturedAtUtc, that.capturedAtUtc);
    }

    @Override
    public int hashCode() {
        return Objects.hash(messageId, senderOwnerId, senderDeviceId, recipientOwnerId, capturedAtUtc);
    }

    @Override
    public String toString() {
        return "MediaMetadata(messageId=" + messageId + ", senderOwnerId=" + senderOwnerId + ", senderDeviceId=" + senderDeviceId
                + ", recipientOwnerId=" + recipientOwnerId + ", capturedAtUtc=" + capturedAtUtc + ")";
    }
}
