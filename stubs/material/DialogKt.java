// Stand-in for Compose material3's AlertDialog defaults (button colours, content padding), named material.DialogKt
// by the code.
package material;

import composestub.Widgets;

public class DialogKt {
    public static layout.BoxKt CONTENT_PADDING = new layout.BoxKt();
    public static layout.PaddingValues contentPadding = new layout.PaddingValues();
    public static dialog.AlertDialogState buttonColors(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return t0.q_2.of(a0, a1, a2, a3, a4, a5);
    }
    public static dialog.AlertDialogState outlinedColors(Object a0, Object a1, Object a2, Object a3, Object a4) {
        return t0.q_2.of(a0, a1, a2, a3, a4);
    }
}
