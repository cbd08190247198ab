// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.Alignment by the code.
package t1;

public class Alignment {
    // gen-begin
    public static t1.ColorMode RECTANGLE = new t1.ColorMode();
    public static t1.ColorMode b = new t1.ColorMode();
    public static Object b(float p0, float p1, float p2, float p3, Object p4) { return null; }
    public static long color(long p0) { return composestub.Packed.color(p0); }
    public static long d(long p0) { return composestub.Packed.color(p0); }
    // gen-end
}
