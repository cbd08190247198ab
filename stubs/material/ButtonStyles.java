// Stand-in for Compose material3's buttons (Button, TextButton, OutlinedButton, IconButton) and ButtonDefaults,
// named material.ButtonStyles by the code.
package material;

import composestub.Widgets;

public class ButtonStyles {
    public static dialog.AlertDialogState colors(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return t0.q_2.of(a0, a1, a2, a3, a4, a5);
    }
}
