// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named z1.e_2 by the code.
package z1;

public class e_2 {
    // gen-begin
    public String name;
    public e_2() { }
    public e_2(String p0, float p1, float p2, float p3, float p4, long p5, int p6, boolean p7, int p8) { this.name = p0; }
    public static void a(Object p0, Object p1, Object p2, float p3, int p4, float p5) { }
    public z1.f_2 b() { return new z1.f_2(name); }
    // gen-end
}
