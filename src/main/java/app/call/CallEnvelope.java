package app.call;

import java.util.Arrays;

/**
 * A call observation ready to be stored: its metadata, the sealed envelope bytes, whether it
 * records an incoming ring that was seen, whether a missed-call notice is due, and the peer's
 * public key.
 */
public final class CallEnvelope {
    public final CallObservationMetadata metadata;
    public final byte[] envelope;
    public final boolean incomingRing;
    public final boolean missedNotification;
    public final String peerPublicKey;

    public CallEnvelope(CallObservationMetadata metadata, byte[] envelope, boolean incomingRing, boolean missedNotification, String peerPublicKey) {
        this.metadata = metadata;
        this.envelope = envelope;
        this.incomingRing = incomingRing;
        this.missedNotification = missedNotification;
        this.peerPublicKey = peerPublicKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CallEnvelope)) return false;
        CallEnvelope that = (CallEnvelope) other;
        return metadata.equals(that.metadata) && Arrays.equals(envelope, that.envelope) && incomingRing == that.incomingRing
                && missedNotification == that.missedNotification && java.util.Objects.equals(peerPublicKey, that.peerPublicKey);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(metadata, Arrays.hashCode(envelope), incomingRing, missedNotification, peerPublicKey);
    }
}
