/*
 * Immutable value holding the account, device and operation IDs of a pending account deletion.
 * Equality, hashing and toString use all three fields, and AccountDeletionIntentStore builds these
 * objects from validated JSON files.
 */
package app.chat2;

import app.hashing.HashUtils;
import app.strings.LogFormat;
import ba.Intrinsics;

public final class AccountDeletionIntent {
    public final String accountId;
    public final String deviceId;
    public final String operationId;

    public AccountDeletionIntent(String accountId, String deviceId, String operationId) {
        Intrinsics.f(operationId, "operationId");
        this.accountId = accountId;
        this.deviceId = deviceId;
        this.operationId = operationId;
    }

    /**
     * Two intents are equal only when all three IDs match; the nested checks stop at the first
     * field that differs.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountDeletionIntent)) return false;
        AccountDeletionIntent that = (AccountDeletionIntent) other;
        if (Intrinsics.areEqual(this.accountId, that.accountId)) {
            if (Intrinsics.areEqual(this.deviceId, that.deviceId)) {
                return Intrinsics.areEqual(this.operationId, that.operationId);
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // The hash starts from 31 times the accountId hash, folds deviceId in through
        // HashUtils.mixHash, then adds the operationId hash.
        int hash = HashUtils.mixHash(this.accountId.hashCode() * 31, 31, this.deviceId);
        return this.operationId.hashCode() + hash;
    }

    public final String toString() {
        return HashUtils.appendAndBuild(LogFormat.builderOf("AccountDeletionIntent(accountId=", this.accountId, ", deviceId=", this.deviceId, ", operationId="), this.operationId, ")");
    }
}
