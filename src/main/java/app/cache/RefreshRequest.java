/*
 * Immutable request telling collectors to start or stop refreshing for a recipient owner;
 * CacheStore sends it with action "start" or "stop".
 */
package app.cache;

import runtime.Checks;

public final class RefreshRequest {
    public final String action;
    public final String recipientOwnerId;

    public RefreshRequest(String recipientOwnerId, String action) {
        // A null recipient id is rejected at construction.
        Checks.checkNotNullParameter(recipientOwnerId, "recipientOwnerId");
        this.recipientOwnerId = recipientOwnerId;
        this.action = action;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshRequest)) {
            return false;
        }
        RefreshRequest that = (RefreshRequest) other;
        return Checks.areEqual(this.recipientOwnerId, that.recipientOwnerId) && Checks.areEqual(this.action, that.action);
    }

    public final int hashCode() {
        int result = this.recipientOwnerId.hashCode();
        // action is dereferenced here, so hashing needs a non-null action, while equals accepts
        // null in either field.
        return (result * 31) + this.action.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TypingCommand(recipientOwnerId=");
        sb.append(this.recipientOwnerId);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(")");
        return sb.toString();
    }
}
