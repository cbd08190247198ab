// Stand-in for a Compose UI class (androidx.compose.ui.text.input), named c3.b0_2 by the code.
package c3;

public class b0_2 {
    // gen-begin
    public Object a;
    public Object b;
    // gen-end
}
