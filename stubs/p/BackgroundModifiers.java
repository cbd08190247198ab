// Stand-in for Compose foundation's background, border, clickable, Image and scroll functions, named
// p.BackgroundModifiers by the code.
package p;

import composestub.Widgets;

public class BackgroundModifiers {
    @SuppressWarnings("unchecked")
    public static <T> T a(Object a0, Object a1) {
        // The result of Widgets.call is cast unchecked to the caller's type, so a mismatch shows
        // up as a ClassCastException where the caller uses it, not here.
        return (T) Widgets.call("a", a0, a1);
    }
    @SuppressWarnings("unchecked")
    public static <T> T background(Object a0, Object a1, Object a2) {
        return (T) Widgets.call("background", a0, a1, a2);
    }
    public static void bitmapImage(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        Widgets.icon("Image", a0, a1, a2, a3, a4, a5);
    }
    @SuppressWarnings("unchecked")
    public static <T> T border(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("border", a0, a1, a2, a3);
    }
    @SuppressWarnings("unchecked")
    public static <T> T borderStroke(Object a0, Object a1) {
        return (T) Widgets.call("borderStroke", a0, a1);
    }
    public static void canvas(Object a0, Object a1, Object a2, Object a3) {
        Widgets.call("canvas", a0, a1, a2, a3);
    }
    /** clickable: records the click (see composestub.ModifierInfo). */
    public static m1.q_2 clickable(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return Widgets.clickable(a0, a1, a2, a3, a4, a5);
    }
    @SuppressWarnings("unchecked")
    public static <T> T f(Object a0, Object a1, Object a2) {
        return (T) Widgets.call("f", a0, a1, a2);
    }
    @SuppressWarnings("unchecked")
    public static <T> T h(Object a0, Object a1, Object a2, Object a3) {
        return (T) Widgets.call("h", a0, a1, a2, a3);
    }
    public static void image(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) {
        Widgets.icon("Image", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9);
    }
    @SuppressWarnings("unchecked")
    public static <T> T rememberScrollState(Object a0) {
        return (T) Widgets.call("rememberScrollState", a0);
    }
    @SuppressWarnings("unchecked")
    public static <T> T verticalScroll(Object a0, Object a1, Object a2) {
        return (T) Widgets.call("verticalScroll", a0, a1, a2);
    }
}
