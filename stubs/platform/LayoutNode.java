// Stand-in for a Compose UI class (androidx.compose.ui.platform), named platform.LayoutNode by the code.
package platform;

public class LayoutNode {
    // gen-begin
    public Object measurePending;
    public Object owner;
    public void checkForSemanticsChanges() { }
    // gen-end
}
