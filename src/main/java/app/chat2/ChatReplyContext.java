/*
 * Immutable record of the message a chat reply points to: its id, its sender's owner id and an
 * excerpt, with equality, hashing and a printable form that cover all three fields.
 */
package app.chat2;

import app.hashing.HashUtils;
import app.strings.LogFormat;

public final class ChatReplyContext {
    public final String messageId;
    public final String senderOwnerId;
    public final String excerpt;

    public ChatReplyContext(String messageId, String senderOwnerId, String excerpt) {
        this.messageId = messageId;
        this.senderOwnerId = senderOwnerId;
        this.excerpt = excerpt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChatReplyContext)) return false;
        ChatReplyContext chatReplyContext = (ChatReplyContext) obj;
        if (!ba.k_2.b(this.messageId, chatReplyContext.messageId)) return false;
        if (!ba.k_2.b(this.senderOwnerId, chatReplyContext.senderOwnerId)) return false;
        return ba.k_2.b(this.excerpt, chatReplyContext.excerpt);
    }

    @Override
    public final int hashCode() {
        // Both excerpt and messageId are dereferenced directly, so hashCode throws
        // NullPointerException when either is null, while equals still tolerates nulls.
        return this.excerpt.hashCode() + HashUtils.combine(this.messageId.hashCode() * 31, 31, this.senderOwnerId);
    }

    @Override
    public final String toString() {
        return HashUtils.appendClose(LogFormat.begin("ChatReplyContext(messageId=", this.messageId, ", senderOwnerId=", this.senderOwnerId, ", excerpt="), this.excerpt, ")");
    }
}
