// Stand-in for a Compose UI class (androidx.compose.ui.platform), named platform.NodeRef by the code.
package platform;

public class NodeRef {
    // gen-begin
    public SemanticsOwner getSemanticsOwner() { return new SemanticsOwner(); }
    public void measureAndLayout(boolean p0) { }
    // gen-end

    /** The semantics owner; its root node stands for the whole tree. */
    public static class SemanticsOwner {
        public Object root() {
            return this;
        }
    }
}
