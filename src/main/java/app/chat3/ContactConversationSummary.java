/*
 * Describes one conversation row for a contact: the contact, the newest message, an index for it
 * and an unread count. The contact is checked non-null at construction, while latestMessage may be
 * null. equals, hashCode and toString each cover all four fields.
 */
package app.chat3;

import app.chat2.ChatMessage2;
import app.chat2.ContactInfo;
import ba.Intrinsics;
import app.hashing.HashUtils;

public final class ContactConversationSummary {
    public final ContactInfo contact;
    public final ChatMessage2 latestMessage;
    /**
     * latestIndex and unreadCount are plain ints with no range check here, so negative values are
     * stored as given.
     */
    public final int latestIndex;
    public final int unreadCount;

    public ContactConversationSummary(ContactInfo contactInfo, ChatMessage2 chatMessage2, int i, int i2) {
        Intrinsics.checkNotNullParameter(contactInfo, "contact");
        this.contact = contactInfo;
        this.latestMessage = chatMessage2;
        this.latestIndex = i;
        this.unreadCount = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactConversationSummary)) {
            return false;
        }
        ContactConversationSummary contactConversationSummary = (ContactConversationSummary) obj;
        return Intrinsics.areEqual(this.contact, contactConversationSummary.contact) && Intrinsics.areEqual(this.latestMessage, contactConversationSummary.latestMessage) && this.latestIndex == contactConversationSummary.latestIndex && this.unreadCount == contactConversationSummary.unreadCount;
    }

    public final int hashCode() {
        // The hash uses a multiplier-31 chain: the contact hash, then the message hash (0 when the
        // message is null), then the index folded in through HashUtils.hashInt, with unreadCount
        // added last without a further multiply.
        int iHashCode = this.contact.hashCode() * 31;
        ChatMessage2 chatMessage2 = this.latestMessage;
        int iWithMessage = (iHashCode + (chatMessage2 == null ? 0 : chatMessage2.hashCode())) * 31;
        int iWithIndex = HashUtils.hashInt(this.latestIndex, iWithMessage, 31);
        return Integer.hashCode(this.unreadCount) + iWithIndex;
    }

    public final String toString() {
        // A null latestMessage is appended as the text null, for example
        // ContactConversationSummary(contact=..., latestMessage=null, latestIndex=0,
        // unreadCount=2).
        StringBuilder sb = new StringBuilder("ContactConversationSummary(contact=");
        sb.append(this.contact);
        sb.append(", latestMessage=");
        sb.append(this.latestMessage);
        sb.append(", latestIndex=");
        sb.append(this.latestIndex);
        sb.append(", unreadCount=");
        sb.append(this.unreadCount);
        sb.append(")");
        return sb.toString();
    }
}
