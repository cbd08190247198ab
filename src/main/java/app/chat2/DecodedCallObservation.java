/*
 * Immutable pair of a call observation's metadata and payload, with value-style equality, hashing
 * and text form.
 */
package app.chat2;

import app.call.CallObservationMetadata;
import app.call.CallObservationPayload;
import ba.Intrinsics;

public final class DecodedCallObservation {
    public final CallObservationMetadata metadata;
    public final CallObservationPayload payload;

    public DecodedCallObservation(CallObservationMetadata metadata, CallObservationPayload payload) {
        this.metadata = metadata;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check comes first; otherwise both fields are compared with Intrinsics.b.
        if (this != other) {
            if (!(other instanceof DecodedCallObservation)) {
                return false;
            }
            DecodedCallObservation other2 = (DecodedCallObservation) other;
            if (!Intrinsics.b(this.metadata, other2.metadata)) {
                return false;
            }
            if (!Intrinsics.b(this.payload, other2.payload)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as 31 times the metadata hash plus the payload hash, over
        // the same two fields that equals compares.
        int result = this.metadata.hashCode();
        return this.payload.hashCode() + (result * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DecodedCallObservation(metadata=");
        sb.append(this.metadata);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(")");
        return sb.toString();
    }
}
