// Stand-in for a Compose UI class (androidx.compose.ui.node), named nodes.NodeInfo by the code.
package nodes;

public class NodeInfo {
    // gen-begin
    public long measuredSize;
    public Owner owner = new Owner();
    // gen-end

    /** The node's owner; attached while it is in a composition. */
    public static class Owner {
        public boolean attached;
    }
}
