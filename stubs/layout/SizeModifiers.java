// Stand-in for Compose foundation layout's size modifiers (size, width, height, fillMaxWidth, ...; they hand back
// the modifier), named layout.SizeModifiers by the code.
package layout;

import composestub.Widgets;

/**
 * Unlike Compose's typed Modifier returns, each function here casts Widgets.call's result to the
 * caller's expected type, so a mismatch fails at the call site.
 */
public class SizeModifiers {
    public static layout.ColumnScope FILL = new v.z_2();
    public static layout.FillModifier fillMaxSize = new v.z_2();
    /**
     * A bare Object, unlike the other two fields: it carries no modifier behaviour and serves only
     * as an identity value.
     */
    public static Object fillWholeMaxSize = new Object();
    @SuppressWarnings("unchecked")
    public static <T> T fill(Object a0, Object a1) {
        return (T) Widgets.call("fill", a0, a1);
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
    public static <T> T heightIn(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("heightIn", a0, a1, a2, a3);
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
