package app.call;

import java.nio.charset.StandardCharsets;

/**
 * The clear header of one call signal: who sends it to whom, for which call, in what order and
 * until when it is valid. The ciphertext travels beside it and is bound to it (associatedData).
 * The receiving side reads the sender as the peer.
 */
public final class Metadata implements calls.CallSignal {
    /** The form of an owner or device id: 1 to 128 ASCII letters, digits, underscores or hyphens. */
    public static final ja.g_2 pattern = new ja.g_2("[A-Za-z0-9_-]{1,128}");
    public static final ja.g_2 ID_PATTERN = pattern;
    public static final kotlin.text.Regex tokenRuleZ = pattern.regex;
    public static final kotlin.text.Regex tokenRuleA = pattern.regex;

    public final int schema;
    public final String callId;
    public final String eventId;
    public final CallMessageType signalType;
    /** The sending account. */
    public final String senderId;
    /** The sending device. */
    public final String signalId;
    public final String recipientOwnerId;
    public final String recipientDeviceId;
    public final long sequence;
    public final long createdAtMs;
    public final long expiresAtMs;

    /** The sender, as the receiving side names it. */
    public final String peerOwnerId;
    /** The sender, as the call start names it. */
    public final String callerId;
    public final String peerDeviceId;
    /** The receiving device. */
    public final String deviceId;
    /** The signal type, under the names the receiving side reads. */
    public final CallMessageType type;
    public final CallMessageType messageType;

    public Metadata(int schema, String callId, String eventId, CallMessageType signalType, String senderId,
            String signalId, String recipientOwnerId, String recipientDeviceId, long sequence, long createdAtMs,
            long expiresAtMs) {
        this.schema = schema;
        this.callId = callId;
        this.eventId = eventId;
        this.signalType = signalType;
        this.senderId = senderId;
        this.signalId = signalId;
        this.recipientOwnerId = recipientOwnerId;
        this.recipientDeviceId = recipientDeviceId;
        this.sequence = sequence;
        this.createdAtMs = createdAtMs;
        this.expiresAtMs = expiresAtMs;
        this.peerOwnerId = senderId;
        this.callerId = senderId;
        this.peerDeviceId = signalId;
        this.deviceId = recipientDeviceId;
        this.type = signalType;
        this.messageType = signalType;
    }

    @Override
    public CallMessageType getType() {
        return type;
    }

    @Override
    public long getValidityMs() {
        return expiresAtMs - createdAtMs;
    }

    @Override
    public long getCreatedAtMs() {
        return createdAtMs;
    }

    /** Every header field in a fixed order, bound to the ciphertext as AES-GCM associated data. */
    public byte[] associatedData() {
        String text = "rennolia-audio-call-signal-v1\u0000" + schema + "\u0000" + callId + "\u0000" + eventId + "\u0000"
                + signalType.getWireName() + "\u0000" + senderId + "\u0000" + signalId + "\u0000" + recipientOwnerId
                + "\u0000" + (recipientDeviceId == null ? "" : recipientDeviceId) + "\u0000" + sequence + "\u0000"
                + createdAtMs + "\u0000" + expiresAtMs;
        return text.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Metadata)) return false;
        Metadata that = (Metadata) other;
        return java.util.Arrays.equals(associatedData(), that.associatedData());
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(associatedData());
    }
}
