// Stand-in for a Compose foundation pager class, named z.p_2 by the code.
package z;

public class p_2 {
    public p_2(Object a0, Object a1, Object a2) {
    }
}
