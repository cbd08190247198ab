// Stand-in for Compose material3's IconKt, named t0.x0_2 by the code: b is Icon (records an Icon node labelled with
// its description).
package t0;

import composestub.Widgets;

public class x0_2 {
    public static void b(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        Widgets.icon("Icon", a0, a1, a2, a3, a4, a5, a6);
    }
}
