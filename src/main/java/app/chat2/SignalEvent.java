/*
 * Immutable record of one call signal. It holds an id and CallAction type, the sender device and
 * owner, and the recipient owner. Creation time is held three ways: two strings and epoch
 * milliseconds. Optional acknowledge and cancel times are kept with the device behind each.
 * equals, hashCode and toString all cover the twelve fields in constructor order, so adding a
 * field means updating all three.
 */
package app.chat2;

import app.hashing.HashUtils;
import ba.Intrinsics;

public final class SignalEvent {
    /**
     * Kept beside the createdAt and createdDateTime strings, and equals compares all three. Events
     * that differ only in this millisecond value are therefore unequal.
     */
    public final long createdAtEpochMillis;
    public final String acknowledgedAt;
    public final String acknowledgedByDeviceId;
    public final String canceledAt;
    public final String canceledByDeviceId;
    public final String createdAt;
    public final String createdDateTime;
    public final String id;
    public final String recipientOwnerId;
    public final String senderDeviceId;
    public final String senderOwnerId;
    public final CallAction type;

    /**
     * Only id, type and senderOwnerId are checked for null; the other nine strings may be null and
     * are stored as passed.
     */
    public SignalEvent(String id, CallAction type, String senderDeviceId, String senderOwnerId, String recipientOwnerId, String createdAt, String createdDateTime, long createdAtEpochMillis, String acknowledgedAt, String acknowledgedByDeviceId, String canceledAt, String canceledByDeviceId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(senderOwnerId, "senderOwnerId");
        this.id = id;
        this.type = type;
        this.senderDeviceId = senderDeviceId;
        this.senderOwnerId = senderOwnerId;
        this.recipientOwnerId = recipientOwnerId;
        this.createdAt = createdAt;
        this.createdDateTime = createdDateTime;
        this.createdAtEpochMillis = createdAtEpochMillis;
        this.acknowledgedAt = acknowledgedAt;
        this.acknowledgedByDeviceId = acknowledgedByDeviceId;
        this.canceledAt = canceledAt;
        this.canceledByDeviceId = canceledByDeviceId;
    }

    public final String getAcknowledgedByDeviceId() {
        return this.acknowledgedByDeviceId;
    }

    public final String getCanceledAt() {
        return this.canceledAt;
    }

    public final CallAction getType() {
        return this.type;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SignalEvent)) {
            return false;
        }
        SignalEvent signalEvent = (SignalEvent) object;
        // type is compared by reference with !=, createdAtEpochMillis by value, and every string
        // null-safely through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.id, signalEvent.id) || this.type != signalEvent.type || !Intrinsics.areEqual(this.senderDeviceId, signalEvent.senderDeviceId) || !Intrinsics.areEqual(this.senderOwnerId, signalEvent.senderOwnerId) || !Intrinsics.areEqual(this.recipientOwnerId, signalEvent.recipientOwnerId) || !Intrinsics.areEqual(this.createdAt, signalEvent.createdAt) || !Intrinsics.areEqual(this.createdDateTime, signalEvent.createdDateTime) || this.createdAtEpochMillis != signalEvent.createdAtEpochMillis || !Intrinsics.areEqual(this.acknowledgedAt, signalEvent.acknowledgedAt) || !Intrinsics.areEqual(this.acknowledgedByDeviceId, signalEvent.acknowledgedByDeviceId) || !Intrinsics.areEqual(this.canceledAt, signalEvent.canceledAt) || !Intrinsics.areEqual(this.canceledByDeviceId, signalEvent.canceledByDeviceId)) {
            return false;
        }
        return true;
    }

    /**
     * id and type are dereferenced directly, so both must be non-null. recipientOwnerId and the
     * four acknowledge and cancel strings each add 0 when null. senderDeviceId, senderOwnerId,
     * createdAt and createdDateTime go through HashUtils.mixString, and the millis go through
     * HashUtils.mixLong. Each step multiplies by 31 before the next field, so a running value of
     * 10 followed by a null canceledAt becomes (10 + 0) * 31 = 310.
     */
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        int mixString = HashUtils.mixString(HashUtils.mixString((this.type.hashCode() + hashCode) * 31, 31, this.senderDeviceId), 31, this.senderOwnerId);
        String recipientOwnerId = this.recipientOwnerId;
        int mixString2 = HashUtils.mixString(HashUtils.mixString((mixString + (recipientOwnerId == null ? 0 : recipientOwnerId.hashCode())) * 31, 31, this.createdAt), 31, this.createdDateTime);
        int mixLong = HashUtils.mixLong(this.createdAtEpochMillis, mixString2, 31);
        String acknowledgedAt = this.acknowledgedAt;
        int hashCode2 = (mixLong + (acknowledgedAt == null ? 0 : acknowledgedAt.hashCode())) * 31;
        String acknowledgedByDeviceId = this.acknowledgedByDeviceId;
        int hashCode3 = (hashCode2 + (acknowledgedByDeviceId == null ? 0 : acknowledgedByDeviceId.hashCode())) * 31;
        String canceledAt = this.canceledAt;
        int hashCode4 = (hashCode3 + (canceledAt == null ? 0 : canceledAt.hashCode())) * 31;
        String canceledByDeviceId = this.canceledByDeviceId;
        return hashCode4 + (canceledByDeviceId != null ? canceledByDeviceId.hashCode() : 0);
    }

    public final String toString() {
        // Labels and values alternate in constructor order. HashUtils.finish is given the last
        // value and the closing parenthesis.
        StringBuilder sb = new StringBuilder("SignalEvent(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", senderDeviceId=");
        sb.append(this.senderDeviceId);
        sb.append(", senderOwnerId=");
        sb.append(this.senderOwnerId);
        sb.append(", recipientOwnerId=");
        sb.append(this.recipientOwnerId);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", createdDateTime=");
        sb.append(this.createdDateTime);
        sb.append(", createdAtEpochMillis=");
        sb.append(this.createdAtEpochMillis);
        sb.append(", acknowledgedAt=");
        sb.append(this.acknowledgedAt);
        sb.append(", acknowledgedByDeviceId=");
        sb.append(this.acknowledgedByDeviceId);
        sb.append(", canceledAt=");
        sb.append(this.canceledAt);
        sb.append(", canceledByDeviceId=");
        return HashUtils.finish(sb, this.canceledByDeviceId, ")");
    }
}
