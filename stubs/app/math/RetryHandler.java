// Stand-in for kotlin.math.MathKt (under the name app.math.RetryHandler); hands on to the real one.
package app.math;

public final class RetryHandler {
    private RetryHandler() {}

    public static long roundToLong(float value) {
        return kotlin.math.MathKt.roundToLong(value);
    }
}
