// Stand-in for a Compose UI class (androidx.compose.ui.node), named nodes.ComposeNodeCompanion by the code.
package nodes;

public class ComposeNodeCompanion {
    // gen-begin
    public static ComposeNodeCompanion INSTANCE = new ComposeNodeCompanion();
    // gen-end
}
