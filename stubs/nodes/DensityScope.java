// Stand-in for a Compose UI class (androidx.compose.ui.node), named nodes.DensityScope by the code.
package nodes;

public interface DensityScope {
}
