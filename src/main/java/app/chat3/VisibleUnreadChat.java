/*
 * Value pairing a peer owner id with the ids of its messages, compared and hashed by both.
 */
package app.chat3;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class VisibleUnreadChat {
    public final String peerOwnerId;
    public final ArrayList messageIds;

    /**
     * The list is kept as passed, not copied, so changing it later changes equals and hashCode. A
     * null list is not checked here and would make both throw.
     */
    public VisibleUnreadChat(String peerOwnerId, ArrayList messageIds) {
        Intrinsics.checkNotNullParameter(peerOwnerId, "peerOwnerId");
        this.peerOwnerId = peerOwnerId;
        this.messageIds = messageIds;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisibleUnreadChat)) {
            return false;
        }
        VisibleUnreadChat o = (VisibleUnreadChat) other;
        return Intrinsics.areEqual(this.peerOwnerId, o.peerOwnerId) && this.messageIds.equals(o.messageIds);
    }

    public final int hashCode() {
        // The owner id's hash times 31, plus the list's hash; an empty ArrayList contributes 1.
        return this.messageIds.hashCode() + (this.peerOwnerId.hashCode() * 31);
    }

    public final String toString() {
        return "VisibleUnreadChat(peerOwnerId=" + this.peerOwnerId + ", messageIds=" + this.messageIds + ")";
    }
}
