/*
 * Immutable value of a start, an inclusive end and a total, with equality, hashing and text built
 * from those three longs.
 */
package app.chat2;

import app.hashing.HashUtils;

public final class ContentRange {
    public final long endInclusive;
    public final long start;
    public final long total;

    public ContentRange(long start, long endInclusive, long total) {
        this.start = start;
        this.endInclusive = endInclusive;
        this.total = total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentRange)) {
            return false;
        }
        ContentRange contentRange = (ContentRange) obj;
        return this.start == contentRange.start && this.endInclusive == contentRange.endInclusive && this.total == contentRange.total;
    }

    @Override
    public final int hashCode() {
        // Chains the three fields' hashes with multiplier 31 via mixLong, so equal ranges hash
        // equally, as equals requires.
        return Long.hashCode(this.total) + HashUtils.mixLong(this.endInclusive, Long.hashCode(this.start) * 31, 31);
    }

    @Override
    public final String toString() {
        return "AppUpdateContentRange(start=" + this.start + ", endInclusive=" + this.endInclusive + ", total=" + this.total + ")";
    }
}
