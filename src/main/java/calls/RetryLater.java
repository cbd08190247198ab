/*
 * A SignalResult asking its caller to retry later, compared by value so two results with the same
 * start time and delay are equal and hash alike.
 */
package calls;

/** The signal could not be handled yet: try again after delayMs, counted from startedAt. */
public final class RetryLater implements SignalResult {
    public final long startedAt;
    public final long delayMs;

    public RetryLater(long startedAt, long delayMs) {
        this.startedAt = startedAt;
        this.delayMs = delayMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RetryLater)) return false;
        RetryLater that = (RetryLater) other;
        return startedAt == that.startedAt && delayMs == that.delayMs;
    }

    @Override
    public int hashCode() {
        // Mixes both fields' hashes with the multiplier 31, so pairs that equals accepts get equal
        // codes; for example, startedAt 0 and delayMs 5 give 0 * 31 + 5 = 5.
        return Long.hashCode(startedAt) * 31 + Long.hashCode(delayMs);
    }

    @Override
    public String toString() {
        return "RetryLater(startedAt=" + startedAt + ", delayMs=" + delayMs + ")";
    }
}
