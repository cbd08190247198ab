// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named z1.s_2 by the code.
package z1;

public class s_2 {
    // gen-begin
    public s_2() { }
    public s_2(float p0, float p1, float p2, float p3, float p4, float p5) { }
    // gen-end
}
