// Stand-in for kotlin.ranges.IntRange (under the name ga.IntRange; the same as ga.e_2).
package ga;

public class IntRange extends e_2 {
    public IntRange(int first, int last) {
        super(first, last);
    }
}
