// Stand-in for a Compose UI class (androidx.compose.ui.node), named node.NodeDrawScope by the code.
package node;

public class NodeDrawScope {
    // gen-begin
    public drawscope.CanvasScope canvasScope;
    public void prepare() { }
    // gen-end
}
