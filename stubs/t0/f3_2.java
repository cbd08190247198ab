// Stand-in for Compose material3's widgets, named t0.f3_2 by the code: a AlertDialog, b Button, c HorizontalDivider,
// d IconButton, g OutlinedButton, h TextButton, j ButtonDefaults.buttonColors.
package t0;

import composestub.Widgets;

/**
 * Each widget is handed to composestub.Widgets rather than composed, and j builds its colours
 * through t0.q_2.of, not through Material's defaults.
 */
public class f3_2 {
    public static Object b = new Object();
    public static Object f = new Object();
    public static void a(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15) {
        Widgets.compose("Dialog", null, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15);
    }
    public static void b(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11) {
        Widgets.button("Button", v.d1_2.a, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11);
    }
    public static void c(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        Widgets.compose("Divider", null, a0, a1, a2, a3, a4, a5);
    }
    public static void d(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        Widgets.button("IconButton", null, a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }
    public static void f(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        Widgets.call("f", a0, a1, a2, a3, a4, a5, a6);
    }
    public static void g(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) {
        Widgets.button("Button", v.d1_2.a, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10);
    }
    public static void h(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) {
        Widgets.button("TextButton", v.d1_2.a, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9);
    }
    public static dialog.AlertDialogState j(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        return t0.q_2.of(a0, a1, a2, a3, a4, a5, a6, a7);
    }
    public static Object h = new Object();
}
