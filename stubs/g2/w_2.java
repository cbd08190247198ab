// Stand-in for a Compose UI class (androidx.compose.ui.input.pointer), named g2.w_2 by the code.
package g2;

public class w_2 {
    // gen-begin
    public long c;
    /** The pointer id. */
    public long a;
    /** Whether the pointer is down. */
    public boolean d;
    public void a() { }
    // gen-end
}
