/*
 * Immutable record of one account deletion, made of the account id, the deletion time as text and
 * a map of deleted counts, compared and hashed over all three fields.
 */
package app.chat2;

import app.hashing.HashUtils;
import app.strings.LogFormat;

public final class AccountDeletionReceipt {
    public final String accountId;

    public final String deletedAt;

    public final java.util.Map deletedCounts;

    public AccountDeletionReceipt(final String accountId, final String deletedAt, final java.util.Map deletedCounts) {
        this.accountId = accountId;
        this.deletedAt = deletedAt;
        this.deletedCounts = deletedCounts;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        // All three fields are compared with their own equals, so none may be null; a null field
        // throws NullPointerException.
        if (!(o instanceof AccountDeletionReceipt other)) return false;
        if (!(this.accountId.equals(other.accountId))) return false;
        if (!(this.deletedAt.equals(other.deletedAt))) return false;
        if (!(this.deletedCounts.equals(other.deletedCounts))) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        final var h = HashUtils.addHash(this.accountId.hashCode() * 31, 31, this.deletedAt);
        final var x = h + this.deletedCounts.hashCode();
        return x;
    }

    @Override
    public final String toString() {
        // The counts map is printed through its own toString.
        return LogFormat.builder("AccountDeletionReceipt(accountId=", this.accountId, ", deletedAt=", this.deletedAt, ", deletedCounts=").append(this.deletedCounts).append(")").toString();
    }
}
