/*
 * Value record of one location diagnostic: a time, a kind, and an optional motion state, evidence
 * source and freshness flag. RecoveryPreferences turns these records into JSON objects and back.
 * equals, hashCode and toString cover all five fields.
 */
package app.recovery;

import ba.Intrinsics;
import app.motion.MotionEventSource;
import app.motion.MotionState;

public final class LocationDiagnosticEvent {
    public final long occurredAtMs;
    public final LocationEventKind kind;
    public final MotionState motionState;
    public final MotionEventSource evidenceSource;
    /**
     * Boxed so that null can stand for an unrecorded flag; RecoveryPreferences writes the fresh
     * key only when this is non-null.
     */
    public final Boolean freshSample;

    public LocationDiagnosticEvent(long occurredAtMs, LocationEventKind locationEventKind, MotionState motionState, MotionEventSource motionEventSource, Boolean freshSample) {
        Intrinsics.f(locationEventKind, "kind");
        this.occurredAtMs = occurredAtMs;
        this.kind = locationEventKind;
        this.motionState = motionState;
        this.evidenceSource = motionEventSource;
        this.freshSample = freshSample;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationDiagnosticEvent)) {
            return false;
        }
        LocationDiagnosticEvent locationDiagnosticEvent = (LocationDiagnosticEvent) obj;
        // Enum fields are compared by identity; freshSample, a boxed and nullable value, is
        // compared with Intrinsics.b.
        return this.occurredAtMs == locationDiagnosticEvent.occurredAtMs && this.kind == locationDiagnosticEvent.kind && this.motionState == locationDiagnosticEvent.motionState && this.evidenceSource == locationDiagnosticEvent.evidenceSource && Intrinsics.b(this.freshSample, locationDiagnosticEvent.freshSample);
    }

    public final int hashCode() {
        // Folds the fields with a multiplier of 31 in the order occurredAtMs, kind, motionState,
        // evidenceSource, freshSample, using 0 for each null field.
        int hash = (this.kind.hashCode() + (Long.hashCode(this.occurredAtMs) * 31)) * 31;
        MotionState motionState = this.motionState;
        int hash2 = (hash + (motionState == null ? 0 : motionState.hashCode())) * 31;
        MotionEventSource motionEventSource = this.evidenceSource;
        int hash3 = (hash2 + (motionEventSource == null ? 0 : motionEventSource.hashCode())) * 31;
        Boolean fresh = this.freshSample;
        return hash3 + (fresh != null ? fresh.hashCode() : 0);
    }

    public final String toString() {
        return "LocationDiagnosticEvent(occurredAtMs=" + this.occurredAtMs + ", kind=" + this.kind + ", motionState=" + this.motionState + ", evidenceSource=" + this.evidenceSource + ", freshSample=" + this.freshSample + ")";
    }

    public LocationDiagnosticEvent(long occurredAtMs, LocationEventKind locationEventKind, Boolean freshSample) {
        // Shorthand for events without motion data: motionState and evidenceSource stay null, and
        // the JSON writer omits both keys.
        this(occurredAtMs, locationEventKind, null, null, freshSample);
    }
}
