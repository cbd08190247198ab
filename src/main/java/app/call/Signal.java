/*
 * Pairs a Metadata with a byte payload as a SignalMessage2 value. equals and hashCode compare the
 * array contents rather than its identity. The array is stored as given, so changing it later
 * changes both results.
 */
package app.call;

import java.util.Arrays;

import ba.Intrinsics;

public final class Signal implements SignalMessage2 {
    public final byte[] ciphertext;
    public final Metadata metadata;

    public Signal(Metadata metadata, byte[] ciphertext) {
        this.metadata = metadata;
        this.ciphertext = ciphertext;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Signal)) {
            return false;
        }
        Signal signal = (Signal) obj;
        return Intrinsics.areEqual(this.metadata, signal.metadata) && Arrays.equals(this.ciphertext, signal.ciphertext);
    }

    public final int hashCode() {
        // Gives 31 times the metadata hash plus the content hash of the bytes. A null metadata
        // makes this throw.
        return Arrays.hashCode(this.ciphertext) + (this.metadata.hashCode() * 31);
    }

    public final String toString() {
        // Prints every byte of the payload, so a large ciphertext gives a long string.
        String arrays = java.util.Arrays.toString(this.ciphertext);
        return "Signal(metadata=" + this.metadata + ", ciphertext=" + arrays + ")";
    }
}
