// Stand-in for Compose foundation layout's Row/Column measure policies, named v.ColumnKt by the code.
package v;

import composestub.Widgets;

public class ColumnKt {
    @SuppressWarnings("unchecked")
    public static <T> T columnMeasurePolicy(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("columnMeasurePolicy", a0, a1, a2, a3);
    }
}
