// Stand-in for a Compose UI class (androidx.compose.foundation (background)), named drawing.BackgroundModifiers by the code.
package drawing;

public class BackgroundModifiers {
    // gen-begin
    public static Object background(Object p0, Object p1, Object p2) { return null; }
    public static Object background(Object p0, long p1, Object p2) { return null; }
    // gen-end
}
