// Stand-in for a Compose UI class (androidx.compose.ui.input.pointer), named g2.d0_2 by the code.
package g2;

public class d0_2 {
    // gen-begin
    public g2.e0_2 a;
    // gen-end
}
