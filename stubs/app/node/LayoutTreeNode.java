// Stand-in for Compose UI's LayoutNode (its layout delegate and remeasure requests), named app.node.LayoutTreeNode by
// the code. Nothing is laid out, so a remeasure request only marks the node.
package app.node;

public class LayoutTreeNode {
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    public LayoutTreeNode lookaheadRoot;
    public final app.collections.VectorList children = new app.collections.VectorList(new app.vectors.GrowableVector());

    public Object foldedChildren() {
        return children;
    }

    public boolean measurePending() {
        return layoutDelegate.measurePending;
    }

    public static void requestRemeasure(LayoutTreeNode node, boolean forceRequest, int mask) {
        node.layoutDelegate.measurePending = true;
    }

    public static void requestLookaheadRemeasure(LayoutTreeNode node, boolean forceRequest, int mask) {
        node.layoutDelegate.lookaheadMeasurePending = true;
    }

    public static class LayoutDelegate {
        public final Pass measurePass = new Pass();
        public Pass lookaheadPass;
        public boolean measurePending;
        public boolean lookaheadMeasurePending;
    }

    public static class Pass {
        public boolean childrenDirty;
    }
}
