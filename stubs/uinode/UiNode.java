// Stand-in for a Compose UI class (androidx.compose.ui.node), named uinode.UiNode by the code.
package uinode;

public class UiNode {
    // gen-begin
    public static UiNode COMPANION;
    // gen-end
}
