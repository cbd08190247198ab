// Stand-in for a Compose UI class (androidx.compose.ui.graphics.drawscope), named drawing.DrawScope by the code.
package drawing;

public class DrawScope {
    // gen-begin
    public static Object drawCircle;
    public static void drawImage(Object p0, Object p1, long p2, long p3, long p4, float p5, Object p6, int p7, int p8) { }
    public long getSize() { return 0; }
    public float toPx(int p0) { return p0; }
    /** drawCircle with defaults; nothing is drawn. */
    public static void drawCircle$default(DrawScope scope, long color, float radius, long center, Object style, int mask) { }
    // gen-end
}
