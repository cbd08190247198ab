/*
 * Pairs two nullable bit-per-second rates with value equality and hashing; toString labels them as
 * video bitrates.
 */
package app.call;

import kotlin.jvm.internal.Intrinsics;

public final class CallDisplayBitrates {
    /**
     * null means no rate is known; two nulls compare equal and a null hashes as 0.
     */
    public final Long outboundBitsPerSecond;
    public final Long inboundBitsPerSecond;

    public CallDisplayBitrates(Long l, Long l2) {
        this.outboundBitsPerSecond = l;
        this.inboundBitsPerSecond = l2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallDisplayBitrates)) {
            return false;
        }
        CallDisplayBitrates callDisplayBitrates = (CallDisplayBitrates) obj;
        if (Intrinsics.areEqual(this.outboundBitsPerSecond, callDisplayBitrates.outboundBitsPerSecond) && Intrinsics.areEqual(this.inboundBitsPerSecond, callDisplayBitrates.inboundBitsPerSecond)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        Long l = this.outboundBitsPerSecond;
        int i = 0;
        if (l == null) {
            hashCode = 0;
        } else {
            hashCode = l.hashCode();
        }
        // Hash is outbound × 31 + inbound; for example outbound 1000L (hash 1000) and inbound null
        // give 31000.
        hashCode *= 31;
        Long l2 = this.inboundBitsPerSecond;
        if (l2 != null) {
            i = l2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "CallDisplayBitrates(outboundVideoBitsPerSecond=" + this.outboundBitsPerSecond + ", inboundVideoBitsPerSecond=" + this.inboundBitsPerSecond + ")";
    }
}
