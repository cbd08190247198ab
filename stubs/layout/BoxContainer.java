// Stand-in for Compose foundation layout's Box and its measure policies, named layout.BoxContainer by the code.
package layout;

import composestub.Widgets;

public class BoxContainer {
    public static void box(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        Widgets.compose("Box", new v.s_2(), a0, a1, a2, a3, a4, a5);
    }
}
