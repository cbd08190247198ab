// Stand-in for a Compose material3 class, named t0.b1_2 by the code.
package t0;

import composestub.Widgets;

public class b1_2 {
    public static w0.l2_2 a_3 = new w0.l2_2((kotlin.jvm.functions.Function0<Object>) () -> null);
    public static void a(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        Widgets.theme(a0, a1, a2, a3, a4, a5, a6);
    }
}
