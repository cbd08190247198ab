/*
 * Immutable snapshot of the motion state machine: the current MotionState plus nullable timestamps
 * and sources for the candidate phase, the latest activity evidence, sustained activity,
 * stationarity and the last telemetry. Snapshots change only through copy, which builds a new
 * snapshot by taking each field either from its arguments or from the old snapshot, as chosen by a
 * bit mask. Equality compares all eight fields with null-aware checks, and hashCode folds the same
 * eight fields, so equal snapshots hash alike.
 */
package app.motion;

import java.util.Objects;

public final class MotionSnapshot {
    public final MotionState state;
    /**
     * The Long fields are boxed and may be null; equals and hashCode treat null as its own value.
     */
    public final Long candidateStartedAtMs;
    public final MotionEventSource candidateSource;
    public final Long lastActivityAtMs;
    public final MotionEventSource lastEvidenceSource;
    public final Long sustainedActivitySinceMs;
    public final Long stationarySinceMs;
    public final Long lastTelemetryAtMs;

    public MotionSnapshot(MotionState state, Long candidateStartedAtMs, MotionEventSource candidateSource, Long lastActivityAtMs, MotionEventSource lastEvidenceSource, Long sustainedActivitySinceMs, Long stationarySinceMs, Long lastTelemetryAtMs) {
        this.state = state;
        this.candidateStartedAtMs = candidateStartedAtMs;
        this.candidateSource = candidateSource;
        this.lastActivityAtMs = lastActivityAtMs;
        this.lastEvidenceSource = lastEvidenceSource;
        this.sustainedActivitySinceMs = sustainedActivitySinceMs;
        this.stationarySinceMs = stationarySinceMs;
        this.lastTelemetryAtMs = lastTelemetryAtMs;
    }

    // Each set bit of mask keeps the snapshot's current value for that field
    public static MotionSnapshot copy(MotionSnapshot snapshot, MotionState state, Long candidateStartedAtMs, MotionEventSource candidateSource, Long lastActivityAtMs, MotionEventSource lastEvidenceSource, Long sustainedActivitySinceMs, Long stationarySinceMs, Long lastTelemetryAtMs, int mask) {
        // Bits from low to high: state 1, candidateStartedAtMs 2, candidateSource 4,
        // lastActivityAtMs 8, lastEvidenceSource 0x10, sustainedActivitySinceMs 0x20,
        // stationarySinceMs 0x40, lastTelemetryAtMs 0x80. Example: mask 0xFE keeps every field
        // except state, so only the passed state is used; mask 0 uses all arguments as given. A
        // null argument whose bit is clear sets that field to null.
        if ((mask & 1) != 0) {
            state = snapshot.state;
        }
        if ((mask & 2) != 0) {
            candidateStartedAtMs = snapshot.candidateStartedAtMs;
        }
        if ((mask & 4) != 0) {
            candidateSource = snapshot.candidateSource;
        }
        if ((mask & 8) != 0) {
            lastActivityAtMs = snapshot.lastActivityAtMs;
        }
        if ((mask & 0x10) != 0) {
            lastEvidenceSource = snapshot.lastEvidenceSource;
        }
        if ((mask & 0x20) != 0) {
            sustainedActivitySinceMs = snapshot.sustainedActivitySinceMs;
        }
        if ((mask & 0x40) != 0) {
            stationarySinceMs = snapshot.stationarySinceMs;
        }
        if ((mask & 0x80) != 0) {
            lastTelemetryAtMs = snapshot.lastTelemetryAtMs;
        }
        return new MotionSnapshot(state, candidateStartedAtMs, candidateSource, lastActivityAtMs, lastEvidenceSource, sustainedActivitySinceMs, stationarySinceMs, lastTelemetryAtMs);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof MotionSnapshot)) {
            return false;
        }
        MotionSnapshot other = (MotionSnapshot) object;
        // Enum fields are compared by identity and boxed Longs with Objects.equals, so two nulls
        // match.
        if (this.state != other.state) return false;
        if (!Objects.equals(this.candidateStartedAtMs, other.candidateStartedAtMs)) return false;
        if (this.candidateSource != other.candidateSource) return false;
        if (!Objects.equals(this.lastActivityAtMs, other.lastActivityAtMs)) return false;
        if (this.lastEvidenceSource != other.lastEvidenceSource) return false;
        if (!Objects.equals(this.sustainedActivitySinceMs, other.sustainedActivitySinceMs)) return false;
        if (!Objects.equals(this.stationarySinceMs, other.stationarySinceMs)) return false;
        if (!Objects.equals(this.lastTelemetryAtMs, other.lastTelemetryAtMs)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-based polynomial over the eight fields in declaration order. state is hashed
        // directly; each of the other seven fields contributes 0 when it is null.
        int n = this.state.hashCode() * 31;
        n = (n + (this.candidateStartedAtMs == null ? 0 : this.candidateStartedAtMs.hashCode())) * 31;
        n = (n + (this.candidateSource == null ? 0 : this.candidateSource.hashCode())) * 31;
        n = (n + (this.lastActivityAtMs == null ? 0 : this.lastActivityAtMs.hashCode())) * 31;
        n = (n + (this.lastEvidenceSource == null ? 0 : this.lastEvidenceSource.hashCode())) * 31;
        n = (n + (this.sustainedActivitySinceMs == null ? 0 : this.sustainedActivitySinceMs.hashCode())) * 31;
        n = (n + (this.stationarySinceMs == null ? 0 : this.stationarySinceMs.hashCode())) * 31;
        return n + (this.lastTelemetryAtMs == null ? 0 : this.lastTelemetryAtMs.hashCode());
    }

    @Override
    public final String toString() {
        return "MotionSnapshot(state=" + this.state + ", candidateStartedAtMs=" + this.candidateStartedAtMs + ", candidateSource=" + this.candidateSource + ", lastActivityAtMs=" + this.lastActivityAtMs + ", lastEvidenceSource=" + this.lastEvidenceSource + ", sustainedActivitySinceMs=" + this.sustainedActivitySinceMs + ", stationarySinceMs=" + this.stationarySinceMs + ", lastTelemetryAtMs=" + this.lastTelemetryAtMs + ")";
    }
}
