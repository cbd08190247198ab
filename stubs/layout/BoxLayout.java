// Stand-in for Compose foundation layout's Box and its measure policies, named layout.BoxLayout by the code.
package layout;

import composestub.Widgets;

public class BoxLayout {
    @SuppressWarnings("unchecked")
    public static <T> T columnMeasurePolicy(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("columnMeasurePolicy", a0, a1, a2, a3);
    }
    @SuppressWarnings("unchecked")
    public static <T> T measurePolicy(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("measurePolicy", a0, a1, a2, a3);
    }
}
