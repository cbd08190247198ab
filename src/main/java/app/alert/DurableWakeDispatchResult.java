/*
 * Immutable pair of wake-dispatch outcomes: whether recovery work was scheduled and whether the
 * service start was accepted. equals, hashCode and toString use both flags and nothing else.
 */
package app.alert;

public final class DurableWakeDispatchResult {
    public final boolean recoveryScheduled;
    public final boolean serviceStartAccepted;

    public DurableWakeDispatchResult(boolean recoveryScheduled, boolean serviceStartAccepted) {
        this.recoveryScheduled = recoveryScheduled;
        this.serviceStartAccepted = serviceStartAccepted;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DurableWakeDispatchResult)) {
            return false;
        }
        DurableWakeDispatchResult that = (DurableWakeDispatchResult) other;
        return this.recoveryScheduled == that.recoveryScheduled && this.serviceStartAccepted == that.serviceStartAccepted;
    }

    public final int hashCode() {
        // The hash is recoveryScheduled's hash times 31 plus serviceStartAccepted's hash. So
        // (true,false) and (false,true) hash differently: 1231*31+1237 against 1237*31+1231.
        return Boolean.hashCode(this.serviceStartAccepted) + (Boolean.hashCode(this.recoveryScheduled) * 31);
    }

    public final String toString() {
        return "DurableWakeDispatchResult(recoveryScheduled=" + this.recoveryScheduled + ", serviceStartAccepted=" + this.serviceStartAccepted + ")";
    }
}
