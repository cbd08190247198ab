// Stand-in for a Compose UI class (androidx.compose.ui.layout), named app.layout.PinningNode by the code.
package app.layout;

public class PinningNode extends app.nodes.ModifierNode {
    // gen-begin
    public app.pinning.PinHandle pinHandle;
    // gen-end
}
