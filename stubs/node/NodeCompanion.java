// Stand-in for a Compose UI class (androidx.compose.ui.node), named node.NodeCompanion by the code.
package node;

public class NodeCompanion {
    // gen-begin
    public static NodeCompanion INSTANCE = new NodeCompanion();
    // gen-end
}
