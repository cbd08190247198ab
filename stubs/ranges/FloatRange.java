// Stand-in for kotlin.ranges.ClosedFloatRange (a..b of floats; under the name ranges.FloatRange).
package ranges;

/**
 * Unlike Kotlin's ClosedFloatRange, this stub lacks equals and hashCode, so two ranges with equal
 * bounds compare unequal.
 */
public final class FloatRange implements kotlin.ranges.ClosedFloatingPointRange<Float> {
    private final float start;
    private final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public Float getStart() {
        return start;
    }

    @Override
    public Float getEndInclusive() {
        return endInclusive;
    }

    @Override
    public boolean contains(Float value) {
        return value >= start && value <= endInclusive;
    }

    @Override
    public boolean isEmpty() {
        return !(start <= endInclusive);
    }

    @Override
    public boolean lessThanOrEquals(Float a, Float b) {
        return a <= b;
    }
}
