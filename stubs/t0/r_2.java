// Stand-in for Compose material3's ButtonDefaults, named t0.r_2 by the code: a(...) buttonColors, f(...)
// textButtonColors, a (field) ContentPadding.
package t0;

import composestub.Widgets;

public class r_2 {
    public static v.x0_2 a = new v.x0_2(24f, 8f, 24f, 8f);
    public static dialog.AlertDialogState a(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return t0.q_2.of(a0, a1, a2, a3, a4, a5);
    }
    public static dialog.AlertDialogState f(Object a0, Object a1, Object a2, Object a3) {
        return t0.q_2.of(a0, a1, a2, a3);
    }
}
