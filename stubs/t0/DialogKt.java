// Stand-in for Compose material3's AlertDialog defaults (button colours, content padding), named t0.DialogKt by the
// code.
package t0;

import composestub.Widgets;

public class DialogKt {
    public static v.PaddingValues CONTENT_PADDING = new v.PaddingValues();
    public static v.InsetValues a = new v.InsetValues();
    public static dialog.AlertDialogState a(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return t0.q_2.of(a0, a1, a2, a3, a4, a5);
    }
    public static dialog.AlertDialogState buttonColors(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return t0.q_2.of(a0, a1, a2, a3, a4, a5);
    }
    public static dialog.AlertDialogState textButtonColors(Object a0, Object a1, Object a2, Object a3) {
        return t0.q_2.of(a0, a1, a2, a3);
    }
}
