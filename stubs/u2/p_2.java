// Stand-in for a Compose UI class (androidx.compose.ui.semantics), named u2.p_2 by the code.
package u2;

public class p_2 {
    // gen-begin
    public m2.k0_2 c;
    /** The semantics node id. */
    public int f;
    // gen-end
}
