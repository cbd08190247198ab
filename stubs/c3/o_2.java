// Stand-in for a Compose UI class (androidx.compose.ui.text.input), named c3.o_2 by the code.
package c3;

public class o_2 {
    // gen-begin
    public m0.s_2 b;
    public void a(m0.s_2 value) { }
    // gen-end
}
