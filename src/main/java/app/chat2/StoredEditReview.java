/*
 * Immutable edit-review record holding an ordinal, device id, record id, operation id, integer
 * status and a ChatMessage that may be null. Equality, hashing and text cover all six fields.
 */
package app.chat2;

import app.hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class StoredEditReview {
    public final long ordinal;
    public final String deviceId;
    public final String id;
    public final String operationId;
    public final int status;
    public final ChatMessage item;

    public StoredEditReview(long ordinal, String deviceId, String id, String operationId, int status, ChatMessage item) {
        this.ordinal = ordinal;
        this.deviceId = deviceId;
        this.id = id;
        this.operationId = operationId;
        this.status = status;
        this.item = item;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredEditReview)) {
            return false;
        }
        StoredEditReview rhs = (StoredEditReview) other;
        // Ordinal and status compare as primitives; the strings and the message go through
        // areEqual, so two null messages are equal.
        return this.ordinal == rhs.ordinal && Intrinsics.areEqual(this.deviceId, rhs.deviceId) && Intrinsics.areEqual(this.id, rhs.id) && Intrinsics.areEqual(this.operationId, rhs.operationId) && this.status == rhs.status && Intrinsics.areEqual(this.item, rhs.item);
    }

    public final int hashCode() {
        // Folds ordinal, device id, id, operation id and status in field order through HashUtils
        // with the constant 31 at each step. It then adds the message hash, which is 0 when the
        // message is null.
        return HashUtils.mix(this.status, HashUtils.combine(HashUtils.combine(HashUtils.combine(Long.hashCode(this.ordinal) * 31, 31, this.deviceId), 31, this.id), 31, this.operationId), 31) + (this.item == null ? 0 : this.item.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StoredEditReview(ordinal=");
        sb.append(this.ordinal);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", operationId=");
        sb.append(this.operationId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", item=");
        // A null message prints as null.
        sb.append(this.item);
        sb.append(")");
        return sb.toString();
    }
}
