/*
 * Identifies the account and device that a notification reply belongs to, and checks both ids at
 * construction. The constructor throws IllegalArgumentException if either id passes the ja.h_2.k0
 * check or is longer than 256 characters. For example, a 257-character device id is rejected and a
 * 256-character one is accepted. equals, hashCode and toString use both ids.
 */
package app.alert;

import app.hashing.HashUtils;

public final class NotificationReplySession {
    public final String accountId;
    public final String deviceId;

    public NotificationReplySession(String accountId, String deviceId) {
        this.accountId = accountId;
        this.deviceId = deviceId;
        if (ja.h_2.k0(accountId) || accountId.length() > 256 || ja.h_2.k0(deviceId) || deviceId.length() > 256) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationReplySession)) {
            return false;
        }
        NotificationReplySession that = (NotificationReplySession) other;
        return ba.k_2.b(this.accountId, that.accountId) && ba.k_2.b(this.deviceId, that.deviceId);
    }

    public final int hashCode() {
        // The hash is accountId's hash times 31 plus deviceId's hash, so swapping the two ids
        // normally changes it.
        return this.deviceId.hashCode() + (this.accountId.hashCode() * 31);
    }

    public final String toString() {
        return HashUtils.concat("NotificationReplySession(accountId=", this.accountId, ", deviceId=", this.deviceId, ")");
    }
}
