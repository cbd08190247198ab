// Stand-in for Compose foundation layout's size modifiers (size, width, height, fillMaxWidth, ...; they hand back
// the modifier), named foundationlayout.SizeModifiers by the code.
package foundationlayout;

import composestub.Widgets;

public class SizeModifiers {
    @SuppressWarnings("unchecked")
    public static <T> T d(Object a0, Object a1) {
        return (T) Widgets.call("d", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T h(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("h", a0, a1, a2, a3);
    }
    @SuppressWarnings("unchecked")
    public static <T> T l(Object a0, Object a1) {
        return (T) Widgets.call("l", a0, a1);
    }
}
