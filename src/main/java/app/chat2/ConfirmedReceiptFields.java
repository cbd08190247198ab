/*
 * Holds the seven string fields of a confirmed chat receipt as one value, with field-by-field
 * equals, a matching hashCode and a readable toString. Comparison goes through Intrinsics.b for
 * every field, so two instances are equal only when all seven fields agree.
 */
package app.chat2;

import ba.Intrinsics;

public final class ConfirmedReceiptFields {
    public final String senderOwnerId;
    public final String senderDeviceId;
    public final String recipientOwnerId;
    public final String createdAt;
    public final String deliveredAt;
    public final String readAt;
    public final String listenedAt;

    public ConfirmedReceiptFields(String senderOwnerId, String senderDeviceId, String recipientOwnerId, String createdAt, String deliveredAt, String readAt, String listenedAt) {
        this.senderOwnerId = senderOwnerId;
        this.senderDeviceId = senderDeviceId;
        this.recipientOwnerId = recipientOwnerId;
        this.createdAt = createdAt;
        this.deliveredAt = deliveredAt;
        this.readAt = readAt;
        this.listenedAt = listenedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfirmedReceiptFields)) return false;
        ConfirmedReceiptFields that = (ConfirmedReceiptFields) other;
        return Intrinsics.b(senderOwnerId, that.senderOwnerId)
                && Intrinsics.b(senderDeviceId, that.senderDeviceId)
                && Intrinsics.b(recipientOwnerId, that.recipientOwnerId)
                && Intrinsics.b(createdAt, that.createdAt)
                && Intrinsics.b(deliveredAt, that.deliveredAt)
                && Intrinsics.b(readAt, that.readAt)
                && Intrinsics.b(listenedAt, that.listenedAt);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold; the first five fields are hashed directly, so only
        // readAt and listenedAt may be null here, each counting as 0.
        int result = senderOwnerId.hashCode();
        result = 31 * result + senderDeviceId.hashCode();
        result = 31 * result + recipientOwnerId.hashCode();
        result = 31 * result + createdAt.hashCode();
        result = 31 * result + deliveredAt.hashCode();
        result = 31 * result + (readAt == null ? 0 : readAt.hashCode());
        result = 31 * result + (listenedAt == null ? 0 : listenedAt.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, null ones included, in declaration order.
        return "ConfirmedReceiptFields(senderOwnerId=" + senderOwnerId +
                ", senderDeviceId=" + senderDeviceId +
                ", recipientOwnerId=" + recipientOwnerId +
                ", createdAt=" + createdAt +
                ", deliveredAt=" + deliveredAt +
                ", readAt=" + readAt +
                ", listenedAt=" + listenedAt + ")";
    }
}
