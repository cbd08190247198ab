// Stand-in for Compose foundation layout's FlowRow/FlowColumn line (weights and wrapping), named
// layout.WeightedWrapGroup by the code.
package layout;

public class WeightedWrapGroup {
    public WeightedWrapGroup(Object a0, Object a1, Object a2) {
    }
}
