package app.chat3;

/**
 * Helpers of the push-to-talk capture: the microphone gain applied to captured PCM and the level
 * measured from it.
 */
public final class AvatarBadge {
    /** A read counts as overloaded when more than this share of its samples clipped. */
    private static final float OVERLOAD_FRACTION = 0.01f;

    private AvatarBadge() {
    }

    /** The live sessions banner (SharingUi's SessionBannerEntry). */
    public static final void SessionBannerEntry(String selfId, java.util.List contacts, kotlin.jvm.functions.Function1 onSelect, Object composer,
            int changed) {
        SharingUi.SessionBannerEntry(selfId, contacts, onSelect, composer, changed);
    }

    /** The radar's contact list (SharingUi's SenderRadarSection). */
    public static final void SenderRadarSection(String selfId, java.util.List contacts, kotlin.jvm.functions.Function1 onSelect, Object composer,
            int changed) {
        SharingUi.SenderRadarSection(selfId, contacts, onSelect, composer, changed);
    }

    /**
     * Applies the gain to the first `count` samples in place (clamped to the 16-bit range) and
     * measures the result: rms and peak on a 0..1 scale, the share of clipped samples, and whether
     * the read is overloaded.
     */
    public static final PttInputLevel normalizePcm(short[] samples, int count, float gain) {
        if (count <= 0) {
            return PttInputLevel.SILENT;
        }
        double sumSquares = 0.0;
        int peak = 0;
        int clipped = 0;
        for (int i = 0; i < count; i++) {
            int value = Math.round(samples[i] * gain);
            if (value >= Short.MAX_VALUE) {
                value = Short.MAX_VALUE;
                clipped++;
            } else if (value <= Short.MIN_VALUE) {
                value = Short.MIN_VALUE;
                clipped++;
            }
            samples[i] = (short) value;
            int magnitude = Math.abs(value);
            if (magnitude > peak) {
                peak = magnitude;
            }
            sumSquares += (double) value * value;
        }
        float rms = (float) (Math.sqrt(sumSquares / count) / 32768.0);
        float clippedFraction = clipped / (float) count;
        return new PttInputLevel(Math.min(rms, 1.0f), Math.min(peak / 32768.0f, 1.0f), clippedFraction,
                clippedFraction > OVERLOAD_FRACTION);
    }
}
