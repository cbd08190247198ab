// Stand-in for Compose foundation's MutatePriority, named p.e1_2 by the code: Default < UserInput < PreventUserInput.
package p;

public class e1_2 implements Comparable<e1_2> {
    public static Object Default = new e1_2(0);
    public static final e1_2 UserInput = new e1_2(1);
    public static final e1_2 PreventUserInput = new e1_2(2);

    public final int rank;

    public e1_2(int rank) {
        this.rank = rank;
    }

    @Override
    public int compareTo(e1_2 other) {
        return Integer.compare(rank, other.rank);
    }
}
