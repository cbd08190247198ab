/*
 * Holds an immutable position in a call journal: a since value, an optional cursor and horizon, a
 * revision to continue after, and a generation. The short constructor builds a fresh checkpoint
 * with no cursor or horizon. Equality and hashing cover all five fields.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

public final class CallJournalCheckpoint {
    public final long since;
    public final String cursor;
    public final Long horizon;
    public final long afterRevision;
    public final long generation;

    // Bit 1 resets since/afterRevision to 0, bit 16 resets generation to 0.
    public CallJournalCheckpoint(long since, int mask, long generation) {
        // cursor and horizon are always null here, and afterRevision always starts equal to since.
        // For example, (42, 0, 3) gives (42, null, null, 42, 3), and mask 17 gives all zeros
        // whatever values were passed.
        this((mask & 1) != 0 ? 0L : since, null, null, (mask & 1) != 0 ? 0L : since,
                (mask & 0x10) != 0 ? 0L : generation);
    }

    /**
     * This constructor does not check how since, afterRevision and generation relate to each
     * other.
     */
    public CallJournalCheckpoint(long since, String cursor, Long horizon, long afterRevision, long generation) {
        this.since = since;
        this.cursor = cursor;
        this.horizon = horizon;
        this.afterRevision = afterRevision;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallJournalCheckpoint)) {
            return false;
        }
        CallJournalCheckpoint checkpoint = (CallJournalCheckpoint) other;
        if (this.since != checkpoint.since) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cursor, checkpoint.cursor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.horizon, checkpoint.horizon)) {
            return false;
        }
        if (this.afterRevision != checkpoint.afterRevision) {
            return false;
        }
        return this.generation == checkpoint.generation;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.since) * 31;
        result = (result + (this.cursor == null ? 0 : this.cursor.hashCode())) * 31;
        // A null cursor or horizon hashes as 0, so both may be absent.
        result = (result + (this.horizon == null ? 0 : this.horizon.hashCode())) * 31;
        result = (result + Long.hashCode(this.afterRevision)) * 31;
        // The generation is added last, so the result matches the usual 31-based fold over all
        // five fields in declaration order.
        return Long.hashCode(this.generation) + result;
    }

    @Override
    public final String toString() {
        return "CallJournalCheckpoint(since=" + this.since + ", cursor=" + this.cursor + ", horizon=" + this.horizon + ", afterRevision=" + this.afterRevision + ", generation=" + this.generation + ")";
    }
}
