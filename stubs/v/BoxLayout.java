// Stand-in for Compose foundation layout's Box and its measure policies, named v.BoxLayout by the code.
package v;

import composestub.Widgets;

public class BoxLayout {
    @SuppressWarnings("unchecked")
    public static <T> T a(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("a", a0, a1, a2, a3);
    }
    @SuppressWarnings("unchecked")
    public static <T> T columnMeasurePolicy(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("columnMeasurePolicy", a0, a1, a2, a3);
    }
    public static v.LayoutDirection measure(Object a0, Object a1, Object a2, Object a3) {
        return Widgets.result(v.LayoutDirection.class, "measure", a0, a1, a2, a3);
    }
}
