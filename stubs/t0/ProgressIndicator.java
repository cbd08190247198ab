// Stand-in for Compose material3's progress indicators, named t0.ProgressIndicator by the code.
package t0;

import composestub.Widgets;

/**
 * Each indicator only hands its arguments to composestub.Widgets under the name Progress.
 */
public class ProgressIndicator {
    public static void CircularProgressIndicator(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        Widgets.compose("Progress", null, a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }
    public static void circular(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        Widgets.compose("Progress", null, a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }
    public static void linearProgress(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        Widgets.compose("Progress", null, a0, a1, a2, a3, a4, a5, a6, a7);
    }
}
