// Stand-in for datatransport's PriorityMapping (the name b7.a_2): a(priority) is its int value.
package b7;

public final class a_2 {
    private a_2() {
    }

    public static int a(o6.d_2 priority) {
        return priority.ordinal();
    }
}
