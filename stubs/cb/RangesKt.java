// Stand-in for kotlin.ranges.RangesKt (under the name cb.RangesKt).
package cb;

public final class RangesKt {
    private RangesKt() {}

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /**
     * Unlike Kotlin's until, which gives an empty range when to is Int.MIN_VALUE, to - 1 here
     * wraps to Int.MAX_VALUE.
     */
    public static ga.IntRange until(int from, int to) {
        return new ga.IntRange(from, to - 1);
    }
}
