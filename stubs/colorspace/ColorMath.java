// Stand-in for a Compose UI class (androidx.compose.ui.graphics.colorspace), named colorspace.ColorMath by the code.
package colorspace;

public class ColorMath {
    // gen-begin
    public static Object DEFAULT_PARAMETERS;
    public static float[] TABLE;
    public static double evaluate(Object p0, double p1) { return 0; }
    // gen-end
}
