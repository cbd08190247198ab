// Stand-in for a Compose material3 class, named t0.p3_2 by the code.
package t0;

import composestub.Widgets;

public class p3_2 {
    public static void a(Object a0, Object a1, Object a2) {
        Widgets.call("a", a0, a1, a2);
    }
}
