// Stand-in for Compose foundation's background, border and clickable functions, named foundation.BackgroundModifiers
// by the code.
package foundation;

import composestub.Widgets;

public class BackgroundModifiers {
    @SuppressWarnings("unchecked")
    public static <T> T border(Object a0, Object a1) {
        return (T) Widgets.call("border", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T borderStroke(Object a0, Object a1) {
        return (T) Widgets.call("borderStroke", a0, a1);
    }
    /** clickable: records the click (see composestub.ModifierInfo). */
    public static m1.q_2 clickable(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return Widgets.clickable(a0, a1, a2, a3, a4, a5);
    }
    @SuppressWarnings("unchecked")
    public static <T> T f(Object a0, Object a1, Object a2) {
        return (T) Widgets.call("f", a0, a1, a2);
    }
    @SuppressWarnings("unchecked")
    public static <T> T h(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("h", a0, a1, a2, a3);
    }
    /** clickable: records the click (see composestub.ModifierInfo). */
    public static m1.q_2 l(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return Widgets.clickable(a0, a1, a2, a3, a4, a5);
    }
}
