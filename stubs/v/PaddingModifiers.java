// Stand-in for Compose foundation layout's padding modifiers (padding, ...; they hand back the modifier, nothing is
// laid out), named v.PaddingModifiers by the code.
package v;

import composestub.Widgets;

public class PaddingModifiers {
    public static void Box(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        // The s_2 made here has no measure scope and b left at 0, so any maxWidth or maxHeight
        // read from it is the fixed 411 by 891 dp, whereas Compose reports the measured
        // constraints.
        Widgets.compose("Box", new v.s_2(), a0, a1, a2, a3, a4, a5);
    }
    @SuppressWarnings("unchecked")
    public static <T> T aspectRatio(Object a0, Object a1) {
        return (T) Widgets.call("aspectRatio", a0, a1);
    }
    public static void f(Object a0, Object a1) {
        Widgets.call("f", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T g(Object a0, Object a1) {
        return (T) Widgets.call("g", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T padding(Object a0) {
        return (T) Widgets.call("padding", a0);
    }
    @SuppressWarnings("unchecked")
    public static <T> T padding(Object a0, Object a1) {
        return (T) Widgets.call("padding", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T padding(Object a0, Object a1, Object a2) {
        return (T) Widgets.call("padding", a0, a1, a2);
    }
    @SuppressWarnings("unchecked")
    public static <T> T padding(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return (T) Widgets.call("padding", a0, a1, a2, a3, a4, a5);
    }
    @SuppressWarnings("unchecked")
    public static <T> T paddingSymmetric(Object a0, Object a1, Object a2) {
        return (T) Widgets.call("paddingSymmetric", a0, a1, a2);
    }
    @SuppressWarnings("unchecked")
    public static <T> T paddingSymmetric(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("paddingSymmetric", a0, a1, a2, a3);
    }
    @SuppressWarnings("unchecked")
    public static <T> T s(Object a0, Object a1) {
        return (T) Widgets.call("s", a0, a1);
    }
    public static void spacer(Object a0, Object a1) {
        Widgets.call("spacer", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T systemBarsPadding(Object a0) {
        return (T) Widgets.call("systemBarsPadding", a0);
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
    public static <T> T w(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return (T) Widgets.call("w", a0, a1, a2, a3, a4, a5);
    }
    @SuppressWarnings("unchecked")
    public static <T> T y(Object a0) {
        return (T) Widgets.call("y", a0);
    }
}
