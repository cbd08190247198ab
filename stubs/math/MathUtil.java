// Stand-in for kotlin.math.MathKt's roundToInt, named math.MathUtil by the code.
package math;

public class MathUtil {
    protected MathUtil() {}

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
