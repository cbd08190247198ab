// Stand-in for a Compose UI class (androidx.compose.ui.node), named node.ChangeTracker by the code.
package node;

public class ChangeTracker {
}
