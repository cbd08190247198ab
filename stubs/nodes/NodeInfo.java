// Stand-in for a Compose UI class (androidx.compose.ui.node), named nodes.NodeInfo by the code.
package nodes;

public class NodeInfo {
    // gen-begin
    public long measuredSize;
    public Object owner;
    // gen-end
}
