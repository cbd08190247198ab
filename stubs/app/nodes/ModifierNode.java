// Stand-in for Compose UI's Modifier.Node (androidx.compose.ui), the base of the node stand-ins that the code reads attached from.
package app.nodes;

public class ModifierNode {
    /** Whether the node is attached to a layout node. */
    public boolean attached;
}
