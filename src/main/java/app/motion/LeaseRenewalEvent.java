/*
 * Immutable record of a lease renewal at a given time from a given source. It is compared and
 * hashed on both fields, so equal renewals collapse into one entry in hashed collections.
 */
package app.motion;

public final class LeaseRenewalEvent implements MotionEvent {
    public final long occurredAtMs;
    public final MotionEventSource source;

    public LeaseRenewalEvent(long occurredAtMs, MotionEventSource source) {
        this.occurredAtMs = occurredAtMs;
        this.source = source;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LeaseRenewalEvent)) {
            return false;
        }
        LeaseRenewalEvent other = (LeaseRenewalEvent) object;
        long l = this.occurredAtMs;
        long l2 = other.occurredAtMs;
        if (l != l2) return false;
        if (this.source != other.source) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Same combination as the other event types: the timestamp hash times 31, plus the source
        // hash.
        return this.source.hashCode() + Long.hashCode(this.occurredAtMs) * 31;
    }

    @Override
    public final String toString() {
        return "LeaseRenewal(occurredAtMs=" + this.occurredAtMs + ", source=" + this.source + ")";
    }
}
