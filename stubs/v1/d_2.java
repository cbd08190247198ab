// Stand-in for a Compose UI class (androidx.compose.ui.graphics.drawscope), named v1.d_2 by the code.
package v1;

public class d_2 {
    // gen-begin
    public static void B0(Object p0, long p1, long p2, long p3, float p4, int p5, int p6) { }
    public v1.DrawContext C() { return new v1.DrawContext(); }
    public static void I(Object p0, long p1, long p2, long p3, long p4, Object p5, int p6) { }
    public static void S(Object p0, long p1, float p2, long p3, Object p4, int p5) { }
    public long Y() { return 0; }
    public long d() { return 0; }
    public static void f(Object p0, Object p1, long p2, float p3, Object p4, int p5) { }
    public float x(float p0) { return 0; }
    public float x(int p0) { return 0; }
    // gen-end
}
