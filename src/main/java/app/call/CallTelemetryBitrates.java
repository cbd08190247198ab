/*
 * Immutable pair of outbound and inbound bitrates in bits per second, either of which may be null;
 * equals, hashCode and toString each use both fields.
 */
package app.call;

import ba.Intrinsics;

public final class CallTelemetryBitrates {
    public final Long inboundBitsPerSecond;
    public final Long outboundBitsPerSecond;

    /**
     * The argument order is outbound first, then inbound, which is the reverse of the field
     * declaration order.
     */
    public CallTelemetryBitrates(Long outbound, Long inbound) {
        this.outboundBitsPerSecond = outbound;
        this.inboundBitsPerSecond = inbound;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallTelemetryBitrates)) {
            return false;
        }
        CallTelemetryBitrates callTelemetryBitrates = (CallTelemetryBitrates) obj;
        return Intrinsics.areEqual(this.outboundBitsPerSecond, callTelemetryBitrates.outboundBitsPerSecond) && Intrinsics.areEqual(this.inboundBitsPerSecond, callTelemetryBitrates.inboundBitsPerSecond);
    }

    public final int hashCode() {
        int i = 0;
        Long outbound = this.outboundBitsPerSecond;
        // Gives 31 times the outbound hash plus the inbound hash, with null counting as 0. For
        // example, both null gives 0, and only inbound set gives inbound.hashCode().
        int hashCode = (outbound == null ? 0 : outbound.hashCode()) * 31;
        Long inbound = this.inboundBitsPerSecond;
        if (inbound != null) {
            i = inbound.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "CallTelemetryBitrates(outboundBitsPerSecond=" + this.outboundBitsPerSecond + ", inboundBitsPerSecond=" + this.inboundBitsPerSecond + ")";
    }
}
