// Stand-in for a Compose UI class (androidx.compose.ui.node), named uinode.NodeLocals by the code.
package uinode;

public class NodeLocals {
    // gen-begin
    public static void currentValueOf(Object p0, Object p1) { }
    // gen-end
}
