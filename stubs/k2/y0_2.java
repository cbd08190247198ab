// Stand-in for a Compose UI class (androidx.compose.ui.layout), named k2.y0_2 by the code.
package k2;

public class y0_2 {
    // gen-begin
    public k2.m1_2 e(long p0) { return new k2.m1_2(); }
    // gen-end
}
