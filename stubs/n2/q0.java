// Stand-in for a Compose UI class (androidx.compose.ui.platform), named n2.q0 by the code.
package n2;

public class q0 {
    // gen-begin
    public c3.b0_2 e;
    // gen-end
}
