package app.call;

import kotlin.jvm.internal.Intrinsics;

/**
 * A CallFailure value that records which call phase timed out; equality and hash depend on the
 * phase alone.
 */
public final class Timeout implements CallFailure {
    public final CallPhase kind;

    public Timeout(CallPhase callPhase) {
        Intrinsics.checkNotNullParameter(callPhase, "kind");
        this.kind = callPhase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Timeout)) {
            return false;
        }
        // The phases are compared with ==, so only the same phase value matches.
        return this.kind == ((Timeout) obj).kind;
    }

    @Override
    public final int hashCode() {
        return this.kind.hashCode();
    }

    @Override
    public final String toString() {
        return "Timeout(kind=" + this.kind + ")";
    }
}
