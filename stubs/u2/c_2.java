// Stand-in for a Compose UI class (androidx.compose.ui.semantics), named u2.c_2 by the code.
package u2;

public class c_2 {
    // gen-begin
    public c_2() { }
    public c_2(int p0, int p1) { }
    // gen-end
}
