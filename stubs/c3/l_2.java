// Stand-in for a Compose UI class (androidx.compose.ui.text.input), named c3.l_2 by the code.
package c3;

public class l_2 {
    // gen-begin
    public l_2() { }
    public l_2(int p0, Object p1) { }
    // gen-end
}
