// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named graphics.ColorFactory by the code.
package graphics;

public class ColorFactory {
    // gen-begin
    public static final long BLACK = composestub.Packed.color(0xFF000000L);
    public static final long Black = composestub.Packed.color(0xFF000000L);
    public static Object DEFAULT_COLOR;
    public static long DEFAULT_TINT;
    public static final long WHITE = composestub.Packed.color(0xFFFFFFFFL);
    public static Object activeColor;
    public static final long b = composestub.Packed.color(0xFF000000L);
    public static final long black = composestub.Packed.color(0xFF000000L);
    public static final long iconTint = composestub.Packed.color(0xFF8A8A8AL);
    public static Object inactiveColor;
    public static long tint;
    public static long withAlpha(float p0, long p1) { return composestub.Packed.copyAlpha(p0, p1); }
    // gen-end
}
