// Stand-in for the Opus decoder that the code names app.audio.AudioCodec (mono, 16-bit PCM); it hands on to
// Concentus (io.github.jaredmdobson.concentus.OpusDecoder).
package app.audio;

import io.github.jaredmdobson.concentus.OpusDecoder;
import io.github.jaredmdobson.concentus.OpusException;

public final class AudioCodec {
    private final OpusDecoder decoder;

    public AudioCodec(int sampleRate) {
        try {
            this.decoder = new OpusDecoder(sampleRate, 1);
        } catch (OpusException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    /** Decodes one packet of [length] bytes into [pcm]; returns the samples decoded (per channel). */
    public int decode(byte[] packet, int length, short[] pcm, int frameSize) {
        try {
            return decoder.decode(packet, 0, length, pcm, 0, frameSize, false);
        } catch (OpusException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
