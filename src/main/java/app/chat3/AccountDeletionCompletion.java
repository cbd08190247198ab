/*
 * Holds a SessionEndReason and a LoadResult as an immutable pair, with equality, hashing and text
 * form all built from both values.
 */
package app.chat3;

import app.chat2.LoadResult;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDeletionCompletion {
    public final SessionEndReason terminalState;
    public final LoadResult localCleanup;

    public AccountDeletionCompletion(SessionEndReason terminalState, LoadResult localCleanup) {
        // Both arguments are checked, so a null fails here with an exception naming the parameter;
        // hashCode depends on this, since it calls hashCode on both fields without null checks.
        Intrinsics.checkNotNullParameter(terminalState, "terminalState");
        Intrinsics.checkNotNullParameter(localCleanup, "localCleanup");
        this.terminalState = terminalState;
        this.localCleanup = localCleanup;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountDeletionCompletion)) {
            return false;
        }
        AccountDeletionCompletion that = (AccountDeletionCompletion) other;
        if (terminalState != that.terminalState) {
            return false;
        }
        if (!Intrinsics.areEqual(localCleanup, that.localCleanup)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hash = terminalState.hashCode();
        // Each field's hash is combined with the usual multiplier of 31, so equal completions
        // always give equal hashes.
        hash = (hash * 31) + localCleanup.hashCode();
        return hash;
    }

    public String toString() {
        return "AccountDeletionCompletion(terminalState=" + terminalState + ", localCleanup=" + localCleanup + ")";
    }
}
