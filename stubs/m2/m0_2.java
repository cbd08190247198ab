// Stand-in for a Compose UI class (androidx.compose.ui.node), named m2.m0_2 by the code.
package m2;

public class m0_2 {
    // gen-begin
    public v1.b_2 d;
    public void a() { }
    // gen-end
}
