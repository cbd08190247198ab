// Stand-in for kotlin.ranges.IntProgression (under the name ga.g_2; first as d, last as e).
package ga;

public class g_2 extends e_2 {
    public final int step;

    public g_2(int first, int last, int step) {
        super(first, kotlin.internal.ProgressionUtilKt.getProgressionLastElement(first, last, step));
        this.step = step;
    }
}
