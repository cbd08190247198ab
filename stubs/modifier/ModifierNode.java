// Stand-in for a Compose UI class (androidx.compose.ui), named modifier.ModifierNode by the code.
package modifier;

public class ModifierNode {
    // gen-begin
    public void onAttach(layout.AttachEvent p0) { }
    public boolean shouldRetry() { return false; }
    // gen-end
    /** True while the node is attached to a layout. */
    public boolean active;
}
