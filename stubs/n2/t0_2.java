// Stand-in for a Compose UI class (androidx.compose.ui.platform), named n2.t0_2 by the code.
package n2;

public class t0_2 {
    // gen-begin
    public Object h;
    public final java.util.List<Object> j = new java.util.ArrayList<>();
    // gen-end
}
