// Stand-in for Compose material3's buttons (Button, TextButton, OutlinedButton, IconButton) and ButtonDefaults,
// named t0.ButtonKt by the code.
package t0;

import composestub.Widgets;

public class ButtonKt {
    public static void Button(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11) {
        Widgets.button("Button", v.d1_2.a, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11);
    }
    public static void TextButton(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) {
        Widgets.button("TextButton", v.d1_2.a, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10);
    }
}
