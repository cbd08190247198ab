// Stand-in for a Compose UI class (androidx.compose.ui.platform), named platform.LayoutNode by the code.
package platform;

public class LayoutNode {
    // gen-begin
    public boolean measurePending;
    public Owner owner = new Owner();
    public void checkForSemanticsChanges() { }
    // gen-end

    /** The node's owner (AndroidComposeView); nothing is laid out here. */
    public static class Owner {
        public void measureAndLayout(boolean sendPointerUpdate) {
        }
    }
}
