// Stand-in for Compose foundation layout's VerticalAlignElement (RowScope.align), named v.c0_2 by the code.
package v;

public class c0_2 {
    public c0_2(Object a0) {
    }
}
