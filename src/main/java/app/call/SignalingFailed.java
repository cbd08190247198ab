/*
 * CallFailure value carrying only a reason string, compared and hashed by that string.
 */
package app.call;

import jvm.Intrinsics;
import app.strings.LogFormat;

public final class SignalingFailed implements CallFailure {
    public final String reason;

    public SignalingFailed(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SignalingFailed)) {
            return false;
        }
        SignalingFailed other = (SignalingFailed) o;
        if (!Intrinsics.areEqual(reason, other.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // reason must be non-null here; the constructor does not check it.
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return LogFormat.concat("SignalingFailed(reason=", reason, ")");
    }
}
