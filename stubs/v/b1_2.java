// Stand-in for Compose foundation layout's RowKt, named v.b1_2 by the code: a is rowMeasurePolicy(arrangement,
// alignment).
package v;

import composestub.Widgets;

public class b1_2 {
    public static v.c1_2 a(Object a0, Object a1, Object a2, Object a3) {
        return Widgets.result(v.c1_2.class, "a", a0, a1, a2, a3);
    }
}
