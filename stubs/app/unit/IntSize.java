// Stand-in for a Compose UI class (androidx.compose.ui.unit), named app.unit.IntSize by the code.
package app.unit;

public class IntSize {
    // gen-begin
    public static Object plus(long p0, Object p1) { return null; }
    // gen-end
}
