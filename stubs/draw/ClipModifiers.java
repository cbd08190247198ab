// Stand-in for a Compose UI class (androidx.compose.ui.draw), named draw.ClipModifiers by the code.
package draw;

public class ClipModifiers {
    // gen-begin
    public static Object a(Object p0, Object p1) { return null; }
    public static Object drawBehind(Object p0, Object p1) { return null; }
    // gen-end
}
