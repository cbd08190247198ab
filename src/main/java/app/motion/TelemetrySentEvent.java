/*
 * Immutable event marking when telemetry was sent. It carries only a timestamp, so equality and
 * hashing depend on occurredAtMs alone, and two events at the same millisecond are equal.
 */
package app.motion;

public final class TelemetrySentEvent implements MotionEvent {
    public final long occurredAtMs;

    public TelemetrySentEvent(long occurredAtMs) {
        this.occurredAtMs = occurredAtMs;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TelemetrySentEvent)) {
            return false;
        }
        TelemetrySentEvent other = (TelemetrySentEvent) object;
        long l = this.occurredAtMs;
        long l2 = other.occurredAtMs;
        if (l != l2) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the single field, consistent with equals.
        return Long.hashCode(this.occurredAtMs);
    }

    @Override
    public final String toString() {
        return "TelemetrySent(occurredAtMs=" + this.occurredAtMs + ")";
    }
}
