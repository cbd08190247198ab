// Stand-in for a Compose UI class (androidx.compose.ui.node), named app.nodes.NodeKeys by the code.
package app.nodes;

public class NodeKeys {
    // gen-begin
    public static Object keyOf(Object p0, Object p1) { return null; }
    // gen-end
}
