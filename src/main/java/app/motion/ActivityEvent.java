/*
 * Immutable record of one piece of activity evidence: when it happened and which source produced
 * it. Equality and hashing both use the timestamp and the source, so two events with the same time
 * and source are interchangeable as map keys or set members.
 */
package app.motion;

public final class ActivityEvent implements MotionEvent {
    public final long occurredAtMs;
    public final MotionEventSource source;

    public ActivityEvent(long occurredAtMs, MotionEventSource source) {
        this.occurredAtMs = occurredAtMs;
        this.source = source;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ActivityEvent)) {
            return false;
        }
        ActivityEvent other = (ActivityEvent) object;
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
        // The hash is 31 times the timestamp hash plus the source hash, matching the two fields
        // that equals compares.
        return this.source.hashCode() + n * 31;
    }

    @Override
    public final String toString() {
        return "Activity(occurredAtMs=" + this.occurredAtMs + ", source=" + this.source + ")";
    }
}
