// Stand-in for Compose material3's Surface/Card, named t0.r4_2 by the code: a runs its content under a Surface node.
package t0;

import composestub.Widgets;

public class r4_2 {
    public static void a(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) {
        Widgets.compose("Surface", null, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10);
    }
}
