// Stand-in for a Compose UI class (androidx.compose.ui.semantics), named u2.i_2 by the code.
package u2;

public class i_2 {
    // gen-begin
    public int a;
    // gen-end
}
