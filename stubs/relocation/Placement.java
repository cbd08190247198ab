// Stand-in for Compose UI's IntSize.Zero as the size of a node not yet placed, named relocation.Placement by the code.
package relocation;

public final class Placement {
    /** The size of a node that layout has not placed. */
    public static final long UNPLACED = 0L;

    private Placement() {}
}
