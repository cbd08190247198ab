// Stand-in for a Compose UI class (androidx.compose.ui.graphics.drawscope), named v1.DrawScope by the code.
package v1;

public class DrawScope {
    // gen-begin
    public static void drawArc(Object p0, long p1, float p2, float p3, long p4, long p5, Object p6, int p7) { }
    public static void drawCircle(Object p0, long p1, float p2, long p3, Object p4, int p5) { }
    public static void drawPath(Object p0, Object p1, long p2, float p3, Object p4, int p5) { }
    public static void drawRoundRect(Object p0, long p1, long p2, long p3, long p4, Object p5, int p6) { }
    public long getSize() { return 0; }
    /** The density the scope draws at, in pixels per dp. */
    public float density = 1.0F;
    /** A Dp length (its float value) in pixels at this scope's density. */
    public float toPx(float dp) { return dp * density; }
    // gen-end
}
