// Stand-in for Compose UI's GlobalPositionAwareModifierNode, as app.dispatch2.MultiRoleHolder names it.
package app.dispatch2;

public interface PositionAwareNode {
    void onPositioned(Object coordinates);
}
