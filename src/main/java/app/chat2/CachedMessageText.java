/*
 * Pairs a message ciphertext with its decrypted text, which may be null; equality, hashing and
 * toString use both fields.
 */
package app.chat2;

import app.hashing.HashUtils;
import ba.Intrinsics;

public final class CachedMessageText {
    public final String ciphertext;
    public final String text;

    public CachedMessageText(String ciphertext, String text) {
        Intrinsics.f(ciphertext, "ciphertext");
        this.ciphertext = ciphertext;
        this.text = text;
    }

    /**
     * Equal only when both ciphertext and text match; two null texts count as equal.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CachedMessageText)) return false;
        CachedMessageText that = (CachedMessageText) other;
        if (Intrinsics.areEqual(this.ciphertext, that.ciphertext)) {
            return Intrinsics.areEqual(this.text, that.text);
        }
        return false;
    }

    /**
     * A null text contributes 0 to the hash.
     */
    public final int hashCode() {
        // Example: a ciphertext hash of 2 and a text hash of 5 give 5 + 2*31 = 67.
        return (this.text == null ? 0 : this.text.hashCode()) + (this.ciphertext.hashCode() * 31);
    }

    public final String toString() {
        return HashUtils.concat("CachedMessageText(ciphertext=", this.ciphertext, ", text=", this.text, ")");
    }
}
