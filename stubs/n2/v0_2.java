// Stand-in for a Compose UI class (androidx.compose.ui.platform), named n2.v0_2 by the code.
package n2;

public class v0_2 {
    // gen-begin
    public Object e;
    // gen-end
}
