// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named z1.r_2 by the code.
package z1;

public class r_2 {
    // gen-begin
    public r_2() { }
    public r_2(float p0, float p1, float p2, boolean p3, boolean p4, float p5, float p6) { }
    // gen-end
}
