// Stand-in for a Compose UI class (androidx.compose.ui.input.pointer), named g2.w_2 by the code.
package g2;

public class w_2 {
    // gen-begin
    public long c;
    public void a() { }
    // gen-end
}
