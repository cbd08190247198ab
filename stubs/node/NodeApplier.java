// Stand-in for a Compose UI class (androidx.compose.ui.node), named node.NodeApplier by the code.
package node;

public class NodeApplier {
}
