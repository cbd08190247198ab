package app.chat2;

import app.call.CallObservationMetadata;
import app.call.CallObservationPayload;

/** One decrypted call observation: where it came from and what it says. */
public final class ObservationEntry {
    public final CallObservationMetadata metadata;
    public final CallObservationPayload payload;

    public ObservationEntry(CallObservationMetadata metadata, CallObservationPayload payload) {
        this.metadata = metadata;
        this.payload = payload;
    }
}
