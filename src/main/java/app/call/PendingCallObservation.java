/*
 * Pairs a call observation's metadata with its payload as an immutable value with field-wise
 * equality.
 */
package app.call;

public final class PendingCallObservation {
    public final CallObservationMetadata metadata;
    public final CallObservationPayload payload;

    public PendingCallObservation(CallObservationMetadata callObservationMetadata, CallObservationPayload callObservationPayload) {
        this.metadata = callObservationMetadata;
        this.payload = callObservationPayload;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingCallObservation)) {
            return false;
        }
        PendingCallObservation pendingCallObservation = (PendingCallObservation) other;
        if (!ba.k_2.b(this.metadata, pendingCallObservation.metadata)) {
            return false;
        }
        if (!ba.k_2.b(this.payload, pendingCallObservation.payload)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The metadata hash is multiplied by 31 and the payload hash is added, so 2 and 5 give 67.
        // Both fields are dereferenced here, so neither may be null when hashed.
        return this.payload.hashCode() + (this.metadata.hashCode() * 31);
    }

    public final String toString() {
        return "PendingCallObservation(metadata=" + this.metadata + ", payload=" + this.payload + ")";
    }
}
