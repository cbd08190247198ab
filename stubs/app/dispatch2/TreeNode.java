// Stand-in for Compose UI's LayoutNode (what dispatching onPositioned reads), as app.dispatch2.MultiRoleHolder names it.
// Nothing is laid out: a node is idle and not placed.
package app.dispatch2;

public class TreeNode {
    public int positionObserverCount;
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    public boolean isDeactivated;
    public boolean needsPositionDispatch;
    public int depth;
    public final NodeChain nodes = new NodeChain();
    private final vectors.ArrayVector<TreeNode> children = new vectors.ArrayVector<>(new TreeNode[16]);

    public boolean isLayoutPending() {
        return false;
    }

    public boolean isMeasurePending() {
        return false;
    }

    public boolean isPlaced() {
        return false;
    }

    public vectors.ArrayVector<TreeNode> children() {
        return children;
    }

    public static class LayoutDelegate {
        public LayoutStage layoutState = LayoutStage.Idle;
    }

    public static class NodeChain {
        public modifier.ChainNode head = new modifier.ChainNode();
    }
}
