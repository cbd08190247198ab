// Stand-in for Compose foundation's LazyListItemProvider (state, intervals, item content, key index), named x.j_2 by
// the code.
package x;

public class j_2 {
    public j_2(Object a0, Object a1, Object a2, Object a3) {
    }
}
