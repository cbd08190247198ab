// Stand-in for Compose foundation layout's padding modifiers (padding, ...; they hand back the modifier, nothing is
// laid out), named layout.PaddingModifiers by the code.
package layout;

import composestub.Widgets;

/**
 * Each modifier function casts the Widgets.call result to whatever type the caller expects, where
 * Compose's padding functions return a Modifier. A result of the wrong type therefore fails with
 * ClassCastException at the caller's assignment, not inside these methods.
 */
public class PaddingModifiers {
    public static void box(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        Widgets.compose("Box", new v.s_2(), a0, a1, a2, a3, a4, a5);
    }
    @SuppressWarnings("unchecked")
    public static <T> T insetsPadding(Object a0) {
        return (T) Widgets.call("insetsPadding", a0);
    }
    @SuppressWarnings("unchecked")
    public static <T> T padded(Object a0, Object a1, Object a2) {
        return (T) Widgets.call("padded", a0, a1, a2);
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
    public static <T> T padding(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("padding", a0, a1, a2, a3);
    }
    @SuppressWarnings("unchecked")
    public static <T> T paddingDefaults(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return (T) Widgets.call("paddingDefaults", a0, a1, a2, a3, a4, a5);
    }
    @SuppressWarnings("unchecked")
    public static <T> T paddingEdges(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return (T) Widgets.call("paddingEdges", a0, a1, a2, a3, a4, a5);
    }
    @SuppressWarnings("unchecked")
    public static <T> T paddingWithDefaults(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return (T) Widgets.call("paddingWithDefaults", a0, a1, a2, a3, a4, a5);
    }
    public static void spacer(Object a0, Object a1) {
        Widgets.call("spacer", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T symmetricPadding(Object a0, Object a1, Object a2) {
        return (T) Widgets.call("symmetricPadding", a0, a1, a2);
    }
    @SuppressWarnings("unchecked")
    public static <T> T symmetricPaddingWithDefaults(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("symmetricPaddingWithDefaults", a0, a1, a2, a3);
    }
    @SuppressWarnings("unchecked")
    public static <T> T withBarInsets(Object a0) {
        return (T) Widgets.call("withBarInsets", a0);
    }
    @SuppressWarnings("unchecked")
    public static <T> T withInsets(Object a0) {
        return (T) Widgets.call("withInsets", a0);
    }
}
