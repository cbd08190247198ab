// Stand-in for Compose foundation layout's SizeKt, named v.f1_2 by the code: c is FillWholeMaxSize, the size
// functions (d fillMaxWidth, l size, f height, p width, h heightIn, ...) hand back the modifier.
package v;

import composestub.Widgets;

public class f1_2 {
    /**
     * A z_2 with fraction 1 and no direction, where Compose's FillWholeMaxSize records that it
     * fills both width and height.
     */
    public static v.z_2 c = new v.z_2();
    @SuppressWarnings("unchecked")
    public static <T> T b(Object a0, Object a1) {
        return (T) Widgets.call("b", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T d(Object a0, Object a1) {
        return (T) Widgets.call("d", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T f(Object a0, Object a1) {
        return (T) Widgets.call("f", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T h(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("h", a0, a1, a2, a3);
    }
    @SuppressWarnings("unchecked")
    public static <T> T k(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return (T) Widgets.call("k", a0, a1, a2, a3, a4, a5);
    }
    @SuppressWarnings("unchecked")
    public static <T> T l(Object a0, Object a1) {
        return (T) Widgets.call("l", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T m(Object a0, Object a1, Object a2) {
        return (T) Widgets.call("m", a0, a1, a2);
    }
    @SuppressWarnings("unchecked")
    public static <T> T p(Object a0, Object a1) {
        return (T) Widgets.call("p", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T r(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("r", a0, a1, a2, a3);
    }
    @SuppressWarnings("unchecked")
    public static <T> T l(Object a0, Object a1, Object a2) {
        return (T) Widgets.call("l", a0, a1, a2);
    }
}
