// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named colors.ColorFactory by the code.
package colors;

public class ColorFactory {
    // gen-begin
    public static int seed;
    public static boolean equalColors(long p0, long p1) { return p0 == p1; }
    public static String toText(long p0) { return composestub.Packed.colorString(p0); }
    // gen-end
}
