/*
 * Holds an encrypted call signal and its metadata. send() checks the payload size and builds a
 * JSON envelope with Base64 ciphertext. It then caps the envelope's length and returns whether
 * CallSessionGate accepts it. isActive compares the clock with the expiry, and close releases the
 * payload through n9.l_2.b0.
 */
package app.call;

import java.util.Base64;

import org.json.JSONObject;

/**
 * Encrypted call signal; serialised to JSON and handed to the session gate. Closing it
 * wipes the payload.
 */
public final class SignalMessage implements AutoCloseable {
    public final byte[] payload;
    public final Metadata params;

    public SignalMessage(Metadata params, byte[] payload) {
        super();
        this.params = params;
        this.payload = payload;
    }

    public final boolean send() {
        try {
            CallSessionGate gate = CallSessionGate.instance;
            Base64.Encoder encoder = SignalCodec.encoder;
            byte[] payload = this.payload;
            int length = payload.length;
            // The payload must be between 37 and 12324 bytes inclusive; for example, 36 or 12325
            // bytes throws IllegalArgumentException before any JSON is built.
            if(37 > length || length >= 12325) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Every metadata field goes into the envelope under a fixed wire key, and the payload
            // is Base64-encoded as ciphertext with SignalCodec.encoder.
            String s1 = new JSONObject().put("type", "audio_call.signal.v1").put("schema", this.params.schema).put("call_id", this.params.callId).put("event_id", this.params.eventId).put("signal_type", this.params.signalType.getWireName()).put("recipient_owner_id", this.params.recipientOwnerId).put("recipient_device_id", this.params.recipientDeviceId).put("sequence", this.params.sequence).put("created_at_ms", this.params.createdAtMs).put("expires_at_ms", this.params.expiresAtMs).put("ciphertext", SignalCodec.encoder.encodeToString(payload)).toString();
            // The finished JSON text may not exceed 0x6000 (24576) characters; longer text throws
            // instead of being sent.
            if(s1.length() > 0x6000) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The result is the gate's accept decision for this exact JSON string.
            return CallSessionGate.isPayloadAccepted(s1);
        }
        catch(Throwable throwable) {
            // Any failure, including the size checks above, propagates unchanged as an unchecked
            // throw.
            throw SignalMessage.rethrow(throwable);
        }
    }

    /** Still active while its validity window lasts: the current time is before expiresAtMs. */
    public final boolean isActive() {
        return System.currentTimeMillis() < this.params.expiresAtMs;
    }

    @Override
    public void close() {
        n9.l_2.b0(this.payload);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
