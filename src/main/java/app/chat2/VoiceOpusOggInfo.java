/*
 * Summary of an Opus voice recording in Ogg: its duration in samples, pre-skip, audio packet
 * count, a waveform list and a content digest string. equals and hashCode cover all five fields.
 */
package app.chat2;

import app.hashing.HashUtils;
import runtime.Checks;

import java.util.ArrayList;

public final class VoiceOpusOggInfo {

    public final int durationSamples;
    public final String contentSha256;
    public final int audioPacketCount;
    public final int preSkip;
    /**
     * Compared with ArrayList.equals, so element order matters. It must be non-null because equals
     * and hashCode call it directly.
     */
    public final ArrayList waveform;

    /**
     * Argument order differs from field order: preSkip and audioPacketCount come before the
     * waveform, and the digest comes last. Only contentSha256 is null-checked.
     */
    public VoiceOpusOggInfo(int durationSamples, int preSkip, int audioPacketCount, ArrayList waveform,
                            String contentSha256) {
        Checks.checkParameter(contentSha256, "contentSha256");
        this.durationSamples = durationSamples;
        this.preSkip = preSkip;
        this.audioPacketCount = audioPacketCount;
        this.waveform = waveform;
        this.contentSha256 = contentSha256;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.chat2.VoiceOpusOggInfo)) {
            return false;
        }
        app.chat2.VoiceOpusOggInfo other = (app.chat2.VoiceOpusOggInfo) obj;
        if (this.durationSamples != other.durationSamples) {
            return false;
        }
        if (this.preSkip != other.preSkip) {
            return false;
        }
        if (this.audioPacketCount != other.audioPacketCount) {
            return false;
        }
        if (!this.waveform.equals(other.waveform)) {
            return false;
        }
        if (!Checks.areEqual(this.contentSha256, other.contentSha256)) {
            return false;
        }
        return true;
    }

    /**
     * Integer.hashCode returns the value itself, so a durationSamples of 48000 starts the hash at
     * 1,488,000. preSkip and audioPacketCount are folded in next, followed by the waveform's list
     * hash and the digest's hash.
     */
    public int hashCode() {
        int result = java.lang.Integer.hashCode(this.durationSamples) * 31;
        result = HashUtils.combineInt(this.preSkip, result, 31);
        result = HashUtils.combineInt(this.audioPacketCount, result, 31);
        result = (this.waveform.hashCode() + result) * 31;
        return this.contentSha256.hashCode() + result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VoiceOpusOggInfo(durationSamples=");
        sb.append(this.durationSamples);
        sb.append(", preSkip=");
        sb.append(this.preSkip);
        sb.append(", audioPacketCount=");
        sb.append(this.audioPacketCount);
        sb.append(", waveform=");
        sb.append(this.waveform);
        sb.append(", contentSha256=");
        sb.append(this.contentSha256);
        sb.append(')');
        return sb.toString();
    }
}
