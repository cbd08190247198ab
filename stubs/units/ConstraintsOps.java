// Stand-in for a Compose UI class (androidx.compose.ui.unit), named units.ConstraintsOps by the code.
package units;

public class ConstraintsOps {
    // gen-begin
    public static long offset(long p0, int p1, int p2) { return composestub.Packed.offsetConstraints(p0, p1, p2); }
    // gen-end
}
