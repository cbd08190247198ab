// Stand-in for a Compose UI class (androidx.compose.ui.unit), named units.TextUnits by the code.
package units;

public class TextUnits {
    // gen-begin
    public static long sp(int p0) { return composestub.Packed.sp(p0); }
    // gen-end
}
