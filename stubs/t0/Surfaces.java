// Stand-in for Compose material3's Surface, named t0.Surfaces by the code.
package t0;

import composestub.Widgets;

public class Surfaces {
    public static void surface(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) {
        Widgets.compose("Surface", null, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10);
    }
}
