// Stand-in for a Compose UI class (androidx.compose.ui.geometry), named geometry.Constraints by the code.
package geometry;

public class Constraints {
    // gen-begin
    public static long copy(long p0, int p1, int p2, int p3, int p4, int p5) { return composestub.Packed.copyConstraints(p0, p1, p2, p3, p4, p5); }
    public static int maxHeight(long p0) { return composestub.Packed.maxHeight(p0); }
    public static int minHeight(long p0) { return composestub.Packed.minHeight(p0); }
    // gen-end
}
