// Stand-in for Compose foundation's MutatePriority (under the name n.i0_2): Default < UserInput < PreventUserInput.
package n;

public class i0_2 implements Comparable<i0_2> {
    public static final i0_2 Default = new i0_2(0);
    public static final i0_2 UserInput = new i0_2(1);
    public static final i0_2 PreventUserInput = new i0_2(2);

    public final int rank;

    public i0_2(int rank) {
        this.rank = rank;
    }

    @Override
    public int compareTo(i0_2 other) {
        return Integer.compare(rank, other.rank);
    }
}
