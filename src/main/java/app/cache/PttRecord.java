package app.cache;

/**
 * A push-to-talk message that arrived in the background and raised an alert: the message, the
 * peer who sent it with the name shown for them, its length, and the account and device it was
 * received for.
 */
public final class PttRecord {
    public final String messageId;
    public final String ownerId;
    public final String contactLabel;
    public final int durationSeconds;
    public final String accountId;
    public final String deviceId;

    public PttRecord(String messageId, String ownerId, String contactLabel, int durationSeconds, String accountId, String deviceId) {
        this.messageId = messageId;
        this.ownerId = ownerId;
        this.contactLabel = contactLabel;
        this.durationSeconds = durationSeconds;
        this.accountId = accountId;
        this.deviceId = deviceId;
    }

    /** Whether the message was received for this device of this account. */
    public final boolean matches(String deviceId, String accountId) {
        return this.deviceId.equals(deviceId) && this.accountId.equals(accountId);
    }

    @Override
    public final String toString() {
        return "PttRecord(messageId=" + messageId + ", ownerId=" + ownerId + ", durationSeconds=" + durationSeconds + ")";
    }
}
