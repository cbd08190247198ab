// Stand-in for Compose foundation layout's Box and its measure policies, named layout.BoxMeasurePolicies by the code.
package layout;

import composestub.Widgets;

public class BoxMeasurePolicies {
    @SuppressWarnings("unchecked")
    public static <T> T measurePolicy(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("measurePolicy", a0, a1, a2, a3);
    }
    public static layout.RowMeasurePolicy rowMeasurePolicy(Object a0, Object a1, Object a2, Object a3) {
        return Widgets.result(layout.RowMeasurePolicy.class, "rowMeasurePolicy", a0, a1, a2, a3);
    }
    public static layout.BoxMeasure rowPolicy(Object a0, Object a1, Object a2, Object a3) {
        return Widgets.result(layout.BoxMeasure.class, "rowPolicy", a0, a1, a2, a3);
    }
}
