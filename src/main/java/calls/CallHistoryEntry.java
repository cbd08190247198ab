package calls;

import app.call.CallObservationMetadata;
import app.chat2.StoredCallObservation;

/**
 * One stored observation of a call as the incoming-call recovery reads it: its metadata (the
 * envelope's header), the sealed envelope bytes and the peer key the observation was sealed for.
 */
public final class CallHistoryEntry {
    public final StoredCallObservation observation;
    public final CallObservationMetadata envelope;
    public final byte[] sealed;
    public final String sessionKey;

    public CallHistoryEntry(StoredCallObservation observation) {
        this.observation = observation;
        this.envelope = observation.metadata;
        this.sealed = observation.envelope;
        this.sessionKey = observation.peerPublicKey;
    }
}
