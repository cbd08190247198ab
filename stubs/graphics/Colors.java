// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named graphics.Colors by the code.
package graphics;

public class Colors {
    // gen-begin
    public static shapes.CornerShape DEFAULT_SHAPE;
    public static Object white;
    public static long colorOf(long p0) { return composestub.Packed.color(p0); }
    public static Object rounded(float p0) { return null; }
    public static Object roundedCorners(int p0) { return null; }
    // gen-end
}
