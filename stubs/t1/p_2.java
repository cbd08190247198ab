// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.p_2 by the code.
package t1;

public class p_2 {
    // gen-begin
    public Object r;
    // gen-end
}
