/*
 * Holds one contact link with a peer: its MessageStatus, revision and syncRevision, the request id
 * and requester, and the peer's username and displayName. Fields are final; withProfile builds a
 * copy with new profile fields, and availableActions derives the ContactRequestAction choices from
 * state and from who sent the request. equals, hashCode and toString each cover all eight fields.
 */
package app.chat2;

import app.hashing.HashUtils;

import java.util.Set;

public final class ContactLink {
    public final String peerOwnerId;
    public final String requestId;
    public final String requestedBy;
    public final long revision;
    public final MessageStatus state;
    public final long syncRevision;
    public final String username;
    public final String displayName;

    public ContactLink(String str, MessageStatus messageStatus, long j, String str2, String str3, String str4, String str5, long j2) {
        ba.k_2.f(messageStatus, "state");
        this.peerOwnerId = str;
        this.state = messageStatus;
        this.revision = j;
        this.requestId = str2;
        this.requestedBy = str3;
        this.username = str4;
        this.displayName = str5;
        this.syncRevision = j2;
    }

    /**
     * Copies every field except username and displayName, which become str and str2; both
     * revisions are kept, so only profile data changes.
     */
    public static ContactLink withProfile(ContactLink contactLink, String str, String str2) {
        String str3 = contactLink.peerOwnerId;
        MessageStatus messageStatus = contactLink.state;
        long j = contactLink.revision;
        String str4 = contactLink.requestId;
        String str5 = contactLink.requestedBy;
        long j2 = contactLink.syncRevision;
        ba.k_2.f(messageStatus, "state");
        return new ContactLink(str3, messageStatus, j, str4, str5, str, str2, j2);
    }

    /**
     * NONE, REJECTED and REMOVED offer REQUEST, and ACCEPTED offers REMOVE, whoever ownerId is.
     * For PENDING the result depends on ownerId: with requestedBy "a", owner "b" gets ACCEPT and
     * REJECT while owner "a" gets n9.v_2.d.
     */
    public final Set availableActions(String ownerId) {
        ba.k_2.f(ownerId, "ownerId");
        switch (this.state) {
            case NONE:
            case REJECTED:
            case REMOVED:
                return c8.b_2.H(ContactRequestAction.REQUEST);
            case PENDING:
                // The side that sent the request has nothing to do until the peer answers.
                if (ba.k_2.b(this.requestedBy, ownerId)) {
                    return n9.v_2.d;
                }
                return n9.l_2.p0(new ContactRequestAction[]{ContactRequestAction.ACCEPT, ContactRequestAction.REJECT});
            case ACCEPTED:
                return c8.b_2.H(ContactRequestAction.REMOVE);
            // Reached only for a state value not handled by the cases above.
            default:
                throw new b9.p_2();
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactLink)) {
            return false;
        }
        ContactLink contactLink = (ContactLink) obj;
        // Every field takes part, so two links that differ only in syncRevision are unequal.
        return ba.k_2.b(this.peerOwnerId, contactLink.peerOwnerId) && this.state == contactLink.state && this.revision == contactLink.revision && ba.k_2.b(this.requestId, contactLink.requestId) && ba.k_2.b(this.requestedBy, contactLink.requestedBy) && ba.k_2.b(this.username, contactLink.username) && ba.k_2.b(this.displayName, contactLink.displayName) && this.syncRevision == contactLink.syncRevision;
    }

    public final int hashCode() {
        // Folds in peerOwnerId, state, revision, requestId, requestedBy, username, displayName and
        // then syncRevision, multiplying the running value by 31 between steps and counting a null
        // string as 0; it covers the same fields as equals, so equal links hash alike.
        int m = HashUtils.hashLong(this.revision, (this.state.hashCode() + ((this.peerOwnerId == null ? 0 : this.peerOwnerId.hashCode()) * 31)) * 31, 31);
        String str = this.requestId;
        int hashCode = (m + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.requestedBy;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.username;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.displayName;
        return Long.hashCode(this.syncRevision) + ((hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ContactLink(peerOwnerId=");
        sb.append(this.peerOwnerId);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", revision=");
        sb.append(this.revision);
        sb.append(", requestId=");
        sb.append(this.requestId);
        sb.append(", requestedBy=");
        sb.append(this.requestedBy);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", syncRevision=");
        return HashUtils.appendLongSuffix(this.syncRevision, ")", sb);
    }
}
