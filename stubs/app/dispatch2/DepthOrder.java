// Stand-in for Compose UI's DepthSortedSet comparator (shallower nodes first), as app.dispatch2.MultiRoleHolder names it.
package app.dispatch2;

public final class DepthOrder implements java.util.Comparator<TreeNode> {
    public static final DepthOrder INSTANCE = new DepthOrder();

    @Override
    public int compare(TreeNode a, TreeNode b) {
        return Integer.compare(a.depth, b.depth);
    }
}
