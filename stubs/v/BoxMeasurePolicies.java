// Stand-in for Compose foundation layout's Box and its measure policies, named v.BoxMeasurePolicies by the code.
package v;

import composestub.Widgets;

public class BoxMeasurePolicies {
    @SuppressWarnings("unchecked")
    public static <T> T a(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("a", a0, a1, a2, a3);
    }
    @SuppressWarnings("unchecked")
    public static <T> T rowMeasurePolicy(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("rowMeasurePolicy", a0, a1, a2, a3);
    }
}
