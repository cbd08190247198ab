// Stand-in for kotlin.ranges.RangesKt merged under the name cb.l_2 (coerceIn, coerceAtMost, until); Compose icons
// and the app's own helpers merged under this name are added by their owners.
package cb;

public final class l_2 {
    private l_2() {}

    /** coerceIn(min, max) */
    public static float j(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int k(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static double i(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static long l(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static Comparable m(Comparable value, Comparable min, Comparable max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceAtLeast(minimum) */
    public static Comparable g(Comparable value, Comparable minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }

    /** until(to) */
    public static ga.IntRange X(int from, int to) {
        return new ga.IntRange(from, to - 1);
    }

    /** readBytes of a stream of at most limit bytes */
    public static byte[] N(java.io.InputStream stream, int limit, long expectedSize) throws java.io.IOException {
        if (expectedSize > limit) {
            throw new java.io.IOException("Stream is larger than " + limit + " bytes");
        }
        byte[] bytes = stream.readNBytes(limit + 1);
        if (bytes.length > limit) {
            throw new java.io.IOException("Stream is larger than " + limit + " bytes");
        }
        return bytes;
    }

    /** readBytes of a stream of at most limit bytes */
    public static byte[] O(java.io.InputStream stream, int limit, long expectedSize) throws java.io.IOException {
        return N(stream, limit, expectedSize);
    }
}
