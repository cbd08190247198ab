// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.s0_2 by the code.
package t1;

public class s0_2 {
    // gen-begin
    public s0_2() { }
    public s0_2(long p0) { }
    // gen-end
}
