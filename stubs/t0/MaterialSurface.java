// Stand-in for Compose material3's Surface, named t0.MaterialSurface by the code.
package t0;

import composestub.Widgets;

public class MaterialSurface {
    public static void b(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        Widgets.theme(a0, a1, a2, a3, a4, a5);
    }
}
