/*
 * Holds one recorded voice clip as raw bytes, a duration in whole seconds and a waveform list,
 * with equality, hashing and a text form.
 */
package app.chat3;

import app.hashing.HashUtils;
import java.util.ArrayList;
import java.util.Arrays;

public final class VoiceRecording {
    public final byte[] bytes;
    public final int durationSeconds;
    public final ArrayList waveform;

    /**
     * Stores the given array and list as references, so later changes made by the caller show
     * through this object.
     */
    public VoiceRecording(byte[] bytes, int durationSeconds, ArrayList waveform) {
        this.bytes = bytes;
        this.durationSeconds = durationSeconds;
        this.waveform = waveform;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceRecording)) {
            return false;
        }
        VoiceRecording voiceRecording = (VoiceRecording) obj;
        return this.bytes.equals(voiceRecording.bytes) && this.durationSeconds == voiceRecording.durationSeconds && this.waveform.equals(voiceRecording.waveform);
    }

    @Override
    public final int hashCode() {
        // Byte contents enter through Arrays.hashCode, and the duration and the waveform hash are
        // then folded in with multiplier 31.
        return (this.waveform.hashCode() + HashUtils.hashField(this.durationSeconds, Arrays.hashCode(this.bytes) * 31, 31)) * 31 + 187091926;
    }

    @Override
    public final String toString() {
        // The mimeType part is fixed text, not a field, so every recording prints audio/ogg. The
        // bytes are printed in full.
        return "VoiceRecording(bytes=" + Arrays.toString(this.bytes) + ", durationSeconds=" + this.durationSeconds + ", waveform=" + this.waveform + ", mimeType=audio/ogg)";
    }
}
