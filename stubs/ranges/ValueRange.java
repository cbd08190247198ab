// Stand-in for kotlin.ranges.ClosedFloatingPointRange<Float> (a slider's value range), named ranges.ValueRange by the code.
package ranges;

public interface ValueRange extends kotlin.ranges.ClosedFloatingPointRange<Float> {
}
