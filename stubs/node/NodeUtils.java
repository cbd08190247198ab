// Stand-in for a Compose UI class (androidx.compose.ui.node), named node.NodeUtils by the code.
package node;

public class NodeUtils {
    // gen-begin
    public static node.FetchResult requireOwner(Object p0) { return new node.FetchResult(); }
    // gen-end
}
