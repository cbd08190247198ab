// Stand-in for a Compose UI class (androidx.compose.ui.unit), named units.UnitType by the code.
package units;

public class UnitType {
    // gen-begin
    public static boolean sameType(Object p0, Object p1) { return false; }
    public static Object toName(Object p0) { return null; }
    // gen-end
}
