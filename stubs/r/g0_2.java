// Stand-in for Compose foundation's detectDragGestures coroutine (a suspend lambda on a pointer input scope), named
// r.g0_2 by the code.
package r;

public class g0_2 {
    public g0_2(Object a0, Object a1, Object a2, Object a3, Object a4) {
    }
}
