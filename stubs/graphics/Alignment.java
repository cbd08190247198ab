// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named graphics.Alignment by the code.
package graphics;

public class Alignment {
    // gen-begin
    public static Object DEFAULT_SHAPE;
    public static Object RECTANGLE;
    public static Object b;
    public static Object rectangle;
    public static long color(long p0) { return 0; }
    public static Object withLayer(Object p0, Object p1) { return null; }
    // gen-end
}
