/*
 * Immutable pairing of a device id with a z0_2 request, with equality, hash and text over both
 * fields.
 */
package app.chat2;

import androidx.lifecycle.z0_2;
import kotlin.jvm.internal.Intrinsics;

public final class StoredChatReceiptBatch {
    public final String deviceId;
    public final z0_2 request;

    public StoredChatReceiptBatch(String deviceId, z0_2 request) {
        this.deviceId = deviceId;
        this.request = request;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredChatReceiptBatch)) {
            return false;
        }
        StoredChatReceiptBatch rhs = (StoredChatReceiptBatch) other;
        // Both fields are compared with areEqual, which accepts nulls.
        return Intrinsics.areEqual(this.deviceId, rhs.deviceId) && Intrinsics.areEqual(this.request, rhs.request);
    }

    public final int hashCode() {
        int i = this.deviceId.hashCode() * 31;
        z0_2 request = this.request;
        // Computes 31 * hash(deviceId) + hash(request) and dereferences both fields, so both must
        // be non-null here.
        return i + request.hashCode();
    }

    public final String toString() {
        return "StoredChatReceiptBatch(deviceId=" + this.deviceId + ", request=" + this.request + ")";
    }
}
