// Stand-in for Compose material3's buttons (Button, TextButton, OutlinedButton, IconButton) and ButtonDefaults,
// named material.Button by the code.
package material;

import composestub.Widgets;

public class Button {
    public static Object Render = new Object();
    public static void Render(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        Widgets.call("Render", a0, a1, a2, a3, a4, a5, a6, a7);
    }
    /**
     * Also tagged Button, so a bordered button looks the same as a plain one here.
     */
    public static void borderedButton(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) {
        Widgets.button("Button", v.d1_2.a, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10);
    }
    public static void button(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) {
        Widgets.button("Button", v.d1_2.a, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9);
    }
    public static void button(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11) {
        Widgets.button("Button", v.d1_2.a, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11);
    }
    public static void iconButton(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        Widgets.button("IconButton", null, a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }
    /**
     * Passes the tag Button, as plain button does, so outlined buttons can't be told apart here,
     * unlike material3, whose separate OutlinedButton adds a border.
     */
    public static void outlinedButton(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) {
        Widgets.button("Button", v.d1_2.a, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10);
    }
    public static void plainButton(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) {
        Widgets.button("Button", v.d1_2.a, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9);
    }
    public static void render(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        Widgets.button("IconButton", null, a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }
    public static void secondaryButton(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) {
        Widgets.button("Button", v.d1_2.a, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9);
    }
    public static void textButton(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) {
        Widgets.button("TextButton", v.d1_2.a, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9);
    }
}
