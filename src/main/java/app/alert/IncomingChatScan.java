/*
 * Immutable result of scanning a chat for incoming messages: the list of undelivered ids, an
 * unread count and two message objects, either of which may be null. The constructor takes the
 * ids, then the latest incoming message, then the latest unread message, and the count last, which
 * is a different order from the field declarations. equals, hashCode and toString all cover the
 * same four fields.
 */
package app.alert;

import java.util.ArrayList;

import org.json.JSONObject;

public final class IncomingChatScan {
    public final ArrayList undeliveredIds;
    public final int unreadCount;
    public final JSONObject latestIncoming;
    public final JSONObject latestUnread;
    public IncomingChatScan(ArrayList ids, JSONObject firstIncomingMessage, JSONObject firstUnreadIncomingMessage, int unreadCount) {
        this.undeliveredIds = ids;
        this.latestIncoming = firstIncomingMessage;
        this.latestUnread = firstUnreadIncomingMessage;
        this.unreadCount = unreadCount;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IncomingChatScan) {
                IncomingChatScan that = (IncomingChatScan) other;
                if (this.undeliveredIds.equals(that.undeliveredIds) && ba.k_2.b(this.latestIncoming, that.latestIncoming) && ba.k_2.b(this.latestUnread, that.latestUnread) && this.unreadCount == that.unreadCount) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    public final int hashCode() {
        int i = this.undeliveredIds.hashCode() * 31;
        JSONObject jsonObject = this.latestIncoming;
        // A null message contributes 0 to the hash, so a scan that found no incoming or unread
        // message still hashes without error. The fields are folded in the order ids,
        // latestIncoming, latestUnread, unreadCount, each step multiplied by 31.
        int i2 = (i + (jsonObject == null ? 0 : jsonObject.hashCode())) * 31;
        JSONObject jsonObject1 = this.latestUnread;
        return Integer.hashCode(this.unreadCount) + ((i2 + (jsonObject1 != null ? jsonObject1.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "IncomingChatScan(undeliveredIds=" + this.undeliveredIds + ", latestIncoming=" + this.latestIncoming + ", latestUnread=" + this.latestUnread + ", unreadCount=" + this.unreadCount + ")";
    }
}
