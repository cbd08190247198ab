// Stand-in for Compose material3's ProgressIndicatorKt, named t0.d3_2 by the code: a/c circular, d linear (each
// records a Progress node).
package t0;

import composestub.Widgets;

/**
 * Calls go to composestub.Widgets; the generic a casts whatever Widgets.call returns to the
 * caller's type, unchecked.
 */
public class d3_2 {
    public static void a(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        Widgets.compose("Progress", null, a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }
    public static void c(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        Widgets.compose("Progress", null, a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }
    public static void d(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        Widgets.compose("Progress", null, a0, a1, a2, a3, a4, a5, a6, a7);
    }
    @SuppressWarnings("unchecked")
    public static <T> T a(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) {
        return (T) Widgets.call("a", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9);
    }
}
