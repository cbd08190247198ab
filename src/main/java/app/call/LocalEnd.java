/*
 * Represents a call failure that ended on this side and carries a reason string. Two instances are
 * equal exactly when their reasons are equal, and the hash is the reason's own hash.
 */
package app.call;

import app.strings.LogFormat;

public final class LocalEnd implements CallFailure {
    public final String reason;

    public LocalEnd(String str) {
        this.reason = str;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalEnd)) {
            return false;
        }
        LocalEnd localEnd = (LocalEnd) other;
        if (!ba.k_2.b(this.reason, localEnd.reason)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return LogFormat.h("LocalEnd(reason=", this.reason, ")");
    }
}
