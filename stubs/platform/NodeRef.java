// Stand-in for a Compose UI class (androidx.compose.ui.platform), named platform.NodeRef by the code.
package platform;

public class NodeRef {
    // gen-begin
    public Object getSemanticsOwner() { return null; }
    public void measureAndLayout(boolean p0) { }
    // gen-end
}
