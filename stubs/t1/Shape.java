// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.Shape by the code.
package t1;

public interface Shape {
    // gen-begin
    default Object createOutline(long p0, j3.LayoutDirection p1, j3.Density p2) { return null; }
    // gen-end
}
