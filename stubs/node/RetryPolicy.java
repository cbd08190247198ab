// Stand-in for a Compose UI class (androidx.compose.ui.node), named node.RetryPolicy by the code.
package node;

public interface RetryPolicy {
}
