// Stand-in for a Compose UI class (androidx.compose.ui.node), named app.nodes.NodeUtils by the code.
package app.nodes;

public class NodeUtils {
    // gen-begin
    public static void invalidateSemantics(Object p0) { }
    public static void notifyAncestors(Object p0, Object p1) { }
    public static void observeReads(Object p0, Object p1) { }
    // gen-end
}
