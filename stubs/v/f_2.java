// Stand-in for Compose foundation layout's Arrangement.SpacedAligned (spacedBy with an alignment), named v.f_2 by
// the code.
package v;

public class f_2 {
    public f_2(Object a0, Object a1, Object a2) {
    }
}
