// Stand-in for Compose foundation layout's padding modifiers (padding, ...; they hand back the modifier, nothing is
// laid out), named v.PaddingKt by the code.
package v;

import composestub.Widgets;

public class PaddingKt {
    public static void Spacer(Object a0, Object a1) {
        Widgets.call("Spacer", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T paddingAll(Object a0, Object a1) {
        return (T) Widgets.call("paddingAll", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T paddingOptional(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return (T) Widgets.call("paddingOptional", a0, a1, a2, a3, a4, a5);
    }
    @SuppressWarnings("unchecked")
    public static <T> T paddingSymmetric(Object a0, Object a1, Object a2) {
        return (T) Widgets.call("paddingSymmetric", a0, a1, a2);
    }
    @SuppressWarnings("unchecked")
    public static <T> T paddingSymmetricOptional(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("paddingSymmetricOptional", a0, a1, a2, a3);
    }
}
