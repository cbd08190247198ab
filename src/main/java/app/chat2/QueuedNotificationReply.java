/*
 * Immutable value for one queued reply to a notification: its id, origin device, recipient,
 * ciphertext, idempotency key, creation time and peer key. equals compares all seven fields and
 * tolerates nulls, hashCode mixes them in the same order, and toString lists them with
 * notificationId printed under the label id.
 */
package app.chat2;

import java.util.Objects;

import app.hashing.HashUtils;
import app.strings.LogFormat;

public final class QueuedNotificationReply {
    public final String notificationId;

    public final String originDeviceId;

    public final String recipientOwnerId;

    public final String ciphertext;

    public final String idempotencyKey;

    /**
     * Boxed and may be null; a null time hashes as 0.
     */
    public final Long createdAtMillis;

    public final String peerPublicKey;

    /**
     * The id parameter is stored in notificationId.
     */
    public QueuedNotificationReply(final String id, final String originDeviceId, final String recipientOwnerId, final String ciphertext, final String idempotencyKey, final Long createdAtMillis, final String peerPublicKey) {
        this.notificationId = id;
        this.originDeviceId = originDeviceId;
        this.recipientOwnerId = recipientOwnerId;
        this.ciphertext = ciphertext;
        this.idempotencyKey = idempotencyKey;
        this.createdAtMillis = createdAtMillis;
        this.peerPublicKey = peerPublicKey;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof QueuedNotificationReply other)) return false;
        if (!Objects.equals(notificationId, other.notificationId)) return false;
        if (!Objects.equals(originDeviceId, other.originDeviceId)) return false;
        if (!Objects.equals(recipientOwnerId, other.recipientOwnerId)) return false;
        if (!Objects.equals(ciphertext, other.ciphertext)) return false;
        if (!Objects.equals(idempotencyKey, other.idempotencyKey)) return false;
        if (!Objects.equals(createdAtMillis, other.createdAtMillis)) return false;
        if (!Objects.equals(peerPublicKey, other.peerPublicKey)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // notificationId is dereferenced directly, so hashCode needs it non-null, unlike equals.
        final var h = HashUtils.addHash(HashUtils.addHash(HashUtils.addHash(HashUtils.addHash(notificationId.hashCode() * 31, 31, originDeviceId), 31, recipientOwnerId), 31, ciphertext), 31, idempotencyKey);
        final var b = createdAtMillis == null ? 0 : createdAtMillis.hashCode();
        // createdAtMillis is added to the hash so far, then the total is multiplied by 31 and the
        // peer key's hash is added, with null counting as 0.
        final var x = ((h + b) * 31) + (peerPublicKey == null ? 0 : peerPublicKey.hashCode());
        return x;
    }

    @Override
    public final String toString() {
        final var n = notificationId;
        final var b = originDeviceId;
        final var o = recipientOwnerId;
        final var t = ciphertext;
        final var n1 = idempotencyKey;
        final var c = createdAtMillis;
        final var p = peerPublicKey;
        final StringBuilder sb = LogFormat.builder("QueuedNotificationReply(id=", n, ", originDeviceId=", b, ", recipientOwnerId=");
        LogFormat.appendAll(sb, o, ", ciphertext=", t, ", idempotencyKey=");
        return HashUtils.appendLast(sb.append(n1).append(", createdAtMillis=").append(c).append(", peerPublicKey="), p, ")");
    }
}
