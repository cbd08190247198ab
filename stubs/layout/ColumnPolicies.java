// Stand-in for Compose foundation layout's Row/Column measure policies, named layout.ColumnPolicies by the code.
package layout;

import composestub.Widgets;

public class ColumnPolicies {
    public static layout.ColumnMeasurePolicy columnMeasurePolicy(Object a0, Object a1, Object a2, Object a3) {
        return Widgets.result(layout.ColumnMeasurePolicy.class, "columnMeasurePolicy", a0, a1, a2, a3);
    }
}
