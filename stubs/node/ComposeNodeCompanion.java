// Stand-in for a Compose UI class (androidx.compose.ui.node), named node.ComposeNodeCompanion by the code.
package node;

public class ComposeNodeCompanion {
    // gen-begin
    public static ComposeNodeCompanion INSTANCE;
    public static ComposeNodeCompanion a;
    public static ComposeNodeCompanion companion;
    // gen-end
}
