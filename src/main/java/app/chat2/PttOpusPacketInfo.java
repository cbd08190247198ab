/*
 * Holds four facts about an encoded audio clip: its length and pre-skip in samples, its packet
 * count and a SHA-256 content string. Equality covers all four, and the duration can be read in
 * whole seconds.
 */
package app.chat2;

import ba.Intrinsics;

public final class PttOpusPacketInfo {
    public final int durationSamples;
    public final int preSkipSamples;
    public final int packetCount;
    public final String contentSha256;

    public PttOpusPacketInfo(
            String contentSha256,
            int durationSamples,
            int preSkipSamples,
            int packetCount) {
        Intrinsics.checkNotNullParameter(contentSha256, "contentSha256");
        this.durationSamples = durationSamples;
        this.preSkipSamples = preSkipSamples;
        this.packetCount = packetCount;
        this.contentSha256 = contentSha256;
    }

    /**
     * Treats 16000 samples as one second and rounds up, so a partial second counts: 24000 samples
     * gives 1.5 and then 2, 16000 gives 1, 0 gives 0; preSkipSamples is not subtracted.
     */
    public final int durationSeconds() {
        final double raw =
                (double) this.durationSamples / 16000;
        return (int) Math.ceil(raw);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PttOpusPacketInfo)) return false;
        final PttOpusPacketInfo info = (PttOpusPacketInfo) other;
        return this.durationSamples == info.durationSamples
                && this.preSkipSamples == info.preSkipSamples
                && this.packetCount == info.packetCount
                && Intrinsics.areEqual(this.contentSha256, info.contentSha256);
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so the hash starts from durationSamples.
        int hash = Integer.hashCode(this.durationSamples);
        hash = hash * 31 + this.preSkipSamples;
        hash = hash * 31 + this.packetCount;
        return hash * 31 + this.contentSha256.hashCode();
    }

    public String toString() {
        return "PttOpusPacketInfo(durationSamples=" + this.durationSamples
                + ", preSkipSamples=" + this.preSkipSamples
                + ", packetCount=" + this.packetCount
                + ", contentSha256=" + this.contentSha256 + ")";
    }
}
