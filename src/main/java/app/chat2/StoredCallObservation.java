/*
 * Equality, hashing and the printable form all cover every field, and envelope is handled by
 * content, not by array identity.
 */
package app.chat2;

import app.call.CallObservationMetadata;
import app.hashing.HashUtils;
import java.util.Arrays;

/**
 * Stored state of an observed call: its metadata, the envelope bytes and the peer's public key,
 * which may be null.
 */
public final class StoredCallObservation {
    public final CallObservationMetadata metadata;
    /**
     * The constructor keeps the caller's array, so changing it later changes this object's
     * hashCode and string form.
     */
    public final byte[] envelope;
    public final String peerPublicKey;
    public StoredCallObservation(CallObservationMetadata metadata, byte[] envelope, String peerPublicKey) {
        this.metadata = metadata; this.envelope = envelope; this.peerPublicKey = peerPublicKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StoredCallObservation)) return false;
        StoredCallObservation other = (StoredCallObservation) obj;
        if (!ba.k_2.b(this.metadata, other.metadata)) return false;
        if (!ba.k_2.b(this.envelope, other.envelope)) return false;
        return ba.k_2.b(this.peerPublicKey, other.peerPublicKey);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the envelope bytes by content and gives 0 for null; metadata is
        // dereferenced, so it must be non-null, and a null peerPublicKey adds 0.
        int result = (Arrays.hashCode(this.envelope) + this.metadata.hashCode() * 31) * 31;
        return result + (this.peerPublicKey == null ? 0 : this.peerPublicKey.hashCode());
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the byte values, for example "[1, 2]", rather than an array
        // identity.
        String envelopeText = Arrays.toString(this.envelope);
        return HashUtils.appendClose(new StringBuilder("StoredCallObservation(metadata=").append(this.metadata)
                .append(", envelope=").append(envelopeText).append(", peerPublicKey="), this.peerPublicKey, ")");
    }
}
