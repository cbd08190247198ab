/*
 * Immutable description of an incoming push-to-talk message as shown to the UI: message and peer
 * ids, a sender label, the duration in seconds, and the account and device it was meant for.
 * matchesOwnerAndDevice lets a receiver ignore events addressed to another account or device.
 * equals compares all six fields, so duplicate copies of the same event compare equal.
 */
package app.cache;

import app.hashing.HashUtils;

import runtime.Checks;

import text.StringUtils;

public final class IncomingPttUiEvent {
    public final String accountId;
    public final String deviceId;
    public final int durationSeconds;
    public final String messageId;
    public final String peerOwnerId;
    public final String senderLabel;

    public IncomingPttUiEvent(String messageId, String peerOwnerId, String senderLabel, int durationSeconds, String accountId, String deviceId) {
        this.messageId = messageId;
        this.peerOwnerId = peerOwnerId;
        this.senderLabel = senderLabel;
        this.durationSeconds = durationSeconds;
        this.accountId = accountId;
        this.deviceId = deviceId;
    }

    /**
     * True only when both stored ids are non-blank and equal the given owner and device, so an
     * event without an account or device id never matches. Example: accountId "u1" and deviceId
     * "d1" match ("u1", "d1") but not ("u1", "d2").
     */
    public final boolean matchesOwnerAndDevice(String owner, String device) {
        Checks.checkNotNullParameter(owner, "owner");
        Checks.checkNotNullParameter(device, "device");
        return (StringUtils.isNullOrBlank(this.accountId) || StringUtils.isNullOrBlank(this.deviceId) || !Checks.areEqual(this.accountId, owner) || !Checks.areEqual(this.deviceId, device)) ? false : true;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IncomingPttUiEvent)) {
            return false;
        }
        IncomingPttUiEvent that = (IncomingPttUiEvent) other;
        // Fields are compared in declaration order, returning false at the first difference.
        if (!Checks.areEqual(this.messageId, that.messageId)) {
            return false;
        }
        if (!Checks.areEqual(this.peerOwnerId, that.peerOwnerId)) {
            return false;
        }
        if (!Checks.areEqual(this.senderLabel, that.senderLabel)) {
            return false;
        }
        if (this.durationSeconds != that.durationSeconds) {
            return false;
        }
        return Checks.areEqual(this.accountId, that.accountId) && Checks.areEqual(this.deviceId, that.deviceId);
    }

    public final int hashCode() {
        // messageId is dereferenced directly, so hashing throws NullPointerException
        // if it is null. A null deviceId hashes as 0.
        int result = HashUtils.mixString(HashUtils.mixString(this.messageId.hashCode() * 31, 31, this.peerOwnerId), 31, this.senderLabel);
        int result2 = HashUtils.mixString(HashUtils.mixInt(this.durationSeconds, result, 31), 31, this.accountId);
        return (this.deviceId == null ? 0 : this.deviceId.hashCode()) + result2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("IncomingPttUiEvent(messageId=");
        sb.append(this.messageId);
        sb.append(", peerOwnerId=");
        sb.append(this.peerOwnerId);
        sb.append(", senderLabel=");
        sb.append(this.senderLabel);
        sb.append(", durationSeconds=");
        sb.append(this.durationSeconds);
        sb.append(", accountId=");
        sb.append(this.accountId);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(")");
        return sb.toString();
    }
}
