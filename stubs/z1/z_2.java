// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named z1.z_2 by the code.
package z1;

public class z_2 {
    // gen-begin
    public z_2() { }
    public z_2(float p0) { }
    // gen-end
}
