/*
 * Immutable pairing of a StorageArea id with a no-argument function that clears and checks that
 * area, compared by value.
 */
package app.chat2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AccountLocalCleanupStep {
    public final StorageArea stepId;
    public final Function0 clearAndVerify;

    public AccountLocalCleanupStep(StorageArea id, Function0 clearAndVerify) {
        // Rejects a null id with an exception; the function is not checked.
        Intrinsics.checkNotNullParameter(id, "id");
        this.stepId = id;
        this.clearAndVerify = clearAndVerify;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountLocalCleanupStep)) {
            return false;
        }
        AccountLocalCleanupStep rhs = (AccountLocalCleanupStep) other;
        // The id is compared by reference and the function by its own equals.
        return this.stepId == rhs.stepId && Intrinsics.areEqual(this.clearAndVerify, rhs.clearAndVerify);
    }

    public final int hashCode() {
        int res = this.stepId.hashCode() * 31;
        // Computes hash(function) + 31 * hash(id).
        return this.clearAndVerify.hashCode() + res;
    }

    public final String toString() {
        return "AccountLocalCleanupStep(id=" + this.stepId + ", clearAndVerify=" + this.clearAndVerify + ")";
    }
}
