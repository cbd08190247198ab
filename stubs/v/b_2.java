// Stand-in for Compose foundation layout's PaddingKt, SpacerKt and BoxKt, named v.b_2 by the code: the padding
// functions hand back the modifier (nothing is laid out), a is Box, f is Spacer.
package v;

import composestub.Widgets;

public class b_2 {
    @SuppressWarnings("unchecked")
    public static <T> T B(Object a0, Object a1) {
        return (T) Widgets.call("B", a0, a1);
    }
    public static void a(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        // Content gets an s_2 with no constraints, so any maxWidth or maxHeight read from it is
        // the fixed 411 by 891 dp, not a measured size as in Compose.
        Widgets.compose("Box", new v.s_2(), a0, a1, a2, a3, a4, a5);
    }
    @SuppressWarnings("unchecked")
    public static <T> T c(Object a0, Object a1, Object a2) {
        return (T) Widgets.call("c", a0, a1, a2);
    }
    public static void f(Object a0, Object a1) {
        Widgets.call("f", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T m(Object a0) {
        return (T) Widgets.call("m", a0);
    }
    @SuppressWarnings("unchecked")
    public static <T> T p(Object a0, Object a1) {
        return (T) Widgets.call("p", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T s(Object a0, Object a1) {
        return (T) Widgets.call("s", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T t(Object a0, Object a1, Object a2) {
        return (T) Widgets.call("t", a0, a1, a2);
    }
    @SuppressWarnings("unchecked")
    public static <T> T u(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("u", a0, a1, a2, a3);
    }
    @SuppressWarnings("unchecked")
    public static <T> T v(Object a0, Object a1, Object a2, Object a3, Object a4) {
        return (T) Widgets.call("v", a0, a1, a2, a3, a4);
    }
    @SuppressWarnings("unchecked")
    public static <T> T w(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return (T) Widgets.call("w", a0, a1, a2, a3, a4, a5);
    }
    @SuppressWarnings("unchecked")
    public static <T> T x(Object a0) {
        return (T) Widgets.call("x", a0);
    }
    @SuppressWarnings("unchecked")
    public static <T> T g(Object a0, Object a1) {
        return (T) Widgets.call("g", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T w(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        return (T) Widgets.call("w", a0, a1, a2, a3, a4, a5, a6);
    }
}
