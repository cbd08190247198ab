// Stand-in for Compose UI's node helpers (requireCoordinator, popping a node stack), as app.dispatch2.MultiRoleHolder names them.
package app.dispatch2;

public final class NodeSupport {
    private NodeSupport() {
    }

    /** The coordinator of a node: nothing is laid out, so the node stands for its coordinates. */
    public static Object requireCoordinator(modifier.ChainNode node, int kind) {
        return node;
    }

    public static modifier.ChainNode popNode(vectors.ArrayVector<modifier.ChainNode> stack) {
        if (stack == null || stack.size == 0) return null;
        modifier.ChainNode node = stack.content[--stack.size];
        stack.content[stack.size] = null;
        return node;
    }
}
