// Stand-in for kotlin.math.MathKt (roundToInt; under the name da.RetryHandler).
package da;

public final class RetryHandler {
    private RetryHandler() {}

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
