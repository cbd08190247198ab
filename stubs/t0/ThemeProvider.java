// Stand-in for Compose material3's MaterialTheme (its colours, shapes and typography), named t0.ThemeProvider by the
// code.
package t0;

import composestub.Widgets;

public class ThemeProvider {
    public static void b(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        Widgets.theme(a0, a1, a2, a3, a4, a5);
    }
}
