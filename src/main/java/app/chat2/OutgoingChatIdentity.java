/*
 * Value object that pairs a public key and its creation time in milliseconds with a ChatCipher;
 * equality, hashing and toString use all three fields.
 */
package app.chat2;

import app.hashing.HashUtils;
import ba.Intrinsics;

public final class OutgoingChatIdentity {
    public final String publicKey;
    public final long createdAtMillis;
    public final ChatCipher crypto;

    public OutgoingChatIdentity(String publicKey, long createdAtMillis, ChatCipher chatCipher) {
        this.publicKey = publicKey;
        this.createdAtMillis = createdAtMillis;
        this.crypto = chatCipher;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutgoingChatIdentity)) {
            return false;
        }
        OutgoingChatIdentity identity = (OutgoingChatIdentity) obj;
        // Whether two crypto fields are equal depends on ChatCipher's own equals.
        return Intrinsics.areEqual(this.publicKey, identity.publicKey)
                && this.createdAtMillis == identity.createdAtMillis
                && Intrinsics.areEqual(this.crypto, identity.crypto);
    }

    public final int hashCode() {
        // The hash mixes createdAtMillis into 31 times the publicKey hash through
        // HashUtils.mixLongHash, then adds the crypto hash.
        int f = HashUtils.mixLongHash(this.createdAtMillis, this.publicKey.hashCode() * 31, 31);
        return this.crypto.hashCode() + f;
    }

    public final String toString() {
        // The cipher is printed through its own toString, so whatever that method shows appears
        // here.
        return "OutgoingChatIdentity(publicKey="
                + this.publicKey + ", createdAtMillis=" + this.createdAtMillis + ", crypto=" + this.crypto + ")";
    }
}
