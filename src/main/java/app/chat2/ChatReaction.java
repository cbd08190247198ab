/*
 * Pairs an owner id with an emoji as one reaction, and compares reactions by value over both
 * fields.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

public final class ChatReaction {
    public final String ownerId;
    public final String emoji;

    public ChatReaction(String ownerId, String emoji) {
        this.ownerId = ownerId;
        this.emoji = emoji;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatReaction)) {
            return false;
        }
        ChatReaction reaction = (ChatReaction) other;
        if (!Intrinsics.areEqual(this.ownerId, reaction.ownerId)) {
            return false;
        }
        return Intrinsics.areEqual(this.emoji, reaction.emoji);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null for hashing.
        return this.ownerId.hashCode() * 31 + this.emoji.hashCode();
    }

    @Override
    public final String toString() {
        return "ChatReaction(ownerId=" + this.ownerId + ", emoji=" + this.emoji + ")";
    }
}
