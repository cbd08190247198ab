// Stand-in for a Compose UI class (androidx.compose.ui.node), named m2.DensityScope by the code.
package m2;

public interface DensityScope extends node.DensityScope, nodes.DensityScope, units.DensityScope {
}
