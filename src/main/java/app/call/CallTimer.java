/*
 * Turns a byte counter's growth over elapsed milliseconds into bits per second; the two static
 * methods compute the same thing.
 */
package app.call;

public final class CallTimer {
    public WebRtcAudioCallStats clock;
    public Long anchor;

    // Bits per second from a byte counter delta over elapsed milliseconds; null when not computable.
    public static Long bitsPerSecond(long bytes, long previousBytes, long elapsedMillis) {
        long delta = bytes - previousBytes;
        long floor = 0L;
        // A shrinking counter or a non-positive interval yields null; for example 125000 more
        // bytes over 1000 ms give 125000 × 8000 / 1000 = 1000000.
        if (delta >= 0L && elapsedMillis > 0L) {
            long bits = (long) (delta * 8000.0 / elapsedMillis);
            return bits >= 0L ? bits : floor;
        }
        return null;
    }

    public static Long bitsPerSecondBetween(long bytes, long previousBytes, long elapsedMillis) {
        long delta = bytes - previousBytes;
        long floor = 0L;
        if (delta >= 0L && elapsedMillis > 0L) {
            long bits = (long) (delta * 8000.0 / elapsedMillis);
            return bits >= 0L ? bits : floor;
        }
        return null;
    }
}
