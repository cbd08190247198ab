/*
 * Immutable record of a stationary observation: when it happened and which source reported it.
 * Equality and hashing both use the timestamp and the source, so duplicate observations collapse
 * into one entry in hashed collections.
 */
package app.motion;

public final class StationaryEvent implements MotionEvent {
    public final long occurredAtMs;
    public final MotionEventSource source;

    public StationaryEvent(long occurredAtMs, MotionEventSource source) {
        this.occurredAtMs = occurredAtMs;
        this.source = source;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof StationaryEvent)) {
            return false;
        }
        StationaryEvent other = (StationaryEvent) object;
        long l = this.occurredAtMs;
        long l2 = other.occurredAtMs;
        if (l != l2) return false;
        if (this.source != other.source) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        long l = this.occurredAtMs;
        int n = Long.hashCode(l);
        // The timestamp hash times 31 plus the source hash, matching the two fields that equals
        // compares.
        return this.source.hashCode() + n * 31;
    }

    @Override
    public final String toString() {
        return "Stationary(occurredAtMs=" + this.occurredAtMs + ", source=" + this.source + ")";
    }
}
