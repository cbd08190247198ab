// Stand-in for a Compose UI class (androidx.compose.ui.semantics), named u2.w_2 by the code.
package u2;

public class w_2 {
    // gen-begin
    public w_2() { }
    public w_2(String p0) { }
    // gen-end
}
