// Stand-in for a Compose UI class (androidx.compose.ui.unit), named units.UnitPreconditions by the code.
package units;

public class UnitPreconditions {
    // gen-begin
    public static void fail(String p0) { }
    // gen-end
}
