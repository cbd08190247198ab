// Stand-in for Compose's vector PathBuilder (under the name ba.z_2; not Kotlin stdlib).
package ba;

public class z_2 {
    // gen-begin
    public java.util.ArrayList a = new java.util.ArrayList();
    public z_2() { }
    public z_2(int p0, boolean p1) { }
    public void e() { }
    public void f(float p0, float p1, float p2, float p3, float p4, float p5) { }
    public void g(float p0, float p1, float p2, float p3, float p4, float p5) { }
    public void h(float p0) { }
    public void i(float p0) { }
    public void k(float p0, float p1) { }
    public void l(float p0, float p1) { }
    public void m(float p0, float p1) { }
    public void n(float p0, float p1, float p2, float p3) { }
    public void o(float p0, float p1, float p2, float p3) { }
    public void q(float p0) { }
    public void r(float p0) { }
    // gen-end
}
