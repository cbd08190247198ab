// Stand-in for kotlin.ranges.RangesKt (coerceIn; under the name numbers.IntClamp).
package numbers;

public final class IntClamp {
    private IntClamp() {}

    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
