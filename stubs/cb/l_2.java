// Stand-in for kotlin.ranges.RangesKt merged under the name cb.l_2 (coerceIn, coerceAtMost, until); Compose icons
// (B, E, F, H, z), a (modifier, content) composable's restart (e),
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

    /** The text (UTF-8) of a stream of at most limit bytes, as androidx.lifecycle.z0_2 reads PTT replies. */
    public static String O(java.io.InputStream stream, int limit, long expectedSize) throws java.io.IOException {
        return new String(N(stream, limit, expectedSize), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** A composable of (modifier, content) whose restart lambda this is: its content is composed in place. */
    public static void e(m1.q_2 modifier, g1.f_2 content, w0.e0_2 composer, int changed) {
        composestub.Widgets.compose(null, null, modifier, content, composer);
    }

    /** Icons.Filled.Download */
    public static z1.f_2 B() {
        return new z1.f_2("Download");
    }

    /** Icons.Filled.VolumeUp */
    public static z1.f_2 E() {
        return new z1.f_2("VolumeUp");
    }

    /** Icons.Filled.Mic */
    public static z1.f_2 F() {
        return new z1.f_2("Mic");
    }

    /** Icons.Filled.Info */
    public static z1.f_2 H() {
        return new z1.f_2("Info");
    }

    /** Icons.Filled.Call */
    public static z1.f_2 z() {
        return new z1.f_2("Call");
    }
}
