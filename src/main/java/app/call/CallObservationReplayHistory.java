/*
 * Small value type pairing a hidden flag with optional replay evidence. It has equality, hashing
 * and text built from both fields, and a null evidence is allowed.
 */
package app.call;

import com.rennolia.app.util.Checks;

public final class CallObservationReplayHistory {
    public final ReplayEvidence evidence;
    public final boolean hidden;

    public CallObservationReplayHistory(boolean z, ReplayEvidence replayEvidence) {
        this.hidden = z;
        this.evidence = replayEvidence;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallObservationReplayHistory)) {
            return false;
        }
        CallObservationReplayHistory callObservationReplayHistory = (CallObservationReplayHistory) obj;
        return this.hidden == callObservationReplayHistory.hidden && Checks.areEqual(this.evidence, callObservationReplayHistory.evidence);
    }

    @Override
    public final int hashCode() {
        // The flag's hash is multiplied by 31 and the evidence hash is added, with null evidence
        // adding zero.
        int hashCode = Boolean.hashCode(this.hidden) * 31;
        ReplayEvidence replayEvidence = this.evidence;
        return hashCode + (replayEvidence == null ? 0 : replayEvidence.hashCode());
    }

    @Override
    public final String toString() {
        return "CallObservationReplayHistory(hidden=" + this.hidden + ", evidence=" + this.evidence + ")";
    }
}
