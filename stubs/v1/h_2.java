// Stand-in for a Compose UI class (androidx.compose.ui.graphics.drawscope), named v1.h_2 by the code.
package v1;

public class h_2 {
    // gen-begin
    public h_2() { }
    public h_2(float p0, float p1, int p2, int p3, Object p4, int p5) { }
    // gen-end
}
