/*
 * Handles one block of 16-bit PCM push-to-talk audio. It stops if the player's generation has
 * moved on, scales the samples in place by a clamped volume with a soft limiter near full scale,
 * then writes the whole block to the held audio track.
 */
package app.chat3;

import aa.Function2;
import app.strings.LogFormat;
import cb.IntClamp;
import da.RetryHandler;
import kotlin.Unit;

public final class PttPlaybackSink implements Function2 {
    public final long generation;
    public final PttPlayer player;
    public final float volume;
    public final AudioTrackHolder trackHolder;

    public PttPlaybackSink(long generation, PttPlayer player, float volume, AudioTrackHolder trackHolder) {
        this.generation = generation;
        this.player = player;
        this.volume = volume;
        this.trackHolder = trackHolder;
    }

    @Override  // aa.Function2
    public final Object invoke(Object frame, Object count) {
        int length = (int)(((Integer)count));
        PttPlayer pttPlayer = this.player;
        // A different generation on the player means this playback was cancelled; throwing ends
        // the caller's loop.
        if(this.generation != pttPlayer.generation.get()) {
            throw new IllegalStateException("PTT playback cancelled");
        }
        if(length < 0 || length > ((short[])frame).length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Volume is clamped to 0.5..1.5, so the gain never mutes a block or more than amplifies it
        // by half.
        float gain = IntClamp.clampFloat(this.volume, 0.5f, 1.5f);
        for(int i = 0; i < length; ++i) {
            float sample = ((float)((short[])frame)[i]);
            float scaled = sample * gain;
            float sign = scaled < 0.0f ? -1.0f : 1.0f;
            float magnitude = Math.abs(scaled);
            // Soft-limit peaks above the knee instead of hard clipping
            if(magnitude > 27852.0f) {
                // Excess above the knee is squeezed by tanh scaled to 4915, so magnitudes approach
                // but never pass 32767; e.g. 30000 at gain 1.2 gives 36000, excess 8148,
                // tanh(1.658) about 0.930, result about 32423.
                magnitude = (((float)Math.tanh((magnitude - 27852.0f) / 4915.0f))) * 4915.0f + 27852.0f;
            }
            ((short[])frame)[i] = (short)IntClamp.clampInt(RetryHandler.roundToInt(sign * magnitude), -0x7FFF, 0x7FFE);
        }
        int written;
        // Writes may be partial; offset advances by each returned count until all length samples
        // are written, and a zero or negative count is thrown instead of looping forever.
        for(int offset = 0; offset < length; offset += written) {
            AudioTrackHolder holder = this.trackHolder;
            written = holder.track.write(((short[])frame), offset, length - offset, 0);
            if(written <= 0) {
                String message = LogFormat.append("AudioTrack write failed: ", written);
                throw new IllegalStateException(message);
            }
        }
        return Unit.INSTANCE;
    }
}
