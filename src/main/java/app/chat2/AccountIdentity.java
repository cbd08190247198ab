/*
 * Immutable value holding an account's private and public key strings, with equality and hashing
 * over both and a string form that masks the private key.
 */
package app.chat2;

import app.hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AccountIdentity {
    public final String privateKeyBase64;
    public final String publicKeyBase64;

    public AccountIdentity(String privateKeyBase64, String publicKeyBase64) {
        this.privateKeyBase64 = privateKeyBase64;
        this.publicKeyBase64 = publicKeyBase64;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountIdentity)) {
            return false;
        }
        AccountIdentity rhs = (AccountIdentity) other;
        // Equal only when both key strings match; areEqual also treats two nulls as equal.
        return Intrinsics.areEqual(this.privateKeyBase64, rhs.privateKeyBase64) && Intrinsics.areEqual(this.publicKeyBase64, rhs.publicKeyBase64);
    }

    public final int hashCode() {
        // Combines as 31 * hash(private) + hash(public), so both fields must be non-null here.
        int res = this.privateKeyBase64.hashCode() * 31;
        return res + this.publicKeyBase64.hashCode();
    }

    /**
     * The output includes publicKeyBase64 verbatim; the private key is masked.
     */
    public final String toString() {
        return HashUtils.joinFields("AccountIdentity(privateKeyBase64=", "***", ", publicKeyBase64=", this.publicKeyBase64, ")");
    }
}
