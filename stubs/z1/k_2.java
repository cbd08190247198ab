// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named z1.k_2 by the code.
package z1;

public class k_2 {
    // gen-begin
    public k_2() { }
    public k_2(float p0, float p1, float p2, float p3, float p4, float p5) { }
    // gen-end
}
