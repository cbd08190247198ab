// Stand-in for Compose foundation layout's padding modifiers (padding, ...; they hand back the modifier, nothing is
// laid out), named foundationlayout.PaddingModifiers by the code.
package foundationlayout;

import composestub.Widgets;

public class PaddingModifiers {
    @SuppressWarnings("unchecked")
    public static <T> T v(Object a0, Object a1, Object a2, Object a3, Object a4) {
        return (T) Widgets.call("v", a0, a1, a2, a3, a4);
    }
    @SuppressWarnings("unchecked")
    public static <T> T w(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return (T) Widgets.call("w", a0, a1, a2, a3, a4, a5);
    }
}
