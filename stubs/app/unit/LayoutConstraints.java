// Stand-in for a Compose UI class (androidx.compose.ui.unit), named app.unit.LayoutConstraints by the code.
package app.unit;

public class LayoutConstraints {
    // gen-begin
    public static long create(int p0, int p1, int p2, int p3, int p4) { return composestub.Packed.constraints(p0, p1, p2, p3, p4); }
    // gen-end
}
