/*
 * Immutable value holding four receipt flags for a message, with equality, hashing and text all
 * built from the four fields.
 */
package app.chat3;

import app.hashing.HashUtils;

public final class MessageReceiptVisualState {
    public final boolean acceptedByServer;
    public final boolean deliveredToRecipient;
    public final boolean viewedByRecipient;
    public final boolean failed;

    public MessageReceiptVisualState(boolean acceptedByServer, boolean deliveredToRecipient, boolean viewedByRecipient, boolean failed) {
        this.acceptedByServer = acceptedByServer;
        this.deliveredToRecipient = deliveredToRecipient;
        this.viewedByRecipient = viewedByRecipient;
        this.failed = failed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageReceiptVisualState)) {
            return false;
        }
        MessageReceiptVisualState messageReceiptVisualState = (MessageReceiptVisualState) obj;
        // Two states are equal only when all four flags match; nothing here ties the flags
        // together, so any combination, such as failed together with acceptedByServer, is a
        // distinct value.
        return this.acceptedByServer == messageReceiptVisualState.acceptedByServer && this.deliveredToRecipient == messageReceiptVisualState.deliveredToRecipient && this.viewedByRecipient == messageReceiptVisualState.viewedByRecipient && this.failed == messageReceiptVisualState.failed;
    }

    public final int hashCode() {
        // Hashes in declaration order: acceptedByServer times 31 seeds the chain,
        // deliveredToRecipient and viewedByRecipient are folded in through HashUtils.combine with
        // 31, and failed is added last, so hashing uses the same fields as equals.
        return Boolean.hashCode(this.failed) + HashUtils.combine(HashUtils.combine(Boolean.hashCode(this.acceptedByServer) * 31, 31, this.deliveredToRecipient), 31, this.viewedByRecipient);
    }

    public final String toString() {
        return "MessageReceiptVisualState(acceptedByServer=" + this.acceptedByServer + ", deliveredToRecipient=" + this.deliveredToRecipient + ", viewedByRecipient=" + this.viewedByRecipient + ", failed=" + this.failed + ")";
    }
}
