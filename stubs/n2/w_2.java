// Stand-in for a Compose UI class (androidx.compose.ui.platform), named n2.w_2 by the code.
package n2;

public class w_2 {
    // gen-begin
    public Object getInsetsListener() { return null; }
    // gen-end
}
