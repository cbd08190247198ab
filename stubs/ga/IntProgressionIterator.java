// Stand-in for kotlin.ranges.IntProgressionIterator (under the name ga.IntProgressionIterator; the same as ga.f_2).
package ga;

public final class IntProgressionIterator extends f_2 {
    public IntProgressionIterator(int first, int last) {
        super(first, last);
    }
}
