/*
 * Immutable timer event carrying only its timestamp. Equality and hashing depend on occurredAtMs
 * alone, so ticks at the same millisecond are equal and collapse in hashed collections.
 */
package app.motion;

public final class TickEvent implements MotionEvent {
    public final long occurredAtMs;

    public TickEvent(long occurredAtMs) {
        this.occurredAtMs = occurredAtMs;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TickEvent)) {
            return false;
        }
        TickEvent other = (TickEvent) object;
        long l = this.occurredAtMs;
        long l2 = other.occurredAtMs;
        if (l != l2) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.occurredAtMs);
    }

    @Override
    public final String toString() {
        return "Tick(occurredAtMs=" + this.occurredAtMs + ")";
    }
}
