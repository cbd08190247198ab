// Stand-in for Compose foundation layout's LayoutWeightElement (RowScope/ColumnScope.weight), named v.n0_2 by the
// code.
package v;

public class n0_2 {
    public n0_2(Object a0, Object a1) {
    }
}
