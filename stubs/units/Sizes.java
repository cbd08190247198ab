// Stand-in for a Compose UI class (androidx.compose.ui.unit), named units.Sizes by the code.
package units;

public class Sizes {
    // gen-begin
    public static boolean equal(Object p0, Object p1) { return java.util.Objects.equals(p0, p1); }
    // gen-end
}
