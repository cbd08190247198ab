/*
 * Immutable description of one incoming message alert: message id, sender owner id and label, an
 * optional sender public key, preview text, unread count and an optional reply session.
 * AlertNotificationBuilder reads it to build a notification, and OverlayRequest wraps it.
 * withUnreadCount makes a copy that differs only in the count. equals compares all seven fields,
 * and hashCode folds them in declaration order with a multiplier of 31 through the HashUtils
 * helpers.
 */
package app.alert;

import app.hashing.HashUtils;
import app.strings.LogFormat;

public final class IncomingMessageAlert {
    public final String messageId;
    public final String senderOwnerId;
    public final String senderLabel;
    public final String senderPublicKey;
    public final String preview;
    public final int unreadCount;
    public final NotificationReplySession replySession;

    public IncomingMessageAlert(String messageId, String senderOwnerId, String senderLabel, String senderPublicKey, String preview, int unreadCount, NotificationReplySession replySession) {
        this.messageId = messageId;
        this.senderOwnerId = senderOwnerId;
        this.senderLabel = senderLabel;
        this.senderPublicKey = senderPublicKey;
        this.preview = preview;
        this.unreadCount = unreadCount;
        this.replySession = replySession;
    }

    /**
     * All other fields are carried over by reference. For example, a copy made with count 3 equals
     * its source only if the source's count was already 3.
     */
    public static IncomingMessageAlert withUnreadCount(IncomingMessageAlert alert, int unreadCount) {
        return new IncomingMessageAlert(alert.messageId, alert.senderOwnerId, alert.senderLabel, alert.senderPublicKey, alert.preview, unreadCount, alert.replySession);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IncomingMessageAlert)) {
            return false;
        }
        IncomingMessageAlert incomingMessageAlert = (IncomingMessageAlert) other;
        if (!ba.k_2.b(this.messageId, incomingMessageAlert.messageId) || !ba.k_2.b(this.senderOwnerId, incomingMessageAlert.senderOwnerId) || !ba.k_2.b(this.senderLabel, incomingMessageAlert.senderLabel) || !ba.k_2.b(this.senderPublicKey, incomingMessageAlert.senderPublicKey) || !ba.k_2.b(this.preview, incomingMessageAlert.preview) || this.unreadCount != incomingMessageAlert.unreadCount || !ba.k_2.b(this.replySession, incomingMessageAlert.replySession)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // messageId is dereferenced directly, so hashCode throws if it is null. A null
        // senderPublicKey or replySession contributes 0 instead.
        int hashCode = HashUtils.mixStringHash(HashUtils.mixStringHash(this.messageId.hashCode() * 31, 31, this.senderOwnerId), 31, this.senderLabel);
        String str = this.senderPublicKey;
        NotificationReplySession session = this.replySession;
        return HashUtils.mixIntHash(this.unreadCount, HashUtils.mixStringHash((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.preview), 31) + (session != null ? session.hashCode() : 0);
    }

    public final String toString() {
        // The first five pieces go through LogFormat.builderOf, and the remaining fields are
        // appended in declaration order.
        return LogFormat.builderOf("IncomingMessageAlert(messageId=", this.messageId, ", senderOwnerId=", this.senderOwnerId, ", senderLabel=") + this.senderLabel + ", senderPublicKey=" + this.senderPublicKey + ", preview=" + this.preview + ", unreadCount=" + this.unreadCount + ", replySession=" + this.replySession + ")";
    }
}
