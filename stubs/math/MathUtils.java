// Stand-in for kotlin.math.MathKt's roundToInt, named math.MathUtils by the code.
package math;

public final class MathUtils extends MathUtil {
    private MathUtils() {}
}
