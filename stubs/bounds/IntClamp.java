// Stand-in for kotlin.ranges.RangesKt's coerceIn, named bounds.IntClamp by the code (clamp for a float between two
// bounds, lerp for a value within a float range as the progress semantics give it).
package bounds;

public final class IntClamp {
    private IntClamp() {}

    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** value.coerceIn(range) for a ClosedFloatingPointRange; any other range leaves the value as it is. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object lerp(float value, Object range) {
        if (range instanceof kotlin.ranges.ClosedFloatingPointRange) {
            return kotlin.ranges.RangesKt.coerceIn((Comparable) Float.valueOf(value), (kotlin.ranges.ClosedFloatingPointRange) range);
        }
        return value;
    }
}
