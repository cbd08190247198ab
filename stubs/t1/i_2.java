// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.i_2 by the code.
package t1;

public class i_2 {
    // gen-begin
    public android.graphics.Path a;
    public void d(float p0, float p1, float p2, float p3, float p4, float p5) { }
    public void f(float p0, float p1) { }
    public void k(int p0) { }
    // gen-end
}
