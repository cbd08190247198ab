// Stand-in for a Compose UI class (androidx.compose.ui.node), named m2.i1_2 by the code.
package m2;

public class i1_2 {
    // gen-begin
    public m1.p_2 e;
    /** The head node of the chain. */
    public m1.p_2 f;
    // gen-end
}
