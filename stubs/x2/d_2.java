// Stand-in for a Compose UI class (androidx.compose.ui.text), named x2.d_2 by the code.
package x2;

public class d_2 {
    // gen-begin
    public Object a;
    // gen-end
}
