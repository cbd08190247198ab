// Stand-in for Compose material3's dropdown/exposed menu host, named t0.o0_2 by the code.
package t0;

import composestub.Widgets;

public class o0_2 {
    public static Object a_3 = new Object();
    public void a(Object a0, Object a1, Object a2) {
        Widgets.call("a", a0, a1, a2);
    }
}
