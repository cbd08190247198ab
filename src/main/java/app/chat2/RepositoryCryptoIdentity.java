/*
 * Value holder pairing an account id with a Base64 private key string; both are required to be
 * non-null.
 */
package app.chat2;

import app.hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryCryptoIdentity {
    public final String accountId;
    public final String privateKeyBase64;

    public RepositoryCryptoIdentity(String accountId, String privateKeyBase64) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(privateKeyBase64, "privateKeyBase64");
        this.accountId = accountId;
        this.privateKeyBase64 = privateKeyBase64;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RepositoryCryptoIdentity)) {
            return false;
        }
        RepositoryCryptoIdentity repositoryCryptoIdentity = (RepositoryCryptoIdentity) obj;
        // Both fields take part in equality and in the hash, so two identities whose printed forms
        // look the same can still differ by key.
        return Intrinsics.areEqual(this.accountId, repositoryCryptoIdentity.accountId) && Intrinsics.areEqual(this.privateKeyBase64, repositoryCryptoIdentity.privateKeyBase64);
    }

    public int hashCode() {
        // The key's hash plus 31 times the account's hash; both strings are non-null by
        // construction, so no null guard is needed.
        return this.privateKeyBase64.hashCode() + (this.accountId.hashCode() * 31);
    }

    public String toString() {
        // The text output contains the account id as stored; the key value is masked.
        return HashUtils.concat("RepositoryCryptoIdentity(accountId=", this.accountId, ", privateKeyBase64=", "***", ")");
    }
}
