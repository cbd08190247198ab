// Stand-in for a Compose UI class (androidx.compose.ui.unit), named app.units.UnitHelpers by the code.
package app.units;

public class UnitHelpers {
    // gen-begin
    public static long sp(int p0) { return composestub.Packed.sp(p0); }
    // gen-end
}
