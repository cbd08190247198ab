// Stand-in for a Compose UI class (androidx.compose.ui.node), named node.ComposeNodeCompanion by the code.
package node;

public class ComposeNodeCompanion {
    // gen-begin
    public static ComposeNodeCompanion INSTANCE = new ComposeNodeCompanion();
    public static ComposeNodeCompanion a = new ComposeNodeCompanion();
    public static ComposeNodeCompanion companion = new ComposeNodeCompanion();
    // gen-end
}
