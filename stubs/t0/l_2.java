// Stand-in for Compose material3's TextButton with a text, named t0.l_2 by the code.
package t0;

import composestub.Widgets;

public class l_2 {
    public static void b(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) {
        Widgets.button("TextButton", v.d1_2.a, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9);
    }
}
