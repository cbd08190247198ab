// Stand-in for a Compose UI class (androidx.compose.ui.node), named m2.e1_2 by the code.
package m2;

public class e1_2 implements m1.q_2 {
    // gen-begin
    public Object f() { return null; }
    public void g(m1.p_2 p0) { }
    // gen-end
}
