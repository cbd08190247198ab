// Stand-in for Compose foundation layout's ColumnKt, named v.t_2 by the code: a is columnMeasurePolicy(arrangement,
// alignment).
package v;

import composestub.Widgets;

public class t_2 {
    public static v.v_2 a(Object a0, Object a1, Object a2, Object a3) {
        return Widgets.result(v.v_2.class, "a", a0, a1, a2, a3);
    }
}
