// Stand-in for Compose foundation layout's size modifiers (size, width, height, fillMaxWidth, ...; they hand back
// the modifier), named v.SizeModifiers by the code.
package v;

import composestub.Widgets;

public class SizeModifiers {
    /**
     * Each fill constant is a z_2 with fraction 1 and no direction, so nothing tells width, height
     * and both apart, unlike Compose's FillElement, which records it.
     */
    public static v.FillModifier FILL_MAX_SIZE = new v.z_2();
    public static Object FillMax = new Object();
    public static v.FillModifier FillMaxSize = new v.z_2();
    public static v.ColumnScope c = new v.z_2();
    @SuppressWarnings("unchecked")
    public static <T> T d(Object a0, Object a1) {
        return (T) Widgets.call("d", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T f(Object a0, Object a1) {
        return (T) Widgets.call("f", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T fillMaxSize(Object a0, Object a1) {
        return (T) Widgets.call("fillMaxSize", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T fillMaxWidth(Object a0, Object a1) {
        return (T) Widgets.call("fillMaxWidth", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T height(Object a0, Object a1) {
        return (T) Widgets.call("height", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T l(Object a0, Object a1) {
        return (T) Widgets.call("l", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T r(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("r", a0, a1, a2, a3);
    }
    @SuppressWarnings("unchecked")
    public static <T> T size(Object a0, Object a1) {
        return (T) Widgets.call("size", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T width(Object a0, Object a1) {
        return (T) Widgets.call("width", a0, a1);
    }
}
