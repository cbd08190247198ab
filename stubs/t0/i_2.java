// Stand-in for Compose material3's component sizes (a is a spacing in dp), named t0.i_2 by the code.
package t0;

import composestub.Widgets;

public class i_2 {
    public static float a = 0f;
    public static void b(Object a0, Object a1, Object a2) {
        Widgets.call("b", a0, a1, a2);
    }
}
