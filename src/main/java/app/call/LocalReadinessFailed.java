/*
 * Immutable call event that carries a readiness failure reason. Equality, hashing and the text
 * form all depend on that one string.
 */
package app.call;

import app.strings.LogFormat;

import ba.k_2;

/**
 * Call event: the session could not be made ready locally, with the given reason.
 */
public final class LocalReadinessFailed implements CallEvent {
    public final String reason;

    public LocalReadinessFailed(String reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof LocalReadinessFailed)) {
            return false;
        }
        // Two events are equal when their reason strings compare equal.
        return k_2.b(this.reason, ((LocalReadinessFailed)other).reason);
    }

    @Override
    public int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        // Renders as LocalReadinessFailed(reason=...) with the raw reason.
        return LogFormat.concat("LocalReadinessFailed(reason=", this.reason, ")");
    }
}
