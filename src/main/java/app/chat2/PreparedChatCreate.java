/*
 * Immutable pair of a chat message and the content used to confirm it, both required to be
 * non-null.
 */
package app.chat2;

import ba.Intrinsics;

public final class PreparedChatCreate {
    public final ChatMessage item;
    public final MessageContent confirmation;

    /**
     * The null checks report the names item and confirmation rather than the parameter names, so
     * error messages use those two words.
     */
    public PreparedChatCreate(ChatMessage mediaUploadItem, MessageContent chatConfirmationRequest) {
        Intrinsics.checkNotNullParameter(mediaUploadItem, "item");
        Intrinsics.checkNotNullParameter(chatConfirmationRequest, "confirmation");
        this.item = mediaUploadItem;
        this.confirmation = chatConfirmationRequest;
    }

    public final MessageContent getConfirmation() {
        return this.confirmation;
    }

    public final ChatMessage getItem() {
        return this.item;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PreparedChatCreate)) {
            return false;
        }
        PreparedChatCreate preparedChatCreate = (PreparedChatCreate) object;
        if (!Intrinsics.areEqual(this.item, preparedChatCreate.item) || !Intrinsics.areEqual(this.confirmation, preparedChatCreate.confirmation)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is item's hash times 31 plus confirmation's hash; for example, hashes 2 and 5 give
     * 2 * 31 + 5 = 67.
     */
    public final int hashCode() {
        return this.confirmation.hashCode() + (this.item.hashCode() * 31);
    }

    public final String toString() {
        return "PreparedChatCreate(item=" + this.item + ", confirmation=" + this.confirmation + ")";
    }
}
