package app.chat2;

/**
 * Marker type for AutoCloseable resources. It adds no members.
 */
public interface ManagedResource extends AutoCloseable {
    /** The voice container of a decrypted message text, or null when it is no voice text. */
    static VoiceContainer parse(String text) {
        return WaveformCodec.parse(text);
    }

    /** The SHA-256 of voice audio bytes, as a voice container names it. */
    static String digest(byte[] audio) {
        return WaveformCodec.sha256Hex(audio);
    }
}
