// Stand-in for a Compose UI class (androidx.compose.ui.node), named app.nodes.MutableFlagState by the code.
package app.nodes;

public class MutableFlagState {
}
