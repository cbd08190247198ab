// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named z1.o_2 by the code.
package z1;

public class o_2 {
    // gen-begin
    public o_2() { }
    public o_2(float p0, float p1, float p2, float p3) { }
    // gen-end
}
