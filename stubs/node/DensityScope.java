// Stand-in for a Compose UI class (androidx.compose.ui.node), named node.DensityScope by the code.
package node;

public interface DensityScope {
}
