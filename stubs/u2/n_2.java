// Stand-in for a Compose UI class (androidx.compose.ui.semantics), named u2.n_2 by the code.
package u2;

public class n_2 {
    // gen-begin
    public static m1.q_2 a(Object p0, boolean p1, Object p2) { return composestub.Semantics.semantics(p0, p2); }
    // gen-end
}
