// Stand-in for Compose foundation layout's Row/Column measure policies, named v.RowMeasurePolicies by the code.
package v;

import composestub.Widgets;

public class RowMeasurePolicies {
    @SuppressWarnings("unchecked")
    public static <T> T rowMeasurePolicy(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("rowMeasurePolicy", a0, a1, a2, a3);
    }
}
