/*
 * Immutable value pairing an active flag with two elapsed-realtime deadlines, one for the active
 * phase and one for the recent phase. CacheStore.scheduleExpiry reads the flag to choose which
 * deadline its expiry job waits for. equals and hashCode cover all three fields, so two entries
 * match only when each field agrees.
 */
package app.cache;

import app.hashing.HashUtils;

public final class CacheEntry {
    public final boolean active;
    public final long activeUntilElapsedMillis;
    public final long recentUntilElapsedMillis;

    public CacheEntry(long activeUntilElapsedMillis, long recentUntilElapsedMillis, boolean active) {
        this.active = active;
        this.activeUntilElapsedMillis = activeUntilElapsedMillis;
        this.recentUntilElapsedMillis = recentUntilElapsedMillis;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheEntry)) {
            return false;
        }
        CacheEntry that = (CacheEntry) other;
        return this.active == that.active && this.activeUntilElapsedMillis == that.activeUntilElapsedMillis && this.recentUntilElapsedMillis == that.recentUntilElapsedMillis;
    }

    public final int hashCode() {
        // Folds in active first, then the active deadline through mixLong, then adds the recent
        // deadline's hash last, so the hash agrees with equals.
        int result = Boolean.hashCode(this.active) * 31;
        int result2 = HashUtils.mixLong(this.activeUntilElapsedMillis, result, 31);
        return Long.hashCode(this.recentUntilElapsedMillis) + result2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TypingPresence(active=");
        sb.append(this.active);
        sb.append(", activeUntilElapsedMillis=");
        sb.append(this.activeUntilElapsedMillis);
        sb.append(", recentUntilElapsedMillis=");
        sb.append(this.recentUntilElapsedMillis);
        sb.append(")");
        return sb.toString();
    }
}
