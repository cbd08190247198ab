// Stand-in for Compose foundation layout's Row/Column measure policies, named layout.RowPolicies by the code.
package layout;

import composestub.Widgets;

public class RowPolicies {
    @SuppressWarnings("unchecked")
    public static <T> T rowMeasurePolicy(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("rowMeasurePolicy", a0, a1, a2, a3);
    }
}
