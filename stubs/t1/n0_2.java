// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.n0_2 by the code.
package t1;

public class n0_2 {
    // gen-begin
    public int d;
    public float e;
    public float n;
    public n0_2.Extent s = new n0_2.Extent();

    /** A size value read through b(). */
    public static class Extent {
        public float b() { return 0.0F; }
    }
    public int u;
    public void c(float p0) { }
    public void e(Object p0) { }
    public void g(boolean p0) { }
    public void h(float p0) { }
    public void i(float p0) { }
    public void k(float p0) { }
    public void l(Object p0) { }
    public void m(Object p0) { }
    public void n(Object p0) { }
    public void q(Object p0) { }
    public void q(long p0) { }
    public void r(float p0) { }
    public void s(float p0) { }
    // gen-end
}
