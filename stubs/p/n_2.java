// Stand-in for Compose foundation's BackgroundKt, BorderKt, ClickableKt, ImageKt and ScrollKt, named p.n_2 by the
// code: f background, h border, l and j clickable (record the click), c and d Image, r rememberScrollState, s
// verticalScroll.
package p;

import composestub.Widgets;

public class n_2 {
    public static p.u_2 a(Object a0, Object a1) {
        return Widgets.result(p.u_2.class, "a", a0, a1);
    }
    public static void b(Object a0, Object a1, Object a2, Object a3) {
        Widgets.call("b", a0, a1, a2, a3);
    }
    public static void c(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) {
        Widgets.icon("Image", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9);
    }
    public static void d(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        Widgets.icon("Image", a0, a1, a2, a3, a4, a5);
    }
    @SuppressWarnings("unchecked")
    public static <T> T f(Object a0, Object a1, Object a2) {
        return (T) Widgets.call("f", a0, a1, a2);
    }
    @SuppressWarnings("unchecked")
    public static <T> T h(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("h", a0, a1, a2, a3);
    }
    /** clickable: records the click (see composestub.ModifierInfo). */
    public static m1.q_2 j(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return Widgets.clickableWithSource(a0, a1, a2, a3, a4, a5);
    }
    /** clickable: records the click (see composestub.ModifierInfo). */
    public static m1.q_2 l(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return Widgets.clickable(a0, a1, a2, a3, a4, a5);
    }
    @SuppressWarnings("unchecked")
    public static <T> T r(Object a0) {
        return (T) Widgets.call("r", a0);
    }
    @SuppressWarnings("unchecked")
    public static <T> T s(Object a0, Object a1, Object a2) {
        return (T) Widgets.call("s", a0, a1, a2);
    }
    @SuppressWarnings("unchecked")
    public static <T> T b(Object a0, Object a1, Object a2, Object a3, Object a4) {
        return (T) Widgets.call("b", a0, a1, a2, a3, a4);
    }
}
