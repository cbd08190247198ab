// Stand-in for a Compose UI class (androidx.compose.ui.node), named app.nodes.Coordinator by the code.
package app.nodes;

public class Coordinator {
    // gen-begin
    public ModifierNode tail = new ModifierNode();
    public ModifierNode tailNode() { return tail; }
    // gen-end
}
