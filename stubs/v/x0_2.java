// Stand-in for Compose foundation layout's PaddingValues, named v.x0_2 by the code.
package v;

public class x0_2 {
    public x0_2(Object a0, Object a1, Object a2, Object a3) {
    }
}
