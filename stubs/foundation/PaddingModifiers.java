// Stand-in for Compose foundation's padding modifiers (padding, ...; they hand back the modifier, nothing is laid
// out), named foundation.PaddingModifiers by the code.
package foundation;

import composestub.Widgets;

public class PaddingModifiers {
    @SuppressWarnings("unchecked")
    public static <T> T padding(Object a0, Object a1, Object a2, Object a3, Object a4) {
        return (T) Widgets.call("padding", a0, a1, a2, a3, a4);
    }
    @SuppressWarnings("unchecked")
    public static <T> T padding(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return (T) Widgets.call("padding", a0, a1, a2, a3, a4, a5);
    }
    @SuppressWarnings("unchecked")
    public static <T> T paddingAll(Object a0, Object a1) {
        return (T) Widgets.call("paddingAll", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T paddingSymmetric(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("paddingSymmetric", a0, a1, a2, a3);
    }
}
