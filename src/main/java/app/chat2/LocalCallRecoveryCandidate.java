/*
 * Holds an immutable record of a call that may be recovered: call id, device id, generation,
 * revision and the time of the next attempt in milliseconds. Equality and hashing cover all five
 * fields, so a changed attempt time makes a different value.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

public final class LocalCallRecoveryCandidate {
    public final String callId;
    public final String deviceId;
    public final long generation;
    public final long revision;
    /**
     * Stored as given; this class compares nothing against the clock.
     */
    public final long nextAttemptMillis;

    public LocalCallRecoveryCandidate(String callId, String deviceId, long generation, long revision, long nextAttemptMillis) {
        this.callId = callId;
        this.deviceId = deviceId;
        this.generation = generation;
        this.revision = revision;
        this.nextAttemptMillis = nextAttemptMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalCallRecoveryCandidate)) {
            return false;
        }
        LocalCallRecoveryCandidate candidate = (LocalCallRecoveryCandidate) other;
        // The strings are compared first and then the three longs, in declaration order.
        if (!Intrinsics.areEqual(this.callId, candidate.callId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, candidate.deviceId)) {
            return false;
        }
        if (this.generation != candidate.generation) {
            return false;
        }
        if (this.revision != candidate.revision) {
            return false;
        }
        return this.nextAttemptMillis == candidate.nextAttemptMillis;
    }

    @Override
    public final int hashCode() {
        // callId and deviceId must be non-null, because hashing calls them directly.
        return (
                (
                        (
                            this.callId.hashCode() * 31 + this.deviceId.hashCode()
                        ) * 31
                            + Long.hashCode(this.generation)
                    ) * 31
                    + Long.hashCode(this.revision)
            ) * 31
            + Long.hashCode(this.nextAttemptMillis);
    }

    @Override
    public final String toString() {
        return "LocalCallRecoveryCandidate(callId=" + this.callId + ", deviceId=" + this.deviceId + ", generation=" + this.generation + ", revision=" + this.revision + ", nextAttemptMillis=" + this.nextAttemptMillis + ")";
    }
}
