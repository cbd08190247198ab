// Stand-in for a Compose material3 composable of the code's own naming, named material.AudioPanel by the code.
package material;

import composestub.Widgets;

public class AudioPanel {
    public static Object Panel = new Object();
    public static void Panel(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        Widgets.call("Panel", a0, a1, a2, a3, a4, a5, a6, a7);
    }
}
