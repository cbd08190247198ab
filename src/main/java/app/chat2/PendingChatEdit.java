/*
 * Describes one queued chat edit for an account: where it came from (device, id, operation), which
 * peer it targets, its text and creation time, and whether the chat can be opened. deviceKey joins
 * the device and the edit id into one string. Equality and hashing cover all ten fields.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

public final class PendingChatEdit {
    public final String accountId;
    /**
     * Compared and hashed like any other field, so two edits differing only in ordinal are
     * unequal.
     */
    public final long ordinal;
    public final String deviceId;
    public final String id;
    public final String operationId;
    /**
     * May be null, as may text; hashCode maps both to 0.
     */
    public final String peerOwnerId;
    public final String peerLabel;
    public final String text;
    public final String createdAt;
    public final boolean canOpenChat;

    public PendingChatEdit(String accountId, long ordinal, String deviceId, String id, String operationId, String peerOwnerId, String peerLabel, String text, String createdAt, boolean canOpenChat) {
        this.accountId = accountId;
        this.ordinal = ordinal;
        this.deviceId = deviceId;
        this.id = id;
        this.operationId = operationId;
        this.peerOwnerId = peerOwnerId;
        this.peerLabel = peerLabel;
        this.text = text;
        this.createdAt = createdAt;
        this.canOpenChat = canOpenChat;
    }

    /**
     * Joins the two parts with a colon, for example deviceId "d1" and id "42" give "d1:42".
     * Because ids that themselves contain a colon can produce the same key, the key is not split
     * back.
     */
    public final String deviceKey() {
        // Adding the char to a String appends it as text, not as a number.
        return this.deviceId + ':' + this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingChatEdit)) {
            return false;
        }
        PendingChatEdit edit = (PendingChatEdit) other;
        // Fields are checked in declaration order, stopping at the first mismatch.
        if (!Intrinsics.areEqual(this.accountId, edit.accountId)) {
            return false;
        }
        if (this.ordinal != edit.ordinal) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, edit.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, edit.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operationId, edit.operationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peerOwnerId, edit.peerOwnerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peerLabel, edit.peerLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, edit.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, edit.createdAt)) {
            return false;
        }
        return this.canOpenChat == edit.canOpenChat;
    }

    @Override
    public final int hashCode() {
        int peerOwnerHash = this.peerOwnerId == null ? 0 : this.peerOwnerId.hashCode();
        int textHash = this.text == null ? 0 : this.text.hashCode();

        // accountId, deviceId, id, operationId, peerLabel and createdAt must be non-null, or
        // hashing throws NullPointerException.
        int result = this.accountId.hashCode() * 31;
        result = (result + Long.hashCode(this.ordinal)) * 31;
        result = (result + this.deviceId.hashCode()) * 31;
        result = (result + this.id.hashCode()) * 31;
        result = (result + this.operationId.hashCode()) * 31;
        result = (result + peerOwnerHash) * 31;
        result = (result + this.peerLabel.hashCode()) * 31;
        result = (result + textHash) * 31;
        result = (result + this.createdAt.hashCode()) * 31;
        // canOpenChat is added last, which completes the 31-based fold over all ten fields.
        return Boolean.hashCode(this.canOpenChat) + result;
    }

    @Override
    public final String toString() {
        return "PendingChatEdit(accountId="
            + this.accountId
            + ", ordinal="
            + this.ordinal
            + ", deviceId="
            + this.deviceId
            + ", id="
            + this.id
            + ", operationId="
            + this.operationId
            + ", peerOwnerId="
            + this.peerOwnerId
            + ", peerLabel="
            + this.peerLabel
            + ", text="
            + this.text
            + ", createdAt="
            + this.createdAt
            + ", canOpenChat="
            + this.canOpenChat
            + ")";
    }
}
