// Stand-in for a Compose UI class (androidx.compose.ui.node), named node.MutableNode by the code.
package node;

public class MutableNode {
    /** Set when the node's children must be updated. */
    public boolean updateChildren;
}
