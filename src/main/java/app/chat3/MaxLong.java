/*
 * Binary operator that returns the larger of two long values.
 */
package app.chat3;

import java.util.function.LongBinaryOperator;

public final class MaxLong implements LongBinaryOperator {
    @Override
    public final long applyAsLong(long p0, long p1) {
        return Math.max(p0, p1);
    }
}
