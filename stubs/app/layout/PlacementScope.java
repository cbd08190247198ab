// Stand-in for a Compose UI class (androidx.compose.ui.layout), named app.layout.PlacementScope by the code.
package app.layout;

public class PlacementScope {
    // gen-begin
    public static void beginPlacement(Object p0, Object p1) { }
    public app.unit.LayoutDirection getLayoutDirection() { return null; }
    public int getParentWidth() { return 0; }
    public static void place(Object p0, Object p1, int p2, int p3) { }
    public static void placeRelative(Object p0, Object p1, int p2, int p3) { }
    // gen-end
}
