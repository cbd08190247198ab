// Stand-in for a Compose UI class (androidx.compose.ui.text.input), named c3.o_2 by the code.
package c3;

public class o_2 {
    // gen-begin
    public Object b;
    // gen-end
}
