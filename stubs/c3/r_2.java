// Stand-in for a Compose UI class (androidx.compose.ui.text.input), named c3.r_2 by the code.
package c3;

public class r_2 {
    // gen-begin
    public int r(int p0) { return 0; }
    // gen-end
}
