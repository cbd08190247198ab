// Stand-in for a Compose UI class (androidx.compose.ui.node), named uinode.NodeLocals by the code.
package uinode;

public class NodeLocals {
    // gen-begin
    /** currentValueOf(node, local): no composition locals are provided to nodes here, so none has a value. */
    public static Object currentValueOf(Object p0, Object p1) { return null; }
    // gen-end
}
