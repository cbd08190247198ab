// Stand-in for kotlin.ranges.IntRange (under the name ga.e_2; first as d, last as e).
package ga;

public class e_2 implements Iterable<Integer> {
    public final int d;
    public final int e;

    public e_2(int first, int last) {
        this.d = first;
        this.e = last;
    }

    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(d, e);
    }
}
