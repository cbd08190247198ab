// Stand-in for a Compose foundation lazy layout class, named y.p_2 by the code.
package y;

import composestub.Widgets;

public class p_2 {
    public static void b(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        Widgets.call("b", a0, a1, a2, a3, a4, a5);
    }
    public static void c(Object a0, Object a1, Object a2) {
        Widgets.call("c", a0, a1, a2);
    }
    public static void d(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        Widgets.call("d", a0, a1, a2, a3, a4, a5);
    }
    @SuppressWarnings("unchecked")
    public static <T> T e(Object a0, Object a1) {
        return (T) Widgets.call("e", a0, a1);
    }
}
