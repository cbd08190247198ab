/*
 * Immutable pairing of an operation id with an optional field map; equality and hashing use both
 * values.
 */
package app.chat2;

import ba.Intrinsics;

import java.util.Map;

public final class ChatReceiptConfirmation {
    public final String operationId;
    public final Map fields;

    /**
     * operationId must be non-null, while fields may be null and keeps the reference that was
     * passed in.
     */
    public ChatReceiptConfirmation(String operationId, o9.e_2 fields) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        this.operationId = operationId;
        this.fields = fields;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChatReceiptConfirmation)) {
            return false;
        }
        ChatReceiptConfirmation chatReceiptConfirmation = (ChatReceiptConfirmation) object;
        if (!Intrinsics.areEqual(this.operationId, chatReceiptConfirmation.operationId) || !Intrinsics.areEqual(this.fields, chatReceiptConfirmation.fields)) {
            return false;
        }
        return true;
    }

    /**
     * A null map contributes 0. For example, operationId "a" with no fields hashes to 97 * 31 =
     * 3007.
     */
    public final int hashCode() {
        int hashCode = this.operationId.hashCode() * 31;
        Map map = this.fields;
        return hashCode + (map == null ? 0 : map.hashCode());
    }

    public final String toString() {
        return "ChatReceiptConfirmation(operationId=" + this.operationId + ", fields=" + this.fields + ")";
    }
}
