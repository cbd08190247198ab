// Stand-in for Compose material3's buttons (Button, TextButton, OutlinedButton, IconButton) and ButtonDefaults,
// named t0.Button by the code.
package t0;

import composestub.Widgets;

/**
 * Each method passes its arguments to composestub.Widgets under a widget name instead of composing
 * Material content; b matches button and h matches textButton.
 */
public class Button {
    public static void b(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11) {
        Widgets.button("Button", v.d1_2.a, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11);
    }
    public static void button(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11) {
        Widgets.button("Button", v.d1_2.a, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11);
    }
    public static void divider(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        Widgets.compose("Divider", null, a0, a1, a2, a3, a4, a5);
    }
    public static void h(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) {
        Widgets.button("TextButton", v.d1_2.a, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9);
    }
    public static void iconButton(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        Widgets.button("IconButton", null, a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }
    public static void textButton(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) {
        Widgets.button("TextButton", v.d1_2.a, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9);
    }
}
