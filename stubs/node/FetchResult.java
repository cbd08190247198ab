// Stand-in for a Compose UI class (androidx.compose.ui.node), named node.FetchResult by the code.
package node;

public class FetchResult {
    // gen-begin
    public Object getConfig() { return null; }
    public Object resolveWith(Object p0, boolean p1) { return null; }
    // gen-end
}
