// Stand-in for a Compose UI class (androidx.compose.ui.node), named node.ModifierNodeElement by the code.
package node;

public class ModifierNodeElement implements m1.q_2 {
    // gen-begin
    public Object create() { return null; }
    public void update(modifier.ModifierNode p0) { }
    // gen-end
}
