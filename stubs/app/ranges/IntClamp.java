// Stand-in for kotlin.ranges.RangesKt's coerceIn (under the name app.ranges.IntClamp); hands on to the real one.
package app.ranges;

public final class IntClamp {
    private IntClamp() {}

    public static int clampInt(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float clampFloat(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
