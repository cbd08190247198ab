// Stand-in for a Compose UI class (androidx.compose.ui.unit), named units.UnitFactory by the code.
package units;

public class UnitFactory {
    // gen-begin
    public static units.UnitType[] TYPES;
    public static Object unitTypeOf(long p0) { return null; }
    // gen-end
}
