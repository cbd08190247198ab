// Stand-in for Compose animation's AnimatedVisibilityKt, named o7.a_2 by the code: b and d are AnimatedVisibility
// (the content shows at once iff visible); d, f and j are the image vectors that the code builds once and keeps here,
// x and y are icons of its own.
package o7;

import composestub.Widgets;

public class a_2 {
    public static z1.f_2 d;
    public static z1.f_2 f;
    public static z1.f_2 j;
    public static void b(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        Widgets.visible(a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }
    public static void d(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        Widgets.visible(a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }
    @SuppressWarnings("unchecked")
    public static <T> T x() {
        return (T) Widgets.call("x");
    }
    @SuppressWarnings("unchecked")
    public static <T> T y() {
        return (T) Widgets.call("y");
    }
}
