// Stand-in for a Compose UI class (androidx.compose.ui.focus), named r1.f_2 by the code.
package r1;

public class f_2 {
    // gen-begin
    public Object a;
    // gen-end
}
