/*
 * Immutable value pairing an owner id and label with an allowed flag. equals, hashCode and
 * toString each use all three fields, so contacts with the same id but a different label or flag
 * are unequal.
 */
package app.chat2;

import ba.Intrinsics;

public final class LocationPrivacyContact {
    public final String ownerId;
    public final String ownerLabel;
    public final boolean allowed;

    public LocationPrivacyContact(String ownerId, String ownerLabel, boolean z) {
        this.ownerId = ownerId;
        this.ownerLabel = ownerLabel;
        this.allowed = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationPrivacyContact)) {
            return false;
        }
        LocationPrivacyContact locationPrivacyContact = (LocationPrivacyContact) obj;
        return Intrinsics.areEqual(this.ownerId, locationPrivacyContact.ownerId) && Intrinsics.areEqual(this.ownerLabel, locationPrivacyContact.ownerLabel) && this.allowed == locationPrivacyContact.allowed;
    }

    public int hashCode() {
        // Combines ownerId, then ownerLabel, with the multiplier 31, and adds the flag's hash
        // last. Equal contacts therefore hash alike.
        return Boolean.hashCode(this.allowed) + app.hashing.SqlJoiner.addHash(this.ownerId.hashCode() * 31, 31, this.ownerLabel);
    }

    public String toString() {
        String str = this.ownerId;
        String str2 = this.ownerLabel;
        boolean z = this.allowed;
        StringBuilder sbK = app.strings.SqlText.startBuilder("LocationPrivacyContact(ownerId=", str, ", ownerLabel=", str2, ", allowed=");
        sbK.append(z);
        sbK.append(")");
        return sbK.toString();
    }
}
