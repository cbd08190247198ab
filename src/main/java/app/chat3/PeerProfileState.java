/*
 * Immutable state of a peer profile: the contact, looked-up details, the loading, removing,
 * removed and needsRefresh flags, and an error message. It has a bitmask copy helper, and equals,
 * hashCode and toString each cover all seven fields.
 */
package app.chat3;

import app.chat2.ContactInfo;
import app.chat2.FoundContact;
import ba.Intrinsics;
import app.hashing.HashUtils;

public final class PeerProfileState {
    public final ContactInfo contact;
    public final FoundContact details;
    public final String error;
    public final boolean loading;
    public final boolean needsRefresh;
    public final boolean removed;
    public final boolean removing;

    /**
     * In the short constructor, bit 1 of i drops the contact to null, and loading is true unless
     * bit 4 is set. Details, error and the other flags start empty. For example, i = 0 keeps
     * contactInfo with loading true, while i = 5 gives a null contact with loading false.
     */
    public PeerProfileState(ContactInfo contactInfo, int i) {
        this((i & 1) != 0 ? null : contactInfo, null, (i & 4) == 0, false, false, false, null);
    }

    public PeerProfileState(ContactInfo contactInfo, FoundContact foundContact, boolean z, boolean z2, boolean z3, boolean z4, String str) {
        this.contact = contactInfo;
        this.details = foundContact;
        this.loading = z;
        this.removing = z2;
        this.removed = z3;
        this.needsRefresh = z4;
        this.error = str;
    }

    // Bits in mask keep the current value; unset bits take the argument, or for loading/removed/needsRefresh a fixed value.
    public static PeerProfileState copy(PeerProfileState peerProfileState, FoundContact foundContact, boolean z, String str, int mask) {
        // The contact is always carried over, since no mask bit touches it. For example, mask 0x76
        // keeps everything except removing, which takes z. Mask 0 takes details and error from the
        // arguments and sets loading false, removing to z, and removed and needsRefresh to true.
        ContactInfo contactInfo = peerProfileState.contact;
        FoundContact details = (mask & 2) != 0 ? peerProfileState.details : foundContact;
        boolean loading = (mask & 4) != 0 ? peerProfileState.loading : false;
        boolean removing = (mask & 8) != 0 ? peerProfileState.removing : z;
        boolean removed = (mask & 0x10) != 0 ? peerProfileState.removed : true;
        boolean needsRefresh = (mask & 0x20) != 0 ? peerProfileState.needsRefresh : true;
        String error = (mask & 0x40) != 0 ? peerProfileState.error : str;
        return new PeerProfileState(contactInfo, details, loading, removing, removed, needsRefresh, error);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeerProfileState)) {
            return false;
        }
        PeerProfileState peerProfileState = (PeerProfileState) obj;
        // Nullable fields are compared through Intrinsics.areEqual, and the four flags are
        // compared directly.
        return Intrinsics.areEqual(this.contact, peerProfileState.contact) && Intrinsics.areEqual(this.details, peerProfileState.details) && this.loading == peerProfileState.loading && this.removing == peerProfileState.removing && this.removed == peerProfileState.removed && this.needsRefresh == peerProfileState.needsRefresh && Intrinsics.areEqual(this.error, peerProfileState.error);
    }

    public final int hashCode() {
        ContactInfo contactInfo = this.contact;
        int iHashCode = (contactInfo == null ? 0 : contactInfo.hashCode()) * 31;
        FoundContact foundContact = this.details;
        // Null fields hash as 0. Each hashBoolean step folds in one flag with multiplier 31, in
        // the order loading, removing, removed, needsRefresh, and the error's hash is added last
        // without a further multiply.
        int iCombined = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean((iHashCode + (foundContact == null ? 0 : foundContact.hashCode())) * 31, 31, this.loading), 31, this.removing), 31, this.removed), 31, this.needsRefresh);
        String str = this.error;
        return iCombined + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PeerProfileState(contact=");
        sb.append(this.contact);
        sb.append(", details=");
        sb.append(this.details);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", removing=");
        sb.append(this.removing);
        sb.append(", removed=");
        sb.append(this.removed);
        sb.append(", needsRefresh=");
        sb.append(this.needsRefresh);
        sb.append(", error=");
        return HashUtils.finish(sb, this.error, ")");
    }
}
