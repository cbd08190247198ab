// Stand-in for a Compose UI class (androidx.compose.ui.graphics.colorspace), named u1.d_2 by the code.
package u1;

public class d_2 {
    // gen-begin
    public d_2() { }
    public d_2(int p0) { }
    // gen-end
}
